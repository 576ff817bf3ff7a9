package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 了解厨房
 */

public class UnderstandKitchenBean implements Serializable {
}
