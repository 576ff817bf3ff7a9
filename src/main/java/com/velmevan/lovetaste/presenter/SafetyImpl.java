package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.SafetyBean;
import com.meikoz.core.base.BasePresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unlike most presenters here, this request has only the token and no JSON body.
 */
public class SafetyImpl extends BasePresenter<SafetyContract.safetyView> implements SafetyContract {
	@Override
	public void onSafety(String token) {
		ApiInterface.ApiFactory.createApi().onSafety(token)
				.enqueue(new Callback<SafetyBean>() {
					@Override
					public void onResponse(Call<SafetyBean> call, Response<SafetyBean> response) {
						// A body goes to onResponse and a null body to onFailure, both only while a
						// view is bound.
						if (response.body() != null && isViewBind()) {
							getView().onResponse(response.body());
						} else if (response.body() == null && isViewBind()) {
							getView().onFailure(response.code() + " " + response.message());
						}
					}

					@Override
					public void onFailure(Call<SafetyBean> call, Throwable t) {
						// Empty failure messages are replaced by the throwable's description.
						if (isViewBind())
							getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
					}
				});
	}
}
