/*
 * Fetches the user message bean for a token through Retrofit, with no JSON body, and delivers the
 * bean or an error string to the bound view once the asynchronous call completes.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.UserMessageBean;
import com.meikoz.core.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineFragmentImpl extends BasePresenter<MineFragmentContract.MineFragmentView> implements MineFragmentContract {

    @Override
    public void onGetPersonMsg(String token) {
        // Only the token is passed; unlike the other presenters in this package, no request body
        // is built.
        Call<UserMessageBean> call = ApiInterface.ApiFactory
                .createApi()
                .onGetUserMessage(token);
        call.enqueue(new Callback<UserMessageBean>() {
            @Override
            public void onResponse(Call<UserMessageBean> call, Response<UserMessageBean> response) {
                // A null body gives onFailure; an unbound view gives no callback.
                if (response.body() != null && isViewBind()) {
                    getView().onResponse(response.body());
                } else if (response.body() == null && isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<UserMessageBean> call, Throwable t) {
                // Messageless failures report the throwable's description.
                if (isViewBind()) {
                    // With a null message, toString yields only the class name, for example
                    // java.net.SocketTimeoutException.
                    getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
                }
            }
        });
    }
}
