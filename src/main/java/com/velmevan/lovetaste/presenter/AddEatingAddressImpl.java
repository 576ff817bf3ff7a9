/*
 * Sends an address record to the server and reports the reply to the bound view.
 * onAddEatingAddress puts every field except the token into a map, turns the map into a JSON body
 * with Gson, and enqueues the call built by the API's onAddEatingAddress, with the token as a
 * separate argument. The reply comes back later on the Callback, which passes a non-null body to
 * onResponse and sends every other outcome to onFailure.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.AddEatingAddressBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddEatingAddressImpl extends BasePresenter<AddEatingAddressContract.AddEatingAddressView> implements AddEatingAddressContract {

    /**
     * Returns as soon as the call is enqueued; the result reaches the caller only through the view
     * callbacks.
     */
    @Override
    public void onAddEatingAddress(String token, String id, String label, String contact, String phone, String villiage, String address, double longitude, double latitude, int isDefault) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("label", label);
        map.put("contact",contact);
        map.put("phone",phone);
        // The parameter villiage is sent under the JSON key village.
        map.put("village",villiage);
        map.put("address",address);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        // HashMap fixes no key order, so the JSON fields can appear in any order. Ints and doubles
        // become JSON numbers, for example isDefault 1 is written as 1 and not as true.
        map.put("isDefault",isDefault);
        String registerString = gson.toJson(map);
        // The logged string is the exact text that becomes the request body on the next line.
        LogUtils.e("Add Address Params == " + registerString);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), registerString);
        Call<AddEatingAddressBean> call = ApiInterface.ApiFactory.createApi().onAddEatingAddress(token, requestBody);
        // The callbacks run after this method has returned, so isViewBind is checked when the
        // reply is delivered. A reply that arrives while no view is bound is dropped without
        // notice.
        call.enqueue(new Callback<AddEatingAddressBean>() {
            @Override
            public void onResponse(Call<AddEatingAddressBean> call, Response<AddEatingAddressBean> response) {
                // Retrofit gives a null body for non-2xx responses. Such replies reach the view
                // through onFailure with the HTTP status.
                if (response.body() != null) {
                    if (isViewBind()) {
                        getView().onResponse(response.body());
                    }
                } else if (isViewBind()) {
                    getView().onFailure(response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<AddEatingAddressBean> call, Throwable t) {
                // A failure with a null or empty message reaches the view as the throwable's
                // description.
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
