/*
 * Shows a screen titled with the safe_ensure string that holds a WebView, and receives SafetyBean
 * results through the safetyView callbacks. A failure is shown as a toast, and the back image
 * finishes the activity.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.SafetyBean;
import com.velmevan.lovetaste.presenter.SafetyContract;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class SafetyGuaranteeActivity extends BaseActivity implements SafetyContract.safetyView {

    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.wv_safety)
    WebView mWvSafety;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_safety_guarantee;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        mTitleName.setText(R.string.safe_ensure);
    }

    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onResponse(SafetyBean response) {
        // Only a response with code 100000 enters this branch.
        if (response.getCode() == 100000) {

        }
    }

    @Override
    public void onFailure(String msg) {
        // The message passed in is shown unchanged, so the presenter's text is what the user sees.
        ToastUtils.showToast(this, msg);
    }
}
