/*
 * Submits a feedback entry and reports the returned FeedBackBean, or an error message, to the
 * bound view. userType, title and content are put into a map and serialized by Gson into a JSON
 * body. That body goes with the token to the API's onFeedBack and is enqueued. The callback routes
 * a non-null body to onResponse and everything else to onFailure.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.FeedBackBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 意见反馈
 */

public class FeedBackImpl extends BasePresenter<FeedBackContract.FeedBackView> implements FeedBackContract {

    @Override
    public void onFeedBack(String token, int userType, String title, String content) {
        Gson gson=new Gson();
        final Map<String,Object> map=new HashMap<>();
        // userType is written as a JSON number, so 2 becomes "userType":2. title and content are
        // sent as given, with no length or emptiness check.
        map.put("userType",userType);
        map.put("title",title);
        map.put("content",content);

        String jsonParams=gson.toJson(map);
        RequestBody body=RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"),jsonParams);
        // The token is a separate argument to onFeedBack and is not part of the JSON.
        Call<FeedBackBean>call= ApiInterface.ApiFactory.createApi().onFeedBack(token,body);
        // This returns immediately. Delivery happens later and only to a view that isViewBind
        // reports as bound.
        call.enqueue(new Callback<FeedBackBean>() {
            @Override
            public void onResponse(Call<FeedBackBean> call, Response<FeedBackBean> response) {
                // A reply without a body, such as a non-2xx status, is reported through onFailure.
                if(response.body()!=null){
                    if (isViewBind()){
                        getView().onResponse(response.body());
                    }
                } else if (isViewBind()){
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<FeedBackBean> call, Throwable t) {
                // An empty or null failure message is replaced by the throwable's description.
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
