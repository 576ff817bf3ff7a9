/*
 * Shows the splash screen for two seconds, then opens MainActivity, or GuideActivity on the first
 * run. A boolean preference decides which, and the first run sets it to true right away. The
 * chosen message is kept in mNextMessage so leaving and returning restarts the wait: onStop
 * removes pending messages and onRestart sends the same message again.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.view.WindowManager;

import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.utils.PreferenceUtils;

public class SplashActivity extends BaseActivity {

    /**
     * Wait before leaving the splash, in milliseconds. It is used both on first show and after
     * each restart.
     */
    private static final long SPLASH_DELAY_MILLIS = 2000;
    /**
     * Used as the preference key for the has-launched flag, not as a preferences file name.
     */
    private static final String SHAREDPREFERENCES_NAME = "first_pref";
    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;
    /**
     * Remembers which target init picked, so onRestart can queue the same one again.
     */
    private int mNextMessage = GO_HOME;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        init();
        // Runs after init, so the delayed message is already queued when the status bar changes.
        setTranslucentStatus(true);

    }


    private void init() {
        //1，读取SharedPreferences中需要的数据，
        boolean fristload = PreferenceUtils.getBoolean(this, SHAREDPREFERENCES_NAME);
        //2，判断是否是第一次运行，如果是第一次运行则跳到引导界面，否则跳到主界面；
        if (fristload) {
            mNextMessage = GO_HOME;
            mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
        } else {
            // The flag is stored before the guide opens, so the next launch goes home even if this
            // splash is left early.
            PreferenceUtils.setBoolean(this, SHAREDPREFERENCES_NAME, true);
            mNextMessage = GO_GUIDE;
            mHandler.sendEmptyMessageDelayed(GO_GUIDE, SPLASH_DELAY_MILLIS);
        }
    }

    /**
     * A Handler built without a Looper uses the thread creating it, which is the activity's main
     * thread, so handleMessage may start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Each target also finishes the splash, so pressing back from it does not return here.
            switch (msg.what) {
                case GO_HOME:
                    //主界面
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                    break;
                case GO_GUIDE:
                    startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * From API 19 up, on sets the translucent-status bit and off clears only that bit, leaving the
     * other window flags unchanged. Below 19 nothing is changed.
     */
    protected void setTranslucentStatus(boolean on) {
        //如果手机是4.4以上才允许设置状态栏半透明
        if (Build.VERSION.SDK_INT >= 19) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen queues the remembered message again with a fresh two-second
        // delay.
        mHandler.sendEmptyMessageDelayed(mNextMessage, SPLASH_DELAY_MILLIS);
    }

    @Override
    protected void onStop() {
        // A null token removes every pending message and callback, so the splash does not navigate
        // while it is in the background.
        mHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

}
