/*
 * Holds two fixed strings: an app label and a directory name.
 */
package com.velmevan.lovetaste.utils;

public class Constants {
    public static final String APP_NAME = "更新应用";
    public static final String FILE_DIR_NAME = "com.kuyue.updateapp";

}
