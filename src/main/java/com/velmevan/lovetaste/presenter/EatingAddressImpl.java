/*
 * Loads one page of EatingAddressBean data and passes it to the bound view. onGetEatingAddress
 * writes pageSize and pageNum to JSON with Gson and sends that body, with the token as a separate
 * argument, through the API's onGetEatingAddress. The enqueued callback routes a non-null body to
 * onResponse and every other outcome to onFailure.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.EatingAddressBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EatingAddressImpl extends BasePresenter<EatingAddressContract.EatingAddressView> implements EatingAddressContract {

    @Override
    public void onGetEatingAddress(String token, int pageSize, int pageNum) {
        Gson gson = new Gson();
        // The map is typed Integer, so only int values fit. For example pageSize 20 and pageNum 2
        // serialize to {"pageSize":20,"pageNum":2}, with the key order left to HashMap.
        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        String params = gson.toJson(map);

        // The body and the call are built in one expression, and the token stays outside the JSON.
        Call<EatingAddressBean> call = ApiInterface.ApiFactory.createApi().onGetEatingAddress(token, RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), params));
        // This returns before any reply arrives. Delivery happens later and only to a bound view.
        call.enqueue(new Callback<EatingAddressBean>() {
            @Override
            public void onResponse(Call<EatingAddressBean> call, Response<EatingAddressBean> response) {
                // A null body, as on a non-2xx reply, is reported through onFailure.
                if (response.body() != null) {
                    if (isViewBind()) {
                        getView().onResponse(response.body());
                    }
                } else if (isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<EatingAddressBean> call, Throwable t) {
                // An empty or null failure message is replaced by the throwable's description.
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
