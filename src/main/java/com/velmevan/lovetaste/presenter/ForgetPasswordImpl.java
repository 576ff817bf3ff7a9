/*
 * Sends the phone number, SMS code and new password as one JSON object to the reset-password
 * endpoint, then reports to the bound view. A parsed body always goes to the view's onResponse,
 * whatever code it carries, while an empty body or a transport error becomes a text message for
 * onFailure.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.ForgetPasswordBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that sets a new password with an SMS code; like the logins, it carries no token.
 * ForgetPwdActivity passes (phone, code, new password), so the parameters are named for that.
 */
public class ForgetPasswordImpl extends BasePresenter<ForgetPasswordContract.ForgerPasswordView> implements ForgetPasswordContract {
    @Override
    public void onForgetPassword(String mobile, String code, String password) {
        // A new Gson is made on each call; the map gives the body as
        // {"mobile":…,"code":…,"password":…}.
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("password", password);
        String s = gson.toJson(map);
        // The JSON travels as the raw request body with a UTF-8 JSON content type, not as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onForgetPwd(body)
                .enqueue(new Callback<ForgetPasswordBean>() {
                    @Override
                    public void onResponse(Call<ForgetPasswordBean> call, Response<ForgetPasswordBean> response) {
                        // isViewBind is checked in both branches, so a reply that arrives after
                        // the view has gone is dropped instead of reaching a missing view.
                        if (response.body() != null && isViewBind()) {
                            getView().onResponse(response.body());
                        } else if (response.body() == null && isViewBind()) {
                            // Without a body the view gets the HTTP status and reason, for example
                            // "500 Internal Server Error".
                            getView().onFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ForgetPasswordBean> call, Throwable t) {
                        // When the exception has no message or an empty one, its toString is used,
                        // so the text shown is never empty.
                        if (isViewBind())
                            getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                    }
                });
    }
}
