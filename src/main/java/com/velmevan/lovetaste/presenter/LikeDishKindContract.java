/*
 * Declares a token-only request for dish styles and a view receiving a FoodStyleBean or a failure
 * string; @Implement names LikeDishKindImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.FoodStyleBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(LikeDishKindImpl.class)
public interface LikeDishKindContract {
    interface LikeDishKindView extends BaseView {
        void onResponse(FoodStyleBean foodStyleBean);

        void onFailure(String str);
    }

    void onGetDishKinds(String token);
}
