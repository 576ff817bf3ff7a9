package com.velmevan.lovetaste.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import cn.bingoogolapple.bgabanner.BGABanner;

public class OtherUtils {

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void callPhone(String number, Context context) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void copy(String text, Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Banner height is the screen width / 1.6, the ratio of the app's header images. */
    public static void setBannerLayoutParams(BGABanner banner, Context context) {
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.height = (int) (context.getResources().getDisplayMetrics().widthPixels / 1.6);
        banner.setLayoutParams(params);
    }
}
