/*
 * Requests one page of DeliciousFoodMakeBean data and hands the reply to the bound view.
 * onDeliciousFoodMake puts pageSize and pageNum into a map, serializes it with Gson into a JSON
 * body, and enqueues it with the token through the API's onDeliciousMake. The callback sends a
 * non-null body to onResponse and every other outcome to onFailure.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.DeliciousFoodMakeBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliciousFoodMakeImpl extends BasePresenter<DeliciousFoodMakeContract.DeliciousFoodMakeView> implements DeliciousFoodMakeContract {
    @Override
    public void onDeliciousFoodMake(String token, int pageSize, int pageNum) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // Both values are boxed as Integers, so Gson writes plain numbers. For example pageSize 10
        // and pageNum 1 give {"pageSize":10,"pageNum":1}, with the key order left to HashMap.
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);

        // The token is passed beside the body and is not part of the JSON.
        Call<DeliciousFoodMakeBean> call = ApiInterface.ApiFactory.createApi().onDeliciousMake(token, RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), gson.toJson(map)));
        // This returns at once. The outcome is delivered later, and only if isViewBind holds at
        // that moment.
        call.enqueue(new Callback<DeliciousFoodMakeBean>() {
            @Override
            public void onResponse(Call<DeliciousFoodMakeBean> call, Response<DeliciousFoodMakeBean> response) {
                // A reply without a body, such as a non-2xx status, is reported through onFailure.
                if (response.body() != null) {
                    if (isViewBind()) {
                        getView().onResponse(response.body());
                    }
                } else if (isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<DeliciousFoodMakeBean> call, Throwable t) {
                // A failure whose message is null or empty reaches the view as the throwable's
                // description.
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
