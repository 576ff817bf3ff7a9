/*
 * Screen for setting a login password. A text watcher on the first password field turns the
 * complete button's background on when the trimmed text is 6 to 12 characters long. Two eye icons
 * switch their fields between masked and plain text, using the icon's selected state as the flag.
 * On complete, backData compares the two trimmed entries and, if they match, savePassWord sends
 * the password as JSON with the stored token.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.PersonMsgBean;
import com.velmevan.lovetaste.presenter.SimpleTextWatcher;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  登录密码设置
 */

public class LoginPwdSettingActivity extends BaseActivity {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.etPassword)
    EditText mEtPassword;
    @Bind(R.id.iv_password)
    ImageView mIvPassword;
    @Bind(R.id.etSurePassword)
    EditText mEtSurePassword;
    @Bind(R.id.iv_sure_password)
    ImageView mIvSurePassword;
    @Bind(R.id.tv_complete)
    TextView mTvComplete;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login_pwd_setting;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // The title text is set here because the layout's title view is shared with other screens.
        mTitleName.setText("登录密码设置");
        mEtPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String password = mEtPassword.getText().toString().trim();
                // The range is inclusive: "abc12" (5 chars) keeps the default background, "abc123"
                // (6) and a 12-character entry get the active background, and a 13-character entry
                // falls back. Only the background changes.
                boolean checking = !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 12;
                if (checking) {
                    mTvComplete.setBackgroundResource(R.drawable.commen_box);
                } else {
                    mTvComplete.setBackgroundResource(R.drawable.commen_default_box);
                }
            }
        });
    }

    @OnClick({R.id.image_goback, R.id.iv_password, R.id.tv_complete, R.id.iv_sure_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.iv_password:
                // Selected means plain text is visible; each tap flips both the icon state and the
                // transformation method together so they stay in step.
                if (mIvPassword.isSelected()) {
                    mIvPassword.setSelected(false);
                    mEtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mIvPassword.setSelected(true);
                    mEtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_complete:
                backData();
                break;
            case R.id.iv_sure_password:
                // Works like the first toggle, but on the confirmation field, and is independent
                // of it.
                if (mIvSurePassword.isSelected()) {
                    mIvSurePassword.setSelected(false);
                    mEtSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mIvSurePassword.setSelected(true);
                    mEtSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Both entries are trimmed before comparing, so " abc123" and "abc123" count as a match. A
     * match goes to savePassWord; a mismatch only shows a toast. The soft keyboard is toggled in
     * both cases.
     */
    private void backData() {
        String firstPassword = mEtPassword.getText().toString().trim();
        String secondPassword = mEtSurePassword.getText().toString().trim();
        if (firstPassword.equals(secondPassword)) {
            savePassWord(secondPassword);
        } else {
            ToastUtils.showToast(this, "密码不一致");
        }

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void savePassWord(String ppwwddd) {
        // The progress dialog opened here is dismissed in both onResponse and onFailure, so every
        // request path closes it.
        showPDialog();
        final Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // The password is sent as the only key in the JSON body.
        map.put("password", String.valueOf(ppwwddd));
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The token saved at login is read back from preferences for this request.
        ApiInterface.ApiFactory.createApi().onRevisePersonMsg(PreferenceUtils.getString(this, "token"), body).enqueue(new Callback<PersonMsgBean>() {
            @Override
            public void onResponse(Call<PersonMsgBean> call, Response<PersonMsgBean> response) {
                dismissPDialog();
                if (response.body() != null) {
                    // Code 100000 means success and closes the screen. Any other code shows the
                    // server's message and keeps the screen open for another try.
                    if (response.body().getCode() == 100000) {
                        ToastUtils.showToast(LoginPwdSettingActivity.this, "设置登录密码成功");
                        finish();
                    } else {
                        ToastUtils.showToast(LoginPwdSettingActivity.this, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<PersonMsgBean> call, Throwable t) {
                // A network failure only closes the dialog; no toast is shown.
                dismissPDialog();
            }
        });
    }

}
