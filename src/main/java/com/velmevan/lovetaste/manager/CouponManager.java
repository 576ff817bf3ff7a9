/*
 * Fetches the first page of coupons for one coupon type and kitchen, and hands the result to a
 * caller-supplied IRequestResult. startRequst builds a JSON body from fixed paging and status
 * values plus the constructor's fields. It sends that body with the token from preferences and
 * routes the reply through APWCallBack. Only a success response reaches the caller, while
 * login-related codes and transport failures are just logged.
 */
package com.velmevan.lovetaste.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.SureOrderActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponManager {
    private int couponType;//优惠卷类型
    private Context context;
    private int kitchenId;


    /**
     * @param couponType 优惠卷类型
     * @param kitchenId  厨房ID
     * @param context    上下文
     */
    public CouponManager(int couponType, int kitchenId, Context context) {
        this.couponType = couponType;
        this.context = context;
        this.kitchenId = kitchenId;
    }

    /**
     * With pageNum 1 and pageSize 100, a single request covers at most 100 coupons.
     */
    public static final int pageSize = 100;
    public static final int pageNum = 1;

    public void startRequst(final IRequestResult iRequestResult) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);//请求第一页
        // couponStatus 1 and status 0 are sent as fixed filters on every request.
        map.put("couponStatus", 1);
        map.put("status", 0);
        map.put("couponType", couponType);
        map.put("kitchenId", kitchenId);//厨房ID
        String s = gson.toJson(map);
        LogUtils.e("自动请求优惠券传的参数==" + map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        // The context must be a SureOrderActivity, or this cast throws before the request is sent;
        // that activity is where the login dialog appears.
        ApiInterface.ApiFactory.createApi().onGetTicket(PreferenceUtils.getString(context, "token"), requestBody).enqueue(new APWCallBack<BaseCallModel<MineTicketBean.DataBean>>((SureOrderActivity) context) {
            @Override
            public void onSuc(BaseCallModel<MineTicketBean.DataBean> response) {
                // getData().getList() runs before the null check on iRequestResult, so a body with
                // null data throws here and the caller is not notified.
                List<MineTicketBean.DataBean.ListBean> list = response.getData().getList();
                LogUtils.e("自动请求优惠券" + list);
                if (null != iRequestResult) {
                    iRequestResult.onSuc(response);
                }
            }

            @Override
            public void err_code(int code) {
                LogUtils.e("自动请求优惠券" + code);

            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.e("自动请求优惠券" + t.getMessage());


            }
        });
    }

    public interface IRequestResult {
        /**
         * 请求成功
         *
         * @param response 回调数据
         */
        void onSuc(BaseCallModel<MineTicketBean.DataBean> response);
    }
}
