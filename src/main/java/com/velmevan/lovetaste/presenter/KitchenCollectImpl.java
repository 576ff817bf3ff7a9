/*
 * Fetches one page of collected items by packing paging, type and coordinates into a JSON body,
 * sending it with the token through the Retrofit collect endpoint, and passing the result to the
 * bound view. The request runs asynchronously. A parsed body goes to onResponse, while a null body
 * or a transport failure becomes an error string for onFailure. No state is kept between calls.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.MineCollectBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KitchenCollectImpl extends BasePresenter<KitchenCollectContract.KitchenCollectView> implements KitchenCollectContract {
    @Override
    public void onGetKitchenCollect(String token, int pageNum, int pageSize, int type, double longitude, double latitude) {
        Gson gson = new Gson();
        // Values are Object because ints and doubles share the map; for pageNum 1, pageSize 10,
        // type 2, longitude 116.4 and latitude 39.9, Gson writes those five keys as JSON numbers,
        // in HashMap iteration order.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("type", type);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        // The token goes as its own argument, not inside the JSON body.
        ApiInterface.ApiFactory.createApi().onGetMineCollect(token, body)
                .enqueue(new Callback<MineCollectBean>() {
                    @Override
                    public void onResponse(Call<MineCollectBean> call, Response<MineCollectBean> response) {
                        // A null body is reported as a failure; an unbound view ends the call with no view callback.
                        if (response.body() != null) {
                            if (isViewBind()) {
                                getView().onResponse(response.body());
                            }
                        } else if (isViewBind()) {
                            getView().onFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<MineCollectBean> call, Throwable t) {
                        // Failures with a null or empty message reach the view as the throwable's description.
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
