/*
 * Declares the WeChat payment request for an order id and payment type, and the view callbacks for
 * the reply or an error.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.OrderWxBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(WeChatPayImpl.class)
public interface WeChatPayContract {

    void onWeChatPay(String token, int id, int payment);

    interface WeChatPayView extends BaseView {
        void onResponse(OrderWxBean response);

        void onFailure(String error);
    }

}
