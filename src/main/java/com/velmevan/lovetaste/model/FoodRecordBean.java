package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 菜品记录
 */

public class FoodRecordBean implements Serializable {
}
