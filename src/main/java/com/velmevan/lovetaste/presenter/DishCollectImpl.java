/*
 * Fetches one page of MineCollectBean data for a given type and position and delivers it to the
 * bound view. The five query values go into a map, Gson turns that map into a JSON body, and the
 * call built by the API's onGetMineCollect is enqueued with the token. A reply with a body goes to
 * onResponse; anything else ends in onFailure.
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

public class DishCollectImpl extends BasePresenter<DishCollectContract.DishCollectView> implements DishCollectContract {
    @Override
    public void onGetDishCollect(String token,int pageNum,int pageSize,int type,double longitude,double latitude) {
        Gson gson = new Gson();
        final Map<String, Object> map = new HashMap<>();

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // type is passed through as an int with no range check here.
        map.put("type", type);
        // The coordinates keep their double values in the JSON, so longitude 113.25 and latitude
        // 23.1 are written as 113.25 and 23.1.
        map.put("longitude", longitude);
        map.put("latitude", latitude);

        String jsonParams = gson.toJson(map);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"),jsonParams);
        Call<MineCollectBean> call= ApiInterface.ApiFactory.createApi().onGetMineCollect(token,body);
        // enqueue returns immediately. The outcome is delivered later and is dropped if no view is
        // bound at that time.
        call.enqueue(new Callback<MineCollectBean>() {
            @Override
            public void onResponse(Call<MineCollectBean> call, Response<MineCollectBean> response) {
                // Retrofit leaves body null for non-2xx replies. Those reach the view through
                // onFailure with the HTTP status.
                if(response.body()!=null){
                    if (isViewBind()){
                        getView().onResponse(response.body());
                    }
                } else if (isViewBind()){
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<MineCollectBean> call, Throwable t) {
                  // A null or empty failure message is replaced by the throwable's description.
                  if(t.getMessage()!=null && !t.getMessage().equals("")){
                      if (isViewBind()){
                          getView().onFailure(t.getMessage());
                      }
                  } else if (isViewBind()){
                      getView().onFailure(t.toString());
                  }
            }
        });
    }
}
