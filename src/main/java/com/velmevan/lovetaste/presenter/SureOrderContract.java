/*
 * Contract between the order-confirm screen and its presenter: one request method and the two
 * callbacks the screen gets back.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.SureOrderBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

import java.util.List;

/**
 * SureOrderImpl is named here as the class that implements this contract.
 */
@Implement(SureOrderImpl.class)
public interface SureOrderContract {
    /**
     * Posts a new order to /orderinfo/save; every value but the two lists goes as a String.
     */
    void onSureOrder(String token, String kitchenId, String foodFee, String tablewareFee, String expressFee,
                     String postscript, String contact, String phone, String village, String address,
                     String longitude, String latitude, String status, String deliveryForm,
                     List<Object> userCouponList, List<Object> detailList);

    /**
     * The screen side of the contract. onResponse receives the parsed reply, and onFailure
     * receives a text to show.
     */
    interface SureOrderView extends BaseView {
        void onResponse(SureOrderBean bean);

        void onFailure(String msg);
    }
}
