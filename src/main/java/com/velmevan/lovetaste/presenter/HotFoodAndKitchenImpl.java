/*
 * Requests the hot food and kitchen data for a token by sending an empty JSON object through the
 * Retrofit API, then hands the parsed bean or an error string to the bound view. The call is
 * enqueued, so results arrive later. Every path checks isViewBind() first, so a view that has
 * unbound receives nothing. The view must be bound before onHotFoodAndKitchen is called for any
 * result to reach it.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.HotFoodAndKitchenBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotFoodAndKitchenImpl extends BasePresenter<HotFoodAndKitchenContract.HotFoodAndKitchenView> implements HotFoodAndKitchenContract {
    @Override
    public void onHotFoodAndKitchen(String token) {
        Gson gson = new Gson();
        // Left empty, so Gson writes {} and the endpoint always gets an empty JSON object; the
        // token travels as a separate argument.
        Map<String, Object> map = new HashMap<>();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        Call<HotFoodAndKitchenBean> call = ApiInterface.ApiFactory
                .createApi()
                .onGetHotFoodAndKitchen(token, body);
        // Asynchronous: this method returns before either callback runs.
        call.enqueue(new Callback<HotFoodAndKitchenBean>() {
            @Override
            public void onResponse(Call<HotFoodAndKitchenBean> call, Response<HotFoodAndKitchenBean> response) {
                // A null body goes to onFailure with the HTTP status; an unbound view gets no
                // callback at all.
                if (response.body() != null && isViewBind()) {
                    getView().onResponse(response.body());
                } else if (response.body() == null && isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<HotFoodAndKitchenBean> call, Throwable t) {
                // An exception thrown while the view handles the failure is caught and printed
                // here instead of escaping the callback.
                try {
                    // Failures with a null or empty message report the throwable's description.
                    if (t.getMessage() != null && !t.getMessage().equals("")) {
                        if (isViewBind()) {
                            getView().onFailure(t.getMessage());
                        }
                    } else if (isViewBind()) {
                        getView().onFailure(t.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
