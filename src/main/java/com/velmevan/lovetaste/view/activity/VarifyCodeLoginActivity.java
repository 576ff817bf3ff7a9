/*
 * Signs a user in with a phone number and an SMS code. A text watcher enables the send-code and
 * login buttons as the number is typed. sendCode posts a code request directly through the API
 * factory, while codeLigin hands the number and code to the presenter, whose answer comes back
 * through onResponse or onFailure. On success the token is saved in preferences, the other login
 * screens and this one are finished, and onConnection reports the device's registration id using
 * that saved token.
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
import com.velmevan.lovetaste.model.ConnectionBean;
import com.velmevan.lovetaste.model.SendCodeBean;
import com.velmevan.lovetaste.model.VarifyCodeLoginBean;
import com.velmevan.lovetaste.presenter.SimpleTextWatcher;
import com.velmevan.lovetaste.presenter.VarifyCodeLoginContract;
import com.velmevan.lovetaste.presenter.VarifyCodeLoginImpl;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.SafetyTools;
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

public class VarifyCodeLoginActivity extends BaseActivity implements VarifyCodeLoginContract.VarifyCodeLoginView {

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
    @Bind(R.id.tv_login)
    TextView mTvLogin;
    @Bind(R.id.tv_user_rules)
    TextView mTvUserRules;
    @Bind(R.id.tv_switch)
    TextView mTvSwitch;

    String mobile;
    String code;

    /**
     * Hands BaseActivity the contract class; codeLigin casts mPresenter to VarifyCodeLoginImpl, so
     * whatever presenter the base builds has to be of that type.
     */
    @Override
    protected Class getLogicClazz() {
        return VarifyCodeLoginContract.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_varify_code_login;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Both buttons start disabled, and the watcher below is what enables them.
        mSendCode.setEnabled(false);
        mTvLogin.setEnabled(false);
        mEtInputPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit on the trimmed text: the send-code button needs at least
                // one character, the login button exactly 11. For example "1380013" (7 digits)
                // enables sending with the active text colour but keeps login disabled with the
                // default box, while an 11-digit number enables both.
                String mobile = mEtInputPhone.getText().toString().trim();
                boolean haveWord = false;
                //第一个按钮
                if (!TextUtils.isEmpty(mobile)) {
                    haveWord = true;
                }
                mSendCode.setEnabled(haveWord);
                if (haveWord) {
                    mSendCode.setTextColor(getResources().getColor(R.color.color_da4c3d));
                } else {
                    mSendCode.setTextColor(getResources().getColor(R.color.color_d4d4d4));
                }
                //第二个按钮
                boolean enable = false;
                if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                    enable = true;
                }
                mTvLogin.setEnabled(enable);
                if (enable) {
                    mTvLogin.setBackgroundResource(R.drawable.commen_box);
                } else {
                    mTvLogin.setBackgroundResource(R.drawable.commen_default_box);
                }
            }
        });
    }

    @OnClick({R.id.iv_goback,R.id.iv_close, R.id.sendCode, R.id.tv_user_rules, R.id.tv_login, R.id.tv_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.sendCode:
                // The send button can be enabled with fewer than 11 digits, so the length is
                // checked again here, and a toast is shown instead of a request; an empty code
                // string is sent along with the number.
                String mobile = mEtInputPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(mobile) && mobile.length() == 11) {
                    sendCode(mobile, "");
                } else {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                }
                break;
            case R.id.tv_user_rules:
                Intent userRuleIntent = new Intent(VarifyCodeLoginActivity.this, UserRuleActivity.class);
                startActivity(userRuleIntent);
                break;
            case R.id.tv_login:
                codeLigin();
                break;
            case R.id.tv_switch:
                finish();
                break;
        }
    }

    //验证码登录
    private void codeLigin() {
        // Checks the number before the code, so with both empty only the phone prompt appears. The
        // progress dialog is shown and the presenter called only when both are non-empty, and the
        // dialog is dismissed in onResponse or onFailure.
        String mobile = mEtInputPhone.getText().toString().trim();
        String code = mEtInputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.showToast(this, "请输入手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入验证码");
        } else {
            showPDialog();
            ((VarifyCodeLoginImpl) mPresenter).onCodeLogin(mobile, code);
        }
    }

    @Override
    public void onResponse(VarifyCodeLoginBean response) {
        // Dismissed first so the dialog closes whatever the result; 100000 is the only code
        // treated as success, and any other code is reported as a wrong verification code.
        dismissPDialog();
        if (response.getCode() == 100000) {
            String data = response.getData();
            // The token has to be stored before onConnection runs, because that call reads it back
            // from preferences for its request.
            PreferenceUtils.setString(this, "token", data);
            if (LoginActivity.instance != null) LoginActivity.instance.finish();
            PasswordLoginActivity.instance.finish();
            finish();
            onConnection();
        } else {
            ToastUtils.showToast(this, "请输入正确的验证码");
        }
    }

    @Override
    public void onFailure(String error) {
        dismissPDialog();
        ToastUtils.showToast(this, error);
    }

    //发送验证码
    private void sendCode(String phone, String code) {
        // Builds the JSON body from mobile, code, type 0 and a keyNum that SafetyTools derives
        // from the phone, then enqueues it. Only a non-null body with code 100000 gives feedback,
        // other server codes stay silent, and transport failures show the exception message.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        map.put("type", 0);
        map.put("keyNum", SafetyTools.getKeyString(phone));
        String data = gson.toJson(map);
        LogUtils.e(data);
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"), data);
        Call<SendCodeBean> sendCodeBeanCall = ApiInterface.ApiFactory.createApi().onSendCode(requestBody);
        sendCodeBeanCall.enqueue(new Callback<SendCodeBean>() {
            @Override
            public void onResponse(Call<SendCodeBean> call, Response<SendCodeBean> response) {
                SendCodeBean data = response.body();
                if (data != null && data.getCode() == 100000) {
                    ToastUtils.showToast(VarifyCodeLoginActivity.this, "验证码发送成功");
                }
            }

            @Override
            public void onFailure(Call<SendCodeBean> call, Throwable t) {
                ToastUtils.showToast(VarifyCodeLoginActivity.this, t.getMessage());
            }
        });
    }


    /**
     * Reports the device after login with platform 2, collectSource 1, the stored regId as
     * deviceCode and the saved token. The reply changes nothing on screen, and only a network
     * failure shows a toast.
     */
    private void onConnection() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("platform", 2);
        map.put("collectSource", 1);
        map.put("deviceCode", PreferenceUtils.getString(this, "regId"));
        String data = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), data);
        Call<ConnectionBean> beanCall = ApiInterface.ApiFactory.createApi().onConnection(PreferenceUtils.getString(this, "token"), requestBody);
        beanCall.enqueue(new Callback<ConnectionBean>() {
            @Override
            public void onResponse(Call<ConnectionBean> call, Response<ConnectionBean> response) {
                if (response.body() != null) {
                    ConnectionBean bean = response.body();
                    if (bean.getCode() == 100000) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ConnectionBean> call, Throwable t) {
                ToastUtils.showToast(VarifyCodeLoginActivity.this, t.getMessage());
            }
        });
    }
}
