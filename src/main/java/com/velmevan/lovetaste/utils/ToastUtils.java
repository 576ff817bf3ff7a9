package com.velmevan.lovetaste.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short and long toasts. A null message shows an empty toast.
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastL(Context context, String msg) {
        Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_LONG).show();
    }
}
