package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 首页fragment所用
 */

public class HomeFragmentBean implements Serializable {
}
