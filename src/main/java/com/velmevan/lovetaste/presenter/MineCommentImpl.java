/*
 * Loads one page of the user's order comments by sending page size and page number as JSON, with
 * the token alongside, through Retrofit. It then forwards the bean or an error string to the bound
 * view. Nothing is stored between calls, so each invocation is an independent request for whatever
 * pageNum the caller passes.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.MineCommentBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineCommentImpl extends BasePresenter<MineCommentContract.MineCommentView> implements MineCommentContract {
    @Override
    public void onMineComment(String token, int pageSize, int pageNum) {
        Gson gson = new Gson();
        // Integer values suffice because both fields are ints; pageSize 10 and pageNum 2 serialize
        // as an object holding "pageSize":10 and "pageNum":2.
        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        String json = gson.toJson(map);
        // The media type spells the parameter charset in lower case, while the other presenters in
        // this package write charSet.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().onMineOrderComment(token, body)
                .enqueue(new Callback<MineCommentBean>() {
                    @Override
                    public void onResponse(Call<MineCommentBean> call, Response<MineCommentBean> response) {
                        // A null body goes to onFailure; an unbound view ends the call silently.
                        if (response.body() != null) {
                            if (isViewBind()) {
                                getView().onResponse(response.body());
                            }
                        } else if (isViewBind()) {
                            getView().onFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<MineCommentBean> call, Throwable t) {
                        // Failures with a null or empty message report the throwable's description.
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
