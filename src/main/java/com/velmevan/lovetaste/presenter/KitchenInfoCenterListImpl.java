/*
 * Loads a page of the kitchen info center list near the user's position. The paging values and
 * coordinates become a JSON body, which is logged and then sent with the token through Retrofit.
 * The call is enqueued, and whichever callback fires hands the view either the parsed bean or an
 * error string, provided the view is still bound.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.GetKitchenInfoCenterListBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KitchenInfoCenterListImpl extends BasePresenter<KitchenInfoCenterListContract.KitchenInfoCenterListView> implements KitchenInfoCenterListContract {
    @Override
    public void onKitchenInfoCenterList(String token, int pageSize, int pageNum, double userLongitude, double userLatitude) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("longitude", userLongitude);
        map.put("latitude", userLatitude);
        String json = gson.toJson(map);
        LogUtils.e("中央厨房参数==" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory
                .createApi()
                .onGetKitchenInfoCenterList(token, body).enqueue(new Callback<GetKitchenInfoCenterListBean>() {
            @Override
            public void onResponse(Call<GetKitchenInfoCenterListBean> call, Response<GetKitchenInfoCenterListBean> response) {
                // A null body is reported through onFailure; an unbound view is told nothing.
                if (response.body() != null && isViewBind()) {
                    getView().onResponse(response.body());
                } else if (response.body() == null && isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<GetKitchenInfoCenterListBean> call, Throwable t) {
                // Empty or null failure messages are replaced by the throwable's description.
                if (isViewBind()) {
                    // A throwable with message "timeout" passes that text, while one with a null
                    // message passes its toString, which is then just the class name.
                    getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                }
            }
        });
    }
}
