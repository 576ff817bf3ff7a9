/*
 * Resolves a color resource to its int value. From API 23 on it goes through ContextCompat; below
 * that it uses Resources.getColor. Either way it returns the same ARGB int.
 */
package com.velmevan.lovetaste.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 *
 * 设置颜色工具类
 */

public class ColorUtils {

    /**
     * 解决android6.0不推荐使用getColor方法获取颜色
     * @param resourcesId
     * @return
     */
    public static final int getColor(Context context,int resourcesId) {
        int color = 0;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            color= ContextCompat.getColor(context,resourcesId);
        } else {
            color= context.getResources().getColor(resourcesId);
        }
        return color;
    }


}
