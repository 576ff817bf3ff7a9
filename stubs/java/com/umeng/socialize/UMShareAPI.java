// Stand-in for the Umeng social SDK's UMShareAPI (third-party sign-in): getPlatformInfo signs in at
// once with the profile set in the system properties umeng.profile.uid, .name, .iconurl and .gender;
// on the main looper the listener gets onStart and then onComplete with that profile.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> profile = new HashMap<>();
        profile.put("uid", System.getProperty("umeng.profile.uid", "10001"));
        profile.put("name", System.getProperty("umeng.profile.name", "user"));
        profile.put("iconurl", System.getProperty("umeng.profile.iconurl", ""));
        profile.put("gender", System.getProperty("umeng.profile.gender", "男"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, 0, profile);
            }
        });
    }

    /** Sign-in here needs no other screen, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Nothing is held. */
    public void release() {
    }
}
