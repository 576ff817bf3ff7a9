package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 已完成
 */

public class CompletedBean implements Serializable {
}
