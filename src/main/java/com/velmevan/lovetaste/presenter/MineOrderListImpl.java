/*
 * Requests one page of the user's orders in a given status. The three integers become a JSON body,
 * which is logged and then sent with the token through Retrofit. The bean or an error string goes
 * back to the bound view. Both callbacks check isViewBind() because they fire after this method
 * has returned.
 */
package com.velmevan.lovetaste.presenter;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.MineOrderListBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.meikoz.core.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineOrderListImpl extends BasePresenter<MineOrderListContract.MineOrderListView> implements MineOrderListContract {
    @Override
    public void onGetMineOrderList(String token, int pageSize, int pageNum, int orderStatus) {
        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        // The parameter orderStatus is sent under the key status; with pageSize 20, pageNum 1 and
        // orderStatus 3, the body holds "pageSize":20, "pageNum":1 and "status":3.
        map.put("status", orderStatus);
        String json = new Gson().toJson(map);
        // The logged text is exactly the body that is sent.
        LogUtils.e("request Orders params == " + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().onGetMineOrerList(token, body)
                .enqueue(new Callback<MineOrderListBean>() {
                    @Override
                    public void onResponse(Call<MineOrderListBean> call, Response<MineOrderListBean> response) {
                        // A null body goes to onFailure; nothing reaches an unbound view.
                        if (response.body() != null) {
                            if (isViewBind()) {
                                getView().onResponse(response.body());
                            }
                        } else if (isViewBind()) {
                            // The error text joins the status code and reason, for example "500
                            // Internal Server Error".
                            getView().onFailure(response.code() + " " + response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<MineOrderListBean> call, Throwable t) {
                        // A null or empty failure message becomes the throwable's description.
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
