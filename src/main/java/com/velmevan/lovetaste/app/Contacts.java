/*
 * Holds two fixed display strings as shared public constants.
 */
package com.velmevan.lovetaste.app;

public class Contacts {
  public static final String SaleStoreName = "爱外婆家美食";
  public static final String SaleStoreFoodName = "招牌铁板鸡";
}
