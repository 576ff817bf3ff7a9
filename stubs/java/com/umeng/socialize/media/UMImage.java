// Stand-in for the Umeng social SDK's UMImage: a share thumbnail; no platform shows it here.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
