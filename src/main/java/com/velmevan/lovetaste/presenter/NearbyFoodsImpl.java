/*
 * Fetches a page of foods near a position by packing paging values and coordinates into JSON,
 * sending them with the token through Retrofit, and passing the parsed bean or an error string to
 * the bound view. The request is asynchronous, and the presenter keeps no state between calls.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbyFoodsImpl extends BasePresenter<NearbyFoodsContract.NearbyFoodsView> implements NearbyFoodsContract {

    @Override
    public void onNearbyFoods(String token, int pageSize, int pageNum, double mLongitude, double mLatitude) {
        // Object values let the int paging fields and the double coordinates share one map; Gson
        // writes a longitude of 116.4 as 116.4 and a pageSize of 10 as 10.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("longitude", mLongitude);
        map.put("latitude", mLatitude);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        Call<UWantFoodBean> call = ApiInterface.ApiFactory
                .createApi()
                .onYouWantFood(token, body);
        // Results arrive after this method returns, when the view may have unbound, so each branch
        // checks isViewBind().
        call.enqueue(new Callback<UWantFoodBean>() {
            @Override
            public void onResponse(Call<UWantFoodBean> call, Response<UWantFoodBean> response) {
                // A null body goes to onFailure; an unbound view means no view callback.
                if (response.body() != null && isViewBind()) {
                    getView().onResponse(response.body());
                } else if (response.body() == null && isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<UWantFoodBean> call, Throwable t) {
                // Empty or null failure messages are replaced by the throwable's description.
                if (isViewBind()) {
                    getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                }
            }
        });
    }
}
