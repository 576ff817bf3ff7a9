/*
 * Login screen that offers a phone/password login or a QQ or WeChat login through UMShareAPI. A
 * tap records which platform was chosen in thirdPartyType and asks UMShareAPI for the user's
 * profile; authListener passes that profile to onLoginThird, which posts it to the server. On
 * success the returned token goes into preferences, the screen finishes, and onConnection reads
 * that token back to register the device's regId. onActivityResult has to forward results to
 * UMShareAPI for the platform callbacks to arrive.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.ConnectionBean;
import com.velmevan.lovetaste.model.ThirdLoginBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {

    /**
     * Holds the most recently initialized LoginActivity. This class reassigns it and clears it when
     * that activity is destroyed.
     */
    public static LoginActivity instance;
    @Bind(R.id.phone_login)
    LinearLayout mPhoneLogin;
    @Bind(R.id.tv_wechat)
    TextView mTvWechat;
    @Bind(R.id.tv_weibo)
    TextView mTvWeibo;
    @Bind(R.id.tv_qq)
    TextView mTvQq;
    @Bind(R.id.goback)
    ImageView mGoback;

    private SHARE_MEDIA[] list = new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN};


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Set first so other code can reach this screen while it is open; onDestroy clears it only
        // if it still points here.
        instance=this;
        // Status-bar translucency only exists from KITKAT on, so older devices keep the default
        // window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            win.setAttributes(winParams);
        }
        // StyledDialog is initialized here because authListener and the login callbacks show and
        // dismiss its loading dialog.
        StyledDialog.init(getApplicationContext());
    }

    @OnClick({R.id.phone_login, R.id.tv_wechat, R.id.tv_weibo, R.id.tv_qq, R.id.goback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goback:
                finish();
                break;
            case R.id.phone_login:
                Intent intent=new Intent(LoginActivity.this,PasswordLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_wechat:
                // Stored before the async profile request because onLoginThird reads this field
                // later, from the callback; a WeChat login sends thirdPartyType 2.
                thirdPartyType=2;
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tv_weibo:
                // Weibo only shows a toast; no platform request is made.
                ToastUtils.showToast(this,"暂未开放");
                break;
            case R.id.tv_qq:
                // A QQ login sends thirdPartyType 1; the field keeps the last tapped platform
                // until the next tap.
                thirdPartyType=1;
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by both platform requests; the loading dialog is shown on start and dismissed on
     * complete, error and cancel alike.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            StyledDialog.buildLoading().show();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Takes the uid, name, iconurl and gender entries from the platform's profile map,
            // which become the four third-party user fields in the login body.
            onLoginThird(data.get("uid"),data.get("name"),data.get("iconurl"),data.get("gender"));
            StyledDialog.dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            ToastUtils.showToast(LoginActivity.this,throwable.getMessage());
            StyledDialog.dismissLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            StyledDialog.dismissLoading();
        }
    };

    /**
     * Defaults to 0 until a QQ or WeChat tap sets it.
     */
    int thirdPartyType;

    /**
     * Serializes the platform type and profile fields into a JSON object with Gson and posts it
     * asynchronously. For example, a QQ login produces keys thirdPartyType=1, thirdPartyUserId,
     * thirdPartyUserNickname, thirdPartyUserPic and thirdPartyUserGender.
     */
    private void onLoginThird(String thirdPartyUserId, String thirdPartyUserNickname,String thirdPartyUserPic,String thirdPartyUserGender){
        final Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("thirdPartyType", thirdPartyType);
        map.put("thirdPartyUserId", thirdPartyUserId);
        map.put("thirdPartyUserNickname", thirdPartyUserNickname);
        map.put("thirdPartyUserPic", thirdPartyUserPic);
        map.put("thirdPartyUserGender", thirdPartyUserGender);

        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);

        ApiInterface.ApiFactory.createApi().onLoginThird(body).enqueue(new Callback<ThirdLoginBean>() {
            @Override
            public void onResponse(Call<ThirdLoginBean> call, Response<ThirdLoginBean> response) {
                dismissPDialog();
                // A response without a body, or a code other than 100000, leaves the screen open
                // with no message.
                if(response!=null && response.body()!=null){
                    ThirdLoginBean bean = response.body();
                    LogUtils.e(bean.toString());
                    if(bean.getCode()==100000){

                        // The token is saved before onConnection runs, because onConnection reads
                        // it back from preferences for its request.
                        PreferenceUtils.setString(LoginActivity.this,"token",bean.getData());
                        finish();
                        dismissPDialog();
                        onConnection();
                    }
                }
            }

            @Override
            public void onFailure(Call<ThirdLoginBean> call, Throwable t) {
                dismissPDialog();
                if(t.getMessage()!=null){
                    ToastUtils.showToast(LoginActivity.this,t.getMessage());
                }
            }
        });

    }

    /**
     * Registers the device with the server: it sends platform 2, collectSource 1 and the regId
     * stored in preferences as deviceCode, and uses the saved token for authorization.
     */
    private void onConnection() {
        final Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("platform", 2);
        map.put("collectSource", 1);
        map.put("deviceCode", PreferenceUtils.getString(this, "regId"));
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        // The token is passed as the first argument, separately from the JSON body.
        ApiInterface.ApiFactory.createApi().onConnection(PreferenceUtils.getString(this, "token"), body).enqueue(new Callback<ConnectionBean>() {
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
                // Any network failure shows the throwable's message as a toast.
                ToastUtils.showToast(LoginActivity.this, t.getMessage());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The QQ and WeChat logins report back through the activity result; without this forward,
        // authListener would never receive its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI's hold on this activity when it is destroyed.
        UMShareAPI.get(this).release();
        // A newer LoginActivity may already have replaced instance in its own onInitialization, so
        // only a matching reference is cleared.
        if (instance == this) {
            instance = null;
        }
    }
}
