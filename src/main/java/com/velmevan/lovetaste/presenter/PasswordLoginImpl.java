/*
 * Logs in by posting the mobile number and password as a JSON object through onPasswordLogin,
 * without a token argument. The reply is handled asynchronously and reaches the bound
 * PasswordLoginView either as a parsed bean or as an error string.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.PasswordLoginBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordLoginImpl extends BasePresenter<PasswordLoginContract.PasswordLoginView> implements PasswordLoginContract {
    @Override
    public void onPasswordLogin(String mobile, String password) {
        Gson gson = new Gson();
        // Both values are strings, so Gson quotes them: mobile "123" and password "abc" become
        // {"mobile":"123","password":"abc"}, with the keys in HashMap order.
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("mobile", mobile);
        objectMap.put("password", password);
        String s = gson.toJson(objectMap);
        // This media type spells charset in lower case while most presenters here write charSet;
        // MIME parameter names are case-insensitive, so both forms name UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onPasswordLogin(body)
                .enqueue(new Callback<PasswordLoginBean>() {
                    @Override
                    public void onResponse(Call<PasswordLoginBean> call, Response<PasswordLoginBean> response) {
                        // A body goes to onResponse and a null body (non-2xx) to onFailure, both
                        // only while a view is bound.
                        if (response.body() != null && isViewBind()) {
                            getView().onResponse(response.body());
                        } else if (response.body() == null && isViewBind()) {
                            // The status code and reason become the failure text, so a 401 reply
                            // shows "401 Unauthorized".
                            getView().onFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<PasswordLoginBean> call, Throwable t) {
                        // Null or empty failure messages are replaced by the throwable's description.
                        if (isViewBind())
                            getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                    }
                });
    }
}
