/*
 * Sends the caller's token and a JSON body holding one id through the onGetNearbyAddress API call.
 * The call is enqueued, so the method returns at once and the outcome arrives later in the
 * callback. A body is handed to the bound view as a NearbyKitchenAddressBean, and anything else is
 * reported to the view as error text.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.NearbyKitchenAddressBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbyKitchenAddressImpl extends BasePresenter<NearbyKitchenAddressContract.NearbyKitchenAddressView> implements NearbyKitchenAddressContract {
	@Override
	public void onGetAddress(String token, int id) {
		Gson gson = new Gson();
		Map<String, Object> objectMap = new HashMap<>();
		// The int is boxed into the Object map, so Gson writes it as a JSON number; id 7 becomes
		// {"id":7}.
		objectMap.put("id", id);
		String s = gson.toJson(objectMap);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
		ApiInterface.ApiFactory.createApi().onGetNearbyAddress(token, requestBody)
				.enqueue(new Callback<NearbyKitchenAddressBean>() {
					@Override
					public void onResponse(Call<NearbyKitchenAddressBean> call, Response<NearbyKitchenAddressBean> response) {
						// This branch also checks response itself for null; a reply without a body
						// is reported as its status code and reason joined by a space, such as
						// "404 Not Found".
						if (response != null && response.body() != null && isViewBind()) {
							getView().onResponse(response.body());
						} else if (isViewBind()) {
							getView().onFailure(response.code() + " " + response.message());
						}
					}

					@Override
					public void onFailure(Call<NearbyKitchenAddressBean> call, Throwable t) {
						// Failures with a null or empty message are replaced by the throwable's description.
						if (isViewBind())
							getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
					}
				});
	}
}
