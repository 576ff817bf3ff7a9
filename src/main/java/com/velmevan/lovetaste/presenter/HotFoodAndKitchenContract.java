/*
 * Declares a request that needs only the token, and a view that receives a HotFoodAndKitchenBean
 * or an error message. @Implement names HotFoodAndKitchenImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.HotFoodAndKitchenBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(HotFoodAndKitchenImpl.class)
public interface HotFoodAndKitchenContract {
    void onHotFoodAndKitchen(String token);
    interface HotFoodAndKitchenView extends BaseView {
        void onResponse(HotFoodAndKitchenBean bean);
        void onFailure(String message);

    }
}
