/*
 * Lets a user bind a phone number by requesting a verification code and submitting it with the
 * stored token. A text watcher keeps the send and bind buttons enabled only for acceptable phone
 * input. The send button calls the send-code API directly, while binding goes through the
 * presenter whose contract getLogicClazz names. The presenter reports back through onResponse or
 * onFailure, which close the progress dialog; on success the token from the reply is stored and
 * the screen closes.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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
import com.velmevan.lovetaste.model.SendCodeBean;
import com.velmevan.lovetaste.model.VarifyCodeLoginBean;
import com.velmevan.lovetaste.presenter.SimpleTextWatcher;
import com.velmevan.lovetaste.presenter.VarifyCodeLoginContract;
import com.velmevan.lovetaste.presenter.VarifyCodeLoginImpl;
import com.velmevan.lovetaste.utils.PreferenceUtils;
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

public class BindPhoneActivity extends BaseActivity implements VarifyCodeLoginContract.VarifyCodeLoginView{
    @Bind(R.id.iv_goback)
    ImageView mIvGoback;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.et_input_phone)
    ClearEditText mEtInputPhone;
    @Bind(R.id.et_input_pwd)
    EditText mEtInputPwd;
    @Bind(R.id.sendCode)
    CountdownButton mSendCode;
    @Bind(R.id.tv_bind)
    TextView mTvBind;
    @Bind(R.id.tv_user_rules)
    TextView mTvUserRules;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bindphone;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {

        // Both buttons stay disabled until the watcher below sees phone input that meets its
        // rules.
        mSendCode.setEnabled(false);
        mTvBind.setEnabled(false);
        mEtInputPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String phone = mEtInputPhone.getText().toString()
                        .trim();
                // Send is enabled for any non-blank input, but bind needs exactly 11 characters
                // after trimming. For example, "138" enables send only, while an 11-character
                // entry enables both.
                boolean trueOrFalse = !TextUtils.isEmpty(phone);
                mSendCode.setEnabled(trueOrFalse);
                if (trueOrFalse) {
                    mSendCode.setTextColor(getResources().getColor(R.color.color_da4c3d));
                } else {
                    mSendCode.setTextColor(getResources().getColor(R.color.color_d4d4d4));
                }

                boolean trueOrFalses = !TextUtils.isEmpty(phone) && phone.length() == 11;
                mTvBind.setEnabled(trueOrFalses);
                if (trueOrFalses) {
                    mTvBind.setBackgroundResource(R.drawable.commen_box);
                } else {
                    mTvBind.setBackgroundResource(R.drawable.commen_default_box);
                }
            }
        });
    }

    @Override
    protected Class getLogicClazz() {
        return VarifyCodeLoginContract.class;
    }

    @OnClick({R.id.iv_goback, R.id.iv_close, R.id.sendCode, R.id.tv_bind, R.id.tv_user_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.sendCode:
                String mobile = mEtInputPhone.getText().toString().trim();

                // The request is sent only when the trimmed number has exactly 11 characters;
                // otherwise a toast asks for a correct number and nothing is sent.
                if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                    return;
                }

                sendCode(mobile, "");
                break;
            case R.id.tv_bind:
                codeBind();
                break;
            case R.id.tv_user_rules:
                startActivity(new Intent(this, UserRuleActivity.class));
                break;
        }
    }

    /**
     * Checks only that both fields are non-blank, then shows the progress dialog and passes the
     * phone, code and stored token to the presenter. The cast requires the base class's presenter
     * to be a VarifyCodeLoginImpl, or a ClassCastException follows.
     */
    private void codeBind() {

        String mobile = mEtInputPhone.getText().toString().trim();

        String code = mEtInputPwd.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {

            ToastUtils.showToast(this, "请输入手机号");

        } else if (TextUtils.isEmpty(code)) {

            ToastUtils.showToast(this, "请输入验证码");

        } else {

            showPDialog();
            ((VarifyCodeLoginImpl) mPresenter).onCodeBind(mobile, code, PreferenceUtils.getString(context,
                    "token"));
        }
    }

    String mobile;
    String code;

    /**
     * Any reply code other than 100000 is shown as a wrong verification code. On success the
     * returned data replaces the stored "token" before the screen closes.
     */
    @Override
    public void onResponse(VarifyCodeLoginBean response) {

        dismissPDialog();
        if (response.getCode() == 100000) {

            toast0("绑定手机号码成功");

            String token = response.getData();

            PreferenceUtils.setString(this, "token", token);

            finish();

        } else {

            ToastUtils.showToast(this, "请输入正确的验证码");

        }

    }

    /**
     * Closes the progress dialog and shows the failure text it is given as a toast.
     */
    @Override
    public void onFailure(String throwable) {
        dismissPDialog();
        ToastUtils.showToast(this, throwable);
    }


    /**
     * Posts the mobile number with an empty code and type 0 as a JSON body. Only a body with code
     * 100000 shows the success toast, and other replies show nothing. A transport failure shows
     * the exception's message.
     */
    private void sendCode(String mobile, String code) {

        Gson gson = new Gson();

        Map<String, Object> params = new HashMap<>();

        params.put("mobile", mobile);

        params.put("code", code);

        params.put("type", 0);

        String jsonParams = gson.toJson(params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonParams);

        ApiInterface.ApiFactory.createApi().onSendCode(body).enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                SendCodeBean sendCodeBean = response.body();
                if (sendCodeBean != null && sendCodeBean.getCode() == 100000) {
                    ToastUtils.showToast(BindPhoneActivity.this, "验证码发送成功");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {

                ToastUtils.showToast(BindPhoneActivity.this, t.getMessage());

            }
        });
    }
}
