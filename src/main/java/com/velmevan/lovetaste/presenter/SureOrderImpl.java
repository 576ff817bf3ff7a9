/*
 * Places an order by putting the kitchen id, fees, contact, delivery address, coordinates, status,
 * delivery form and two lists into one JSON object. That object is posted with the token through
 * onSureOrder. Replies are reported asynchronously to the bound SureOrderView.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.SureOrderBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SureOrderImpl extends BasePresenter<SureOrderContract.SureOrderView> implements SureOrderContract {
	@Override
	public void onSureOrder(String token, String kitchenId, String foodFee, String tablewareFee, String expressFee, String postscript, String contact, String phone, String village, String address, String longitude, String latitude, String status, String deliveryForm, List<Object> userCouponList, List<Object> detailList) {
		Gson gson = new Gson();
		// Every scalar arrives as a String, so Gson writes even fees and coordinates quoted, such
		// as "foodFee":"12.50". The two lists become JSON arrays of whatever their elements
		// serialize to.
		Map<String, Object> map = new HashMap<>();
		map.put("kitchenId", kitchenId);
		map.put("foodFee", foodFee);
		map.put("tablewareFee", tablewareFee);
		map.put("expressFee", expressFee);
		map.put("postscript", postscript);
		map.put("contact", contact);
		map.put("phone", phone);
		map.put("village", village);
		map.put("address", address);
		map.put("longitude", longitude);
		map.put("latitude", latitude);
		map.put("status", status);
		map.put("deliveryForm", deliveryForm);
		map.put("userCouponList", userCouponList);
		map.put("detailList", detailList);
		String s = gson.toJson(map);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
		ApiInterface.ApiFactory.createApi().onSureOrder(token, requestBody).enqueue(new Callback<SureOrderBean>() {
			@Override
			public void onResponse(Call<SureOrderBean> call, Response<SureOrderBean> response) {
				// Only a reply with a body is passed to the view; a reply whose body is null
				// reaches neither onResponse nor onFailure.
				if (response.body() != null && isViewBind()) {
					getView().onResponse(response.body());
				}
			}

			@Override
			public void onFailure(Call<SureOrderBean> call, Throwable t) {
				// Null or empty failure messages are replaced by the throwable's description.
				if (isViewBind())
					getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
			}
		});
	}


}
