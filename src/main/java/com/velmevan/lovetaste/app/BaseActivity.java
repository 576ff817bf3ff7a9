package com.velmevan.lovetaste.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velmevan.lovetaste.utils.DialogManager;

/**
 * Base of the app's screens: the core template (layout, binding, presenter, init hooks) plus a
 * progress dialog, toasts and text helpers.
 */
public abstract class BaseActivity extends com.meikoz.core.base.BaseActivity {
    /**
     * The activity itself.
     */
    protected Context context = this;
    private ProgressDialog mPDialog;

    /**
     * Shows the modal progress dialog unless it already shows.
     */
    public void showPDialog() {
        if (mPDialog == null || !mPDialog.isShowing()) {
            mPDialog = DialogManager.getInstance(this, null, "加载中...").getProgressDialog();
        }
    }

    /**
     * Safe to call when nothing shows, and more than once.
     */
    public void dismissPDialog() {
        if (mPDialog != null && mPDialog.isShowing()) {
            mPDialog.dismiss();
        }
    }

    protected void toast0(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void toast1(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public String getTvText(TextView textView) {
        return textView.getText().toString();
    }

    protected String getEdtText(EditText editText) {
        return getTvText(editText);
    }

    /**
     * Dark status-bar icons when darkmode is true (API 23 and up).
     */
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkmode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
