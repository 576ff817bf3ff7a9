/*
 * Loads one page of dishes as a TodayDishBean and passes the result to the bound view. The paging
 * values, Id and foodType are put into a map, written as JSON by Gson, and sent with the token
 * through the API's onKitchenDishData before being enqueued. A body goes to onResponse; a missing
 * body or a failure goes to onFailure.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetShopCarDatasImpl extends BasePresenter<GetShopCarDatasContract.GetShopCarDatasView> implements GetShopCarDatasContract {

    @Override
    public void onGetShopCarDatas(String token, int pageSize, int pageNum, int Id,int foodType) {
        Gson gson=new Gson();
        Map<String,Object> map=new HashMap<>();
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        // The parameter Id is sent under the lowercase key id. For example Id 7 and foodType 1 add
        // "id":7 and "foodType":1 to the body.
        map.put("id",Id);
        map.put("foodType",foodType);
        String jsonsParams=gson.toJson(map);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"),jsonsParams);
        Call<TodayDishBean>call= ApiInterface.ApiFactory.createApi().onKitchenDishData(token,body);
        // The result arrives after this method returns and reaches the view only if it is bound at
        // that time.
        call.enqueue(new Callback<TodayDishBean>() {
            @Override
            public void onResponse(Call<TodayDishBean> call, Response<TodayDishBean> response) {
                // A null body, as on a non-2xx reply, is reported through onFailure.
                if(response.body()!=null){
                    if (isViewBind()){
                        getView().onResponse(response.body());
                    }
                } else if (isViewBind()){
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<TodayDishBean> call, Throwable t) {
                // A null or empty failure message is replaced by the throwable's description.
                if(t.getMessage()!=null && !t.getMessage().equals("")){
                    if(isViewBind()){
                        getView().onFailure(t.getMessage());
                    }
                } else if(isViewBind()){
                    getView().onFailure(t.toString());
                }
            }
        });
    }
}
