/*
 * Plays one cooking video passed in as JSON in the intent extra "object", with a shared-element
 * style transition on the cover image. On start, the cover is sized and loaded, and the enter
 * transition runs. After 500 ms the player goes fullscreen and back presses are allowed. A back
 * press plays the exit transition, and its end listener finally finishes the screen. Leaving the
 * foreground releases all videos, and the static instance points at the live screen until it is
 * destroyed.
 */
package com.velmevan.lovetaste.view.activity;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.systembar.SystemBarHelper;
import com.google.gson.Gson;
import com.kogitune.activity_transition.ActivityTransition;
import com.kogitune.activity_transition.ExitActivityTransition;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.DeliciousFoodMakeBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.widget.NotBackJCVideoPlayer;
import com.meikoz.core.util.ScreenUtil;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 主页美食制作视频播放
 */
public class MainVideoDetailActivity extends BaseActivity {
    @Bind(R.id.videoPlayer)
    NotBackJCVideoPlayer mVideoPlayer;
    @Bind(R.id.iv_mainvideo_previewbg)
    ImageView iv_bg;
    private ExitActivityTransition exitActivityTransition;
    /**
     * isPassExit turns true once the delayed fullscreen start has run. isTouch turns false after
     * the first accepted back press, so the exit animation starts only once.
     */
    private boolean isPassExit = false;
    private boolean isTouch = true; //是否可以点击
    /**
     * Set in initAnima and cleared in onDestroy only if it still points at this screen, so a newer
     * instance is not cleared by an older one.
     */
    public static MainVideoDetailActivity instance;
    private DeliciousFoodMakeBean.DataBean.ResourceListBean bean;

    @OnClick(R.id.rl_mainvideo_rootview)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_mainvideo_rootview:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_mainvideo_detail;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Cover height follows a 1.81 width-to-height ratio over the screen width minus 30 dp.
        // Example: a 1080 px screen at density 3 loses 90 px, leaving 990, and 990 / 1.81
        // truncates to 546 px.
        int screenwith = ScreenUtil.getScreenWidth(context) - ScreenUtil.dp2px(context, 30);
        int bgh = (int) (screenwith / 1.81);
        final RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) iv_bg.getLayoutParams();
        linearParams.height = bgh;
        iv_bg.setLayoutParams(linearParams);

        Gson gson = new Gson();
        // The extra "object" must hold the JSON for a ResourceListBean. The cover path from it is
        // joined to the saved "webroot" prefix with a slash.
        String json = getIntent().getExtras().getString("object");
        bean = gson.fromJson(json, DeliciousFoodMakeBean.DataBean.ResourceListBean.class);
        iv_bg.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + bean.getCover()).
                placeholder(R.mipmap.img_holder4).error(R.mipmap.img_holder4).dontAnimate().into(iv_bg);

        initAnima(savedInstanceState);
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
    }


    @Override
    public void onBackPressed() {
        // Back presses during the first 500 ms, or after the exit has begun, do nothing, because
        // both flags must be true.
        if (isPassExit && isTouch) {
            isTouch = false;
            exitActivityTransition.exit(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground, including while it is finishing.
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        // The check keeps a newer screen's reference from being cleared when an older one is
        // destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initAnima(Bundle savedInstanceState) {

        // The cover image is shown and the player hidden while the enter transition animates the
        // cover.
        mVideoPlayer.setVisibility(View.GONE);
        iv_bg.setVisibility(View.VISIBLE);

        // The 500 ms transition is started from the intent data and targets the cover image. The
        // returned handle is kept for the exit.
        exitActivityTransition = ActivityTransition.with(getIntent()).to(iv_bg).
                duration(500).start(savedInstanceState);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task may run after the screen has begun finishing or after its views
                // are unbound, so it stops early in those cases.
                if (isFinishing() || mVideoPlayer == null) {
                    return;
                }
                mVideoPlayer.startWindowFullscreen();
                // From here on, back presses are allowed. The player's hidden back button is also
                // wired to the same animated back path.
                isPassExit = true;
                mVideoPlayer.setVisibility(View.VISIBLE);
                iv_bg.setVisibility(View.GONE);
                (mVideoPlayer).backButton.setVisibility(View.GONE);
                (mVideoPlayer).backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }, 500);
        // When the exit animation starts, the fullscreen player is removed and the cover shown
        // again, so the transition animates the still image.
        exitActivityTransition.exitListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

                (mVideoPlayer).clearFullscreenLayout();
                mVideoPlayer.setVisibility(View.GONE);
                iv_bg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (isFinishing()) {
                    return;
                }
                // The listener is detached before the real super.onBackPressed call, so this end
                // callback does not run for a later exit.
                exitActivityTransition.exitListener(null);
                MainVideoDetailActivity.super.onBackPressed();

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The screen becomes the static instance only after the transition and delayed start are
        // set up.
        instance = this;

        (mVideoPlayer).backButton.setVisibility(View.GONE);
        (mVideoPlayer).tinyBackImageView.setVisibility(View.INVISIBLE);


        // Makes the status bar immersive with colour 0, then asks for a light status bar through
        // the reflection call below.
        SystemBarHelper.immersiveStatusBar(this, 0);
        setStatusBarDarkMode(false, this);

        (mVideoPlayer).fullscreenButton.setVisibility(View.VISIBLE);
        (mVideoPlayer).thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + bean.getCover()).
                placeholder(R.mipmap.img_holder4).error(R.mipmap.img_holder4).into((mVideoPlayer).thumbImageView);
        (mVideoPlayer).setUp(bean.getFileId(), 0, "");
        (mVideoPlayer).startVideo();

    }

    /**
     * 通过反射设置MIUI状态栏深色模式
     */
    @Override
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        // Looks up a window class and a flag by name through reflection. If the platform lacks
        // them, the lookup throws, the exception is printed, and the window is left unchanged.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The flag value is also passed as the mask, so darkmode sets the flag and false
            // clears it.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
