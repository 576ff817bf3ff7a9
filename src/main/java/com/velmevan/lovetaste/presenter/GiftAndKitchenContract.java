/*
 * Declares a paged, position-aware request for GetGiftAndKitchenListBean data and the view
 * callbacks that receive the bean or an error message. @Implement names GiftAndKitchenImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.GetGiftAndKitchenListBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(GiftAndKitchenImpl.class)
public interface GiftAndKitchenContract {

    void onGiftAndKitchen(String token,int pageSize,int pageNum,double longitude,double latitude);

    interface GiftAndKitchenView extends BaseView {
        void onResponse(GetGiftAndKitchenListBean bean);
        void onFailure(String message);
    }
}
