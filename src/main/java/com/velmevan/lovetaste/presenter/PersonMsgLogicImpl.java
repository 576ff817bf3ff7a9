/*
 * Sends a profile update through onRevisePersonMsg. Every field, including the numeric ones, is
 * turned into a string and put into one JSON object, which is posted along with the token. The
 * asynchronous reply reaches the bound NetworkView as a parsed bean or as an error string.
 */
package com.velmevan.lovetaste.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.PersonMsgBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonMsgLogicImpl extends BasePresenter<PersonMsgContract.NetworkView> implements PersonMsgContract {
    @Override
    public void onLoadNetworkData(String token, String nickname, int gender, int ageGroup, int professionId, int hometown, String headImage, String professionName) {
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        // The token travels twice: inside the JSON body here, and as the separate first argument
        // to onRevisePersonMsg.
        map.put("token", token);
        map.put("nickname", nickname);     //修改类型   昵称  性别  年龄段  职业  家乡  头像地址
        // The int fields are stored as strings, so Gson writes them quoted; gender 1 and ageGroup
        // 3 become "gender":"1" and "ageGroup":"3", not JSON numbers.
        map.put("gender", String.valueOf(gender));
        map.put("ageGroup", String.valueOf(ageGroup));
        map.put("professionId", String.valueOf(professionId));
        map.put("hometown", String.valueOf(hometown));
        // String.valueOf turns a null headImage into the four-character text "null", which is then
        // sent as an ordinary string value.
        map.put("headImage", String.valueOf(headImage));
        map.put("professionName", professionName);
        Log.i(professionName, "onLoadNetworkData: " + professionName);
        String s = gson.toJson(map);
        RequestBody build = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onRevisePersonMsg(token, build)
                .enqueue(new Callback<PersonMsgBean>() {
                    @Override
                    public void onResponse(Call<PersonMsgBean> call, Response<PersonMsgBean> response) {
                        // A body goes to onResponse and a null body (non-2xx) to onFailure, both
                        // only while a view is bound.
                        if (response.body() != null && isViewBind()) {
                            getView().onResponse(response.body());
                        } else if (response.body() == null && isViewBind()) {
                            getView().onFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<PersonMsgBean> call, Throwable t) {
                        // Failures without a message report the throwable's description.
                        if (isViewBind())
                            getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                    }
                });
    }
}
