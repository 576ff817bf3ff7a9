package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.AddEatingAddressBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

/**
 * Links this contract to AddEatingAddressImpl.
 */
@Implement(AddEatingAddressImpl.class)
public interface AddEatingAddressContract {
    /**
     * Returns nothing. The result comes back later through AddEatingAddressView, and the
     * coordinates are passed longitude first.
     */
    void onAddEatingAddress(String token,
                            String id,
                            String label,
                            String contact,
                            String phone,
                            String village,
                            String address,
                            double longitude,
                            double latitude,
                            int isDefault);

    /**
     * At most one of these is called per request. A response without a body, or a failure
     * without a message, reaches onFailure.
     */
    interface AddEatingAddressView extends BaseView {
        void onResponse(AddEatingAddressBean bean);
        void onFailure(String message);
    }
}
