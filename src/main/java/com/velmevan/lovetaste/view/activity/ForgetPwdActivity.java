/*
 * Resets a forgotten password: the user types a phone number, requests a verification code, enters
 * the code and a new password, then submits. A watcher on the phone field decides whether the
 * send-code and complete buttons are enabled. sendCode posts a JSON request straight through
 * Retrofit. The reset itself goes through the presenter, and its result comes back through
 * onResponse or onFailure, each of which closes the progress dialog that revisePassword opens.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.ForgetPasswordBean;
import com.velmevan.lovetaste.model.SendCodeBean;
import com.velmevan.lovetaste.presenter.ForgetPasswordContract;
import com.velmevan.lovetaste.presenter.ForgetPasswordImpl;
import com.velmevan.lovetaste.presenter.SimpleTextWatcher;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.widget.ClearEditText;
import com.velmevan.lovetaste.view.widget.CountdownButton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPwdActivity extends BaseActivity implements ForgetPasswordContract.ForgerPasswordView {
    @Bind(R.id.iv_goback)
    ImageView mIvGoback;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.et_input_phone)
    ClearEditText mEtInputPhone;
    @Bind(R.id.et_input_code)
    EditText mEtInputCode;
    @Bind(R.id.sendCode)
    CountdownButton mSendCode;
    @Bind(R.id.et_input_pwd)
    EditText mEtInputPwd;
    @Bind(R.id.iv_password)
    ImageView mIvPassword;
    @Bind(R.id.tv_complete)
    TextView mTvComplete;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Both buttons start disabled and are re-enabled only by the phone watcher below.
        mSendCode.setEnabled(false);
        mTvComplete.setEnabled(false);

        mEtInputPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before it is checked, so spaces alone leave both buttons
                // disabled.
                String phone = mEtInputPhone.getText().toString().trim();
                boolean isEnabled = !TextUtils.isEmpty(phone);
                mSendCode.setEnabled(isEnabled);
                if (isEnabled) {
                    mSendCode.setTextColor(getResources().getColor(R.color.color_da4c3d));
                } else {
                    mSendCode.setTextColor(getResources().getColor(R.color.color_d4d4d4));
                }

                // Send-code needs any non-empty phone, but complete needs exactly 11 characters.
                // For example, "1380013" enables send-code, whose tap then shows the wrong-number
                // toast, but keeps complete disabled. Code and password are not checked here.
                boolean isEnabled1 = !TextUtils.isEmpty(phone) && phone.length() == 11;
                mTvComplete.setEnabled(isEnabled1);
                if (isEnabled1) {
                    mTvComplete.setBackgroundResource(R.drawable.commen_box);
                } else {
                    mTvComplete.setBackgroundResource(R.drawable.commen_default_box);
                }
            }
        });
    }

    @Override
    protected Class getLogicClazz() {
        return ForgetPasswordContract.class;
    }

    @OnClick({R.id.iv_goback, R.id.iv_close, R.id.iv_password, R.id.tv_complete, R.id.sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.sendCode:
                String phone=mEtInputPhone.getText().toString().trim();
                // Repeats the 11-character check because the button is already enabled for shorter
                // input; the code argument is always sent empty from here.
                if (!TextUtils.isEmpty(phone)&&phone.length()==11){
                    sendCode(phone,"");
                }else{
                    ToastUtils.showToast(this,"请输入正确的手机号");
                }
                break;
            case R.id.iv_password:
                // Selected means the password is shown: selecting swaps in
                // HideReturnsTransformationMethod for plain text, and deselecting restores
                // PasswordTransformationMethod masking.
                if (mIvPassword.isSelected()) {
                    mIvPassword.setSelected(false);
                    mEtInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mIvPassword.setSelected(true);
                    mEtInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_complete:
                revisePassword();
                break;
        }
    }

    private void revisePassword() {
        String phone = mEtInputPhone.getText().toString().trim();
        String code = mEtInputCode.getText().toString().trim();
        String pwd = mEtInputPwd.getText().toString().trim();

        // Fields are checked in the order phone, code, password, and only the first empty one is
        // reported; the dialog opens only when all three are present.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(this, "请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(this, "请输入密码");
        } else {
            showPDialog();
            ((ForgetPasswordImpl)mPresenter).onForgetPassword(phone, code, pwd);
        }
    }

    private void sendCode(String phone, String code) {
        Gson gson=new Gson();
        Map<String ,Object> params=new HashMap<>();
        params.put("mobile",phone);
        params.put("code",code);
        // The request always sends type 1 alongside the mobile and code keys, and Gson serializes
        // all three into a UTF-8 JSON body.
        params.put("type",1);
        String json=gson.toJson(params);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
        Call<SendCodeBean> call= ApiInterface.ApiFactory.createApi().onSendCode(body);
        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks back on the main thread, so the toasts are shown from the UI thread.
        call.enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                SendCodeBean sendCodeBean=response.body();
                // body is null for unsuccessful HTTP responses
                if (sendCodeBean!=null&&sendCodeBean.getCode()==100000){
                    ToastUtils.showToast(ForgetPwdActivity.this,"验证码发送成功");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {
                // Network or parsing failures land here, and their exception message is shown as
                // is.
                ToastUtils.showToast(ForgetPwdActivity.this,t.getMessage());
            }
        });
    }

    @Override
    public void onResponse(ForgetPasswordBean response) {
        dismissPDialog();
        // The screen closes only when the code equals 100000; any other code dismisses the dialog
        // without a message and leaves the form filled in.
        if (response.getCode()==100000){
            ToastUtils.showToast(this,"密码修改成功");
            finish();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Dismissing first keeps the progress dialog from staying open after a failed reset.
        dismissPDialog();
        ToastUtils.showToast(this,msg);
    }
}
