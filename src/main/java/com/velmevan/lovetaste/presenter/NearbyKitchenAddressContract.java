/*
 * Declares a request for a kitchen's address by token and kitchen id, and a view receiving a
 * NearbyKitchenAddressBean or a failure string; @Implement names NearbyKitchenAddressImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.NearbyKitchenAddressBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(NearbyKitchenAddressImpl.class)
public interface NearbyKitchenAddressContract {

    interface NearbyKitchenAddressView extends BaseView {
        void onResponse(NearbyKitchenAddressBean mNearbyKitchenAddressBean);

        void onFailure(String str);
    }

    void onGetAddress(String token, int kitchenId);
}
