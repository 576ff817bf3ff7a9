/*
 * Builds a JSON body from page size, page number, longitude and latitude and posts it with the
 * token through onGetKitchenInfoList. The reply is handled asynchronously and sent to the bound
 * NearbyKitchenView. Success delivers the parsed bean, while a reply without a body or a transport
 * error reaches onFailure as text.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.GetKitchenInfoListBean;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 *周围厨房 实现具体过程
 */
public class NearbyKitchenImpl extends BasePresenter<NearbyKitchenContract.NearbyKitchenView> implements NearbyKitchenContract {
	@Override
	public void onNearbyKitchen(String token, int pageSize, int pageNum, double longitude, double latitude) {
		Map<String, Object> objectMap = new HashMap<>();
		objectMap.put("pageSize", pageSize);
		objectMap.put("pageNum", pageNum);
		// The doubles are boxed as Double and written as JSON numbers. With pageSize 10, pageNum
		// 1, longitude 113.5 and latitude 22.2 the body holds "pageSize":10, "pageNum":1,
		// "longitude":113.5 and "latitude":22.2, in HashMap iteration order rather than insertion
		// order.
		objectMap.put("longitude", longitude);
		objectMap.put("latitude", latitude);
		Gson gson = new Gson();
		String s = gson.toJson(objectMap);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
		ApiInterface.ApiFactory.createApi().onGetKitchenInfoList(token, requestBody)
				.enqueue(new Callback<GetKitchenInfoListBean>() {
					@Override
					public void onResponse(Call<GetKitchenInfoListBean> call, Response<GetKitchenInfoListBean> response) {
						// Empty bodies go to onFailure; replies that arrive after the view is
						// unbound are dropped.
						if (response.body() != null && isViewBind()) {
							getView().onResponse(response.body());
						} else if (response.body() == null && isViewBind()) {
							// The failure text joins status code and reason with a space; 500 with
							// "Internal Server Error" gives "500 Internal Server Error".
							getView().onFailure(response.code() + " " + response.message());
						}
					}

					@Override
					public void onFailure(Call<GetKitchenInfoListBean> call, Throwable t) {

						// A null or empty failure message becomes the throwable's description.
						if (isViewBind())
							getView().onFailure(t.getMessage() != null && !t.getMessage().equals("") ? t.getMessage() : t.toString());
					}
				});
	}
}
