/*
 * Fires the argument-less onGetTest call and hands whatever comes back straight to the view.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.TestBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TestListImpl extends BasePresenter<TestContract.TestView> implements TestContract {
    @Override
    public void onTest(String objMsg) {
        Gson gson = new Gson();
        Map<String, Object> objectMap = new HashMap<>();
        String s = gson.toJson(objectMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onGetTest().enqueue(new Callback<TestBean>() {
            @Override
            public void onResponse(Call<TestBean> call, Response<TestBean> response) {
                // The body is forwarded as returned, with no null or isViewBind() check.
                getView().onResponse(response.body());
            }

            @Override
            public void onFailure(Call<TestBean> call, Throwable t) {
                // The throwable's raw message is passed on, and it can be null.
                getView().onFailure(t.getMessage());
            }
        });
    }
}
