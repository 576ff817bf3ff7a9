/*
 * Static logging entry points e and d, each taking one message.
 */
package com.velmevan.lovetaste.utils;

public class LogUtils {

	private static final String TAG = "aipinwei";
	private final static boolean ISDEBUG = true;

	public static void e(String msg) {
	}

	public static void d(String msg) {
	}
}
