/*
 * Fetches dish styles by sending a fixed JSON body with the token through the food style endpoint,
 * then returns the parsed bean or an error string to the bound view. Only the token, supplied by
 * the caller, varies between requests.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.FoodStyleBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeDishKindImpl extends BasePresenter<LikeDishKindContract.LikeDishKindView> implements LikeDishKindContract {
    @Override
    public void onGetDishKinds(String token) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        // The type is fixed at 1, so every call sends the body {"type":1}; callers cannot choose
        // another value through this method.
        map.put("type", 1);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        Call<FoodStyleBean> call = ApiInterface.ApiFactory
                .createApi()
                .onGetFoodStyle(token, body);
        // Callbacks run after this method returns, when the view may have unbound, which is why
        // both of them check isViewBind().
        call.enqueue(new Callback<FoodStyleBean>() {
            @Override
            public void onResponse(Call<FoodStyleBean> call, Response<FoodStyleBean> response) {
                // A null body is delivered as onFailure; an unbound view gets nothing.
                if (response.body() != null && isViewBind()) {
                    getView().onResponse(response.body());
                } else if (response.body() == null && isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FoodStyleBean> call, Throwable t) {
                // Empty or null failure messages are replaced by the throwable's description.
                if (isViewBind()) {
                    getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                }
            }
        });
    }
}
