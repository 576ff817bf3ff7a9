/*
 * Shows toasts. Check shows the same fixed network-problem text whether or not the exception has a
 * message, and toast shows the given text.
 */
package com.velmevan.lovetaste.utils;

import android.content.Context;

public class CheckErrorUtils {
    public static void Check(Context context, Exception e) {


        if (e.getMessage() == null) {
            ToastUtils.showToast(context, "当前网络不佳，请稍后重试！");
        } else {
            ToastUtils.showToast(context,"当前网络不佳，请稍后重试！");
        }
    }

    public static void toast(Context context,String mag){
        ToastUtils.showToast(context,mag);
    }
}
