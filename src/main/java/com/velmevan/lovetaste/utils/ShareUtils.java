/*
 * Shares a web page to WeChat through the Umeng share SDK. Creating the object starts the share
 * straight away, and the SDK then calls this same object back, which shows a toast for success,
 * error or cancel.
 */
package com.velmevan.lovetaste.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享网页到微信：创建即分享，结果以提示告知。
 */
public class ShareUtils implements UMShareListener {
    /**
     * Kept only so the callbacks have a context for their toasts.
     */
    private Activity activity;

    public ShareUtils(Activity activity, String url, String title, String desc, int iconRes) {
        this.activity = activity;
        // The shared card is made of the URL, a title, a thumbnail taken from a drawable resource,
        // and a description.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(activity, iconRes));
        web.setDescription(desc);
        // Registering this object as the callback is what links the share result to the toasts
        // below.
        new ShareAction(activity).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(this).share();
    }

    /**
     * Nothing is shown when the share starts.
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        ToastUtils.showToast(activity, "分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtils.showToast(activity, "分享失败" + t.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtils.showToast(activity, "分享取消");
    }
}
