/*
 * Sends verification-code login and first-time phone-binding requests through the Retrofit API and
 * passes each outcome to the bound view. Both methods put mobile and code into a map, serialize it
 * with Gson, wrap it as a UTF-8 JSON request body and enqueue the call, so results arrive later in
 * the callbacks. A reply with a body goes to the view's onResponse. A reply without one, or a
 * transport failure, goes to onFailure as text. Every view call is guarded by isViewBind(), so
 * results that arrive after the view has detached are dropped.
 */
package com.velmevan.lovetaste.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.VarifyCodeLoginBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VarifyCodeLoginImpl extends BasePresenter<VarifyCodeLoginContract.VarifyCodeLoginView> implements VarifyCodeLoginContract{
    private Context context;


    @Override
    public void onCodeLogin(String mobile, String code) {
        Gson gson = new Gson();
        Map<String, String> bodyMaps = new HashMap<>();
        bodyMaps.put("mobile", mobile);
        bodyMaps.put("code", code);
        // Gson writes the map as a flat JSON object, for example {"mobile":"m","code":"c"};
        // HashMap does not fix the key order.
        String json = gson.toJson(bodyMaps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Call<VarifyCodeLoginBean> call=ApiInterface.ApiFactory.createApi().onCodeLogin(body);
        // enqueue runs the request asynchronously, so onCodeLogin returns at once and hands back
        // nothing itself; the outcome only reaches the view through the callbacks below.
        call.enqueue(new Callback<VarifyCodeLoginBean>() {
            @Override
            public void onResponse(Call<VarifyCodeLoginBean> call, Response<VarifyCodeLoginBean> response) {
                // A null body, which Retrofit gives for non-2xx replies, is reported to the
                // view through onFailure with the HTTP status.
                if (response.body() != null) {
                    // Any non-null body reaches onResponse whatever its contents, so the view must
                    // read the bean itself to tell an accepted code from a rejected one.
                    if (isViewBind()) {
                        getView().onResponse(response.body());
                    }
                    if (response.code()==100000){

                    }
                } else if (isViewBind()) {
                    getView().onFailure("HTTP " + response.code() + " " + response.message());
                }
            }
            @Override
            public void onFailure(Call<VarifyCodeLoginBean> call, Throwable t) {
                // Failures with a null or empty message reach the view as the throwable's
                // description, so the view always receives text it can display.
                if (t.getMessage() != null && !t.getMessage().equals("")) {
                    if (isViewBind()) {
                        getView().onFailure(t.getMessage());
                    }
                } else if (isViewBind()) {
                    getView().onFailure(t.toString());
                }
            }
        });

    }

    @Override
    public void onCodeBind(String mobile, String code, String token) {
        Gson gson = new Gson();
        Map<String, String> bodyMaps = new HashMap<>();
        bodyMaps.put("mobile", mobile);
        bodyMaps.put("code", code);
        String json = gson.toJson(bodyMaps);
        LogUtils.e("首次绑定手机号传参"+json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        // The token is passed as a separate argument to onBindPhone and is not part of the JSON
        // body, which holds only mobile and code.
        Call<VarifyCodeLoginBean> call=ApiInterface.ApiFactory.createApi().onBindPhone(token,body);
        call.enqueue(new Callback<VarifyCodeLoginBean>() {
            @Override
            public void onResponse(Call<VarifyCodeLoginBean> call, Response<VarifyCodeLoginBean> response) {
                // This logs before the null check; when the body is null, Gson writes it as the
                // text null.
                LogUtils.e("首次绑定手机号返回结果"+new Gson().toJson(response.body()));
                if (response.body() != null) {
                    if (isViewBind()) {
                        getView().onResponse(response.body());
                    }
                    if (response.code()==100000){

                    }
                } else if (isViewBind()) {
                    getView().onFailure("HTTP " + response.code() + " " + response.message());
                }
            }
            @Override
            public void onFailure(Call<VarifyCodeLoginBean> call, Throwable t) {
                // This logs the raw message, which may be null here, before deciding which text
                // the view gets.
                LogUtils.e("首次绑定手机号错误"+t.getMessage());
                if (t.getMessage() != null && !t.getMessage().equals("")) {
                    if (isViewBind()) {
                        getView().onFailure(t.getMessage());
                    }
                } else if (isViewBind()) {
                    getView().onFailure(t.toString());
                }
            }
        });

    }
}
