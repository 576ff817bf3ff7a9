// Stands in for the meikoz core library's TimeUtils: the current time as "yyyy-MM-dd HH:mm:ss" and in ms.
package com.meikoz.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String getNowString() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }
}
