/*
 * Declares a paged request for EatingAddressBean data and the view callbacks that receive the bean
 * or an error message. @Implement names EatingAddressImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.EatingAddressBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(EatingAddressImpl.class)
public interface EatingAddressContract {
    void onGetEatingAddress(String token,int pageSize,int pageNum);

    interface EatingAddressView extends BaseView {
        void onResponse(EatingAddressBean bean);
        void onFailure(String message);
    }
}
