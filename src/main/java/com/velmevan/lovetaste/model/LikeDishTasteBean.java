package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 口味喜好
 */

public class LikeDishTasteBean implements Serializable {
}
