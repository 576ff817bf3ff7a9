/*
 * Declares the order-detail request, keyed by an int id plus the token, and the view callbacks
 * that receive an OrderDetailBean or an error message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.OrderDetailBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(OrderDetailImpl.class)
public interface OrderDetailContract {
    void onGetOrderDetail(String token, int id);

    interface OrderDetailView extends BaseView {
        void onResponse(OrderDetailBean orderDetailBean);

        void onFailure(String msg);
    }
}
