/*
 * Phone-and-password login screen. Typing in the phone field enables the login button only at 11
 * characters. Tapping it checks both inputs and hands them to the presenter, which reports back
 * through onResponse or onFailure. A result code of 100000 saves the returned token, closes this
 * screen and the LoginActivity instance, and posts a device connection request with that token.
 * The other buttons close the screen, open related screens, or toggle password visibility.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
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
import com.velmevan.lovetaste.model.ConnectionBean;
import com.velmevan.lovetaste.model.PasswordLoginBean;
import com.velmevan.lovetaste.presenter.PasswordLoginContract;
import com.velmevan.lovetaste.presenter.PasswordLoginImpl;
import com.velmevan.lovetaste.presenter.SimpleTextWatcher;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.widget.ClearEditText;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordLoginActivity extends BaseActivity implements PasswordLoginContract.PasswordLoginView {
    /**
     * Holds the last created instance. It is set in onInitialization and cleared in onDestroy once
     * this screen is finishing.
     */
    public static PasswordLoginActivity instance;
    @Bind(R.id.iv_goback)
    ImageView mIvGoback;
    @Bind(R.id.iv_close)
    ImageView mIvClose;
    @Bind(R.id.et_input_phone)
    ClearEditText mEtInputPhone;
    @Bind(R.id.et_input_pwd)
    EditText mEtInputPwd;
    @Bind(R.id.iv_open_eye)
    ImageView mIvOpenEye;
    @Bind(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @Bind(R.id.tv_login)
    TextView mTvLogin;
    @Bind(R.id.tv_user_rules)
    TextView mTvUserRules;
    @Bind(R.id.tv_switch)
    TextView mTvSwitch;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_password_login;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        instance = this;
        // The button starts disabled and stays so until the watcher below sees a valid length,
        // since the watcher only runs after the text changes.
        mTvLogin.setEnabled(false);
        mEtInputPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String phoneNumber = mEtInputPhone.getText().toString();
                // Counts the raw, untrimmed text: 10 characters leaves the button disabled, 11
                // enables it, and 12 disables it again. The background is swapped in step, so the
                // look always matches the enabled state.
                boolean enable = !TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11;
                mTvLogin.setEnabled(enable);
                if (enable) {
                    mTvLogin.setBackgroundResource(R.drawable.commen_box);
                } else {
                    mTvLogin.setBackgroundResource(R.drawable.commen_default_box);
                }
            }
        });
    }

    @Override
    protected Class getLogicClazz() {
        // Tells the base class which contract to build a presenter for; passwordLogin later casts
        // mPresenter to PasswordLoginImpl.
        return PasswordLoginContract.class;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this object and the screen is
        // really finishing, so a newer instance that already replaced it is kept.
        if (instance == this && isFinishing()) {
            instance = null;
        }
    }

    @Override
    public void onResponse(PasswordLoginBean dataBean) {
        dismissPDialog();
        // Only code 100000 takes the success path; any other code shows the server's message and
        // leaves the screen open.
        if (dataBean.getCode() == 100000) {
            String value = dataBean.getData();
            // The token must be stored before onConnection runs, because that method reads it back
            // from preferences for its request.
            PreferenceUtils.setString(this, "token", value);
            // Closes the LoginActivity screen first if one is still alive, so login leaves neither
            // screen on the back stack.
            if (LoginActivity.instance != null) LoginActivity.instance.finish();
            finish();
            onConnection();
        }else{
            ToastUtils.showToast(this,dataBean.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        // Dismisses the progress dialog shown by passwordLogin before showing the failure text.
        dismissPDialog();
        ToastUtils.showToast(this,message);
    }

    @OnClick({R.id.iv_goback, R.id.iv_close, R.id.iv_open_eye, R.id.tv_user_rules, R.id.tv_switch, R.id.tv_forget_pwd, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_user_rules:
                // The user-rules screen receives an id of 8 and a title through the extras "h5Id"
                // and "h5Name".
                Intent intent = new Intent(this, UserRuleActivity.class);
                intent.putExtra("h5Id",8);
                intent.putExtra("h5Name","用户协议");
                startActivity(intent);
                break;
            case R.id.tv_switch:
                startActivity(new Intent(this, VarifyCodeLoginActivity.class));
                break;
            case R.id.iv_open_eye:
                // The icon's selected state records whether the password is visible. Selected
                // means plain text is shown, and tapping again restores masking.
                if (mIvOpenEye.isSelected()) {
                    mIvOpenEye.setSelected(false);
                    mEtInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    mIvOpenEye.setSelected(true);
                    mEtInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            case R.id.tv_login:
                passwordLogin();
                break;
        }
    }

    private void passwordLogin() {
        // Both inputs are trimmed before checking, so a value of only spaces counts as empty and
        // shows the matching prompt instead of sending a request.
        String phoneNumber = mEtInputPhone.getText().toString().trim();
        String password = mEtInputPwd.getText().toString().trim();
        if(TextUtils.isEmpty(phoneNumber)){
            ToastUtils.showToast(this,"请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(password)){
            ToastUtils.showToast(this,"请输入密码");
            return;
        }
        // The progress dialog is shown only after validation passes; onResponse and onFailure
        // dismiss it.
        showPDialog();
        ((PasswordLoginImpl)mPresenter).onPasswordLogin(phoneNumber,password);
    }

    private void onConnection(){
        Gson  gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // Builds the body {"platform":2,"collectSource":1,"deviceCode":<saved regId>} and posts it
        // with the saved token.
        map.put("platform", 2);
        map.put("collectSource", 1);
        map.put("deviceCode",PreferenceUtils.getString(this,"regId"));
        String json  = gson.toJson(map);
        // The media type string is passed to MediaType.parse as written, and the map is serialized
        // by Gson to one JSON object.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        Call<ConnectionBean> onConnection = ApiInterface.ApiFactory.createApi().onConnection(PreferenceUtils.getString(this,"token"),requestBody);
        onConnection.enqueue(new Callback<ConnectionBean>() {
            @Override
            public void onResponse(Call<ConnectionBean> call, Response<ConnectionBean> response) {
                // A null body is ignored, and the 100000 branch takes no action, so a successful
                // reply has no visible effect.
                if(response.body() != null){
                    ConnectionBean connectionBean = response.body();
                    if(connectionBean.getCode() == 100000){

                    }
                }
            }
            @Override
            public void onFailure(Call<ConnectionBean> call, Throwable t) {
                // Transport failures are shown as a toast with the exception message.
                ToastUtils.showToast(PasswordLoginActivity.this,t.getMessage());
            }
        });
    }

}
