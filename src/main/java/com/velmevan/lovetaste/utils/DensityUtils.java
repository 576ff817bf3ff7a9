package com.velmevan.lovetaste.utils;

import android.content.Context;

public class DensityUtils {

    /** dp to px, rounded: 80 dp at density 2.0 is 160 px. */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
