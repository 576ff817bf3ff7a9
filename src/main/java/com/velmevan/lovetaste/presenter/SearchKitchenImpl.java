/*
 * Searches kitchens by posting page size, page number, search text and coordinates as a JSON
 * object, together with the token, through onSearchKitchen. The asynchronous reply goes to the
 * bound SearchKitchenView. Success delivers the parsed bean, while an empty body or a transport
 * error arrives as text.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.KitchenSearchBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchKitchenImpl extends BasePresenter<SearchKitchenContrac.SearchKitchenView> implements SearchKitchenContrac {
    @Override
    public void onSearchKitchen(String token, int pageSize, int pageNum, String what, double longitude, double latitude) {
        Gson gson = new Gson();
        Map<String, Object> objectMap = new HashMap<>();
        // Page values are passed through unchecked; pageSize 20 and pageNum 1 are written as
        // "pageSize":20 and "pageNum":1.
        objectMap.put("pageSize", pageSize);
        objectMap.put("pageNum", pageNum);
        // what is the only string here, so Gson quotes it, for example "what":"hotpot", while the
        // coordinates are written as JSON numbers such as 113.5.
        objectMap.put("what", what);
        objectMap.put("longitude", longitude);
        objectMap.put("latitude", latitude);
        String s = gson.toJson(objectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onSearchKitchen(token, requestBody)
                .enqueue(new Callback<KitchenSearchBean>() {
                    @Override
                    public void onResponse(Call<KitchenSearchBean> call, Response<KitchenSearchBean> response) {
                        // Replies with no body go to onFailure; replies that arrive after the view
                        // is unbound are ignored.
                        if (response.body() != null && isViewBind()) {
                            getView().onResponse(response.body());
                        } else if (response.body() == null && isViewBind()) {
                            // The status code and reason joined by a space become the message, so
                            // a 404 reply gives "404 Not Found".
                            getView().onFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<KitchenSearchBean> call, Throwable t) {
                        // A null or empty failure message becomes the throwable's description.
                        if (isViewBind())
                            getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                    }
                });
    }
}
