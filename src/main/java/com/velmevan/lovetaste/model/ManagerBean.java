package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 管理
 */

public class ManagerBean implements Serializable {
}
