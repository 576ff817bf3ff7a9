// Stands in for the meikoz core library's ScreenUtil: dp to px and the screen width in px.
package com.meikoz.core.util;

import android.content.Context;

public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
