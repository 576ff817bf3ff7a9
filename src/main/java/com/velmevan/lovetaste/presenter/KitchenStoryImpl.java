/*
 * Requests one page of stories for a given kitchen by sending token, page size, page number and
 * kitchen id as JSON through Retrofit, then reports the outcome to the bound view. The call is
 * asynchronous. A parsed body reaches onResponse, and a null body or transport error reaches
 * onFailure as text built from the HTTP status or the throwable.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.KitchenStoryBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KitchenStoryImpl extends BasePresenter<KitchenStoryContract.KitchenStoryView> implements KitchenStoryContract {

    @Override
    public void onGetKitchenStory(String token, int pageSize, int pageNum, int kitchenId) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();

        // The token is sent twice: inside the JSON body here and as the separate argument to
        // onGetKitchenStory.
        map.put("token", token);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("kitchenId", kitchenId);

        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory.createApi()
                .onGetKitchenStory(token, body)
                .enqueue(new Callback<KitchenStoryBean>() {
                    @Override
                    public void onResponse(Call<KitchenStoryBean> call, Response<KitchenStoryBean> response) {
                        // A null body goes to onFailure; an unbound view gets no callback.
                        if (response.body() != null && isViewBind()) {
                            getView().onResponse(response.body());
                        } else if (response.body() == null && isViewBind()) {
                            // For a 404 response with reason Not Found, the view receives "404 Not
                            // Found".
                            getView().onFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<KitchenStoryBean> call, Throwable t) {
                        // Failures without a message are reported as the throwable's description.
                        if (isViewBind()) {
                            getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                        }
                    }
                });
    }
}
