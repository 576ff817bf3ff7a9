/*
 * Posts a one-entry JSON object holding the order id, together with the token, through
 * onOrderDetail. The asynchronous result is passed to the bound OrderDetailView as the parsed bean
 * or as an error string.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailImpl extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract {
	@Override
	public void onGetOrderDetail(String token, int id) {
		Gson gson = new Gson();
		// The map is typed to Integer because id is its only entry; Gson writes it as a number, so
		// id 12 gives {"id":12}.
		Map<String, Integer> objectMap = new HashMap<>();
		objectMap.put("id", id);
		String s = gson.toJson(objectMap);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
		ApiInterface.ApiFactory.createApi().onOrderDetail(token, requestBody).enqueue(new Callback<OrderDetailBean>() {
			@Override
			public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
				// An empty body goes to onFailure; nothing is delivered when the view is gone.
				if (response.body() != null && isViewBind()) {
					getView().onResponse(response.body());
				} else if (response.body() == null && isViewBind()) {
					// The status code and reason form the message, so a 401 reply shows "401
					// Unauthorized".
					getView().onFailure(response.code() + " " + response.message());
				}
			}

			@Override
			public void onFailure(Call<OrderDetailBean> call, Throwable t) {
				// Null or empty failure messages are replaced by the throwable's description.
				if (isViewBind())
					getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
			}
		});
	}
}
