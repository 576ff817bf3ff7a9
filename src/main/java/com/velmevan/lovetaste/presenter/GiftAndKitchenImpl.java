/*
 * Requests one page of GetGiftAndKitchenListBean data for a position and delivers it to the bound
 * view. onGiftAndKitchen puts the paging values and coordinates into a map, Gson turns the map
 * into a JSON body, and the call from the API's onGetGiftAndKitchenList is enqueued with the
 * token. The callback passes a non-null body to onResponse and every other outcome to onFailure.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.GetGiftAndKitchenListBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftAndKitchenImpl extends BasePresenter<GiftAndKitchenContract.GiftAndKitchenView> implements GiftAndKitchenContract {
    @Override
    public void onGiftAndKitchen(String token, int pageSize, int pageNum, double longitude, double latitude) {
        Gson gson = new Gson();
        final Map<String, Object> map = new HashMap<>();
        // Ints and doubles both become JSON numbers. For example pageSize 10, pageNum 1 and
        // longitude 121.5 produce "pageSize":10, "pageNum":1 and "longitude":121.5, in no fixed
        // key order.
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("longitude", longitude);
        map.put("latitude", latitude);

        String jsonParams = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), jsonParams);
        // The token goes as its own argument beside the JSON body.
        Call<GetGiftAndKitchenListBean> call = ApiInterface.ApiFactory.createApi().onGetGiftAndKitchenList(token, body);
        // enqueue returns at once. The reply is handled later and is dropped if no view is bound
        // by then.
        call.enqueue(new Callback<GetGiftAndKitchenListBean>() {
            @Override
            public void onResponse(Call<GetGiftAndKitchenListBean> call, Response<GetGiftAndKitchenListBean> response) {
                // Retrofit gives a null body for non-2xx replies. Those reach the view through
                // onFailure.
                if (response.body() != null) {
                    if (isViewBind()) {
                        getView().onResponse(response.body());
                    }
                } else if (isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<GetGiftAndKitchenListBean> call, Throwable t) {
                // A null or empty failure message is replaced by the throwable's description.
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
