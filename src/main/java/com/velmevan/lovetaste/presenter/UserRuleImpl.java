/*
 * Requests the user rules by posting an empty JSON object with the token through onUserRule. The
 * asynchronous reply is passed to the bound UserRuleView as a parsed bean or as an error string.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.UserRuleBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRuleImpl extends BasePresenter<UserRuleContract.UserRuleView> implements UserRuleContract {
	@Override
	public void onUserRule(String token) {
		Gson gson = new Gson();
		Map<String, Object> objectMap = new HashMap<>();
		// The map is empty, so the body is the JSON text {}; only the token carries request data.
		String s = gson.toJson(objectMap);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
		ApiInterface.ApiFactory.createApi().onUserRule(token, requestBody)
				.enqueue(new Callback<UserRuleBean>() {
					@Override
					public void onResponse(Call<UserRuleBean> call, Response<UserRuleBean> response) {
						// Replies with no body go to onFailure; replies that arrive after the view
						// is unbound are ignored.
						if (response.body() != null && isViewBind()) {
							getView().onResponse(response.body());
						} else if (response.body() == null && isViewBind()) {
							// The message is the status code and reason joined by a space, such as
							// "401 Unauthorized".
							getView().onFailure(response.code() + " " + response.message());
						}
					}

					@Override
					public void onFailure(Call<UserRuleBean> call, Throwable t) {
						// Null or empty failure messages become the throwable's description.
						if (isViewBind())
							getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
					}
				});
	}

}
