package com.velmevan.lovetaste.utils;

import java.math.BigDecimal;

public class CommonUtils {

    private static final long MIN_CLICK_DELAY = 1000;
    private static long lastClickTime;

    /**
     * Money in yuan, at most two decimals and no trailing zeros or grouping: 12.5 gives "12.5",
     * 30.0 gives "30". The result parses back with Double.parseDouble.
     */
    public static String double2String(double d) {
        return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * A coordinate with six decimals, e.g. "114.514200"; it parses back with Double.parseDouble.
     */
    public static String doubleToString(double d) {
        return BigDecimal.valueOf(d).setScale(6, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * True when the action may run: at least one second (wall clock) has passed since the last
     * call that returned true.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < MIN_CLICK_DELAY) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
