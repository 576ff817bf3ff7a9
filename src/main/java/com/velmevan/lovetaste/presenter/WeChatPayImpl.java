/*
 * Requests WeChat payment data for an order and forwards the reply to the bound view. The id and
 * payment values are serialized with Gson into a UTF-8 JSON body, and the token is sent alongside.
 * The call is enqueued asynchronously. A reply with a body goes to onResponse; a reply without
 * one, or a failure, goes to onFailure, and only when a view is bound.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.OrderWxBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeChatPayImpl extends BasePresenter<WeChatPayContract.WeChatPayView> implements WeChatPayContract {
    @Override
    public void onWeChatPay(String token, int id, int payment) {
        Gson gson = new Gson();
        Map<String, String> bodyMaps = new HashMap<>();
        // Both values are sent as JSON strings, not numbers: id 12 and payment 1 give
        // {"id":"12","payment":"1"}, in no fixed key order.
        bodyMaps.put("id", String.valueOf(id));
        bodyMaps.put("payment", String.valueOf(payment));
        String json = gson.toJson(bodyMaps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        Call<OrderWxBean> call = ApiInterface.ApiFactory.createApi().onWeChatPay(token, body);
        call.enqueue(new Callback<OrderWxBean>() {
            @Override
            public void onResponse(Call<OrderWxBean> call, Response<OrderWxBean> response) {
                // A null body is reported to the view as a failure.
                if (response.body() != null) {
                    if (isViewBind()) {
                        getView().onResponse(response.body());
                    }
                } else if (isViewBind()) {
                    // Only the HTTP reason phrase is passed on, with no status code, and the
                    // phrase can be empty, for example over HTTP/2.
                    getView().onFailure(response.message());
                }
            }


            @Override
            public void onFailure(Call<OrderWxBean> call, Throwable t) {
                // A failure with a null or empty message reaches the view as the throwable's description.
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
