/*
 * Declares a paged, location-based food request and a view receiving a UWantFoodBean or a failure
 * string; @Implement names NearbyFoodsImpl as the implementation.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.UWantFoodBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(NearbyFoodsImpl.class)
public interface NearbyFoodsContract {
    interface NearbyFoodsView extends BaseView {
        void onResponse(UWantFoodBean uWantFoodBean);

        void onFailure(String str);
    }

    void onNearbyFoods(String token, int pageSize, int pageNum, double mLongitude, double mLatitude);
}
