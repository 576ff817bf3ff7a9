/*
 * Reads and writes single key/value settings in the private "config" preferences file. Each call
 * opens that file through sp. Each write is committed with apply, which updates the values in
 * memory at once and saves them to disk in the background.
 */
package com.velmevan.lovetaste.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. A missing String reads as null.
 */
public class PreferenceUtils {

    private static SharedPreferences sp(Context context) {
        // Every method uses this one file name, so a key written by one screen can be read by any
        // other.
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * Because apply updates memory at once, a getString right after this call already sees the new
     * value.
     */
    public static void setString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * The caller supplies the fallback, which is returned when the key has never been written.
     */
    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * A key that has never been written reads as false.
     */
    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Once removed, getString gives null, or the caller's default where one is passed, the same as
     * for a key never written.
     */
    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
