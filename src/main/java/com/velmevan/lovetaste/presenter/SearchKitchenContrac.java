/*
 * Declares the kitchen search, a paged query with search text and a longitude and latitude, plus
 * the view callbacks that receive a KitchenSearchBean or an error message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.KitchenSearchBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(SearchKitchenImpl.class)
public interface SearchKitchenContrac {
    void onSearchKitchen(String token, int pageSize, int pageNum, String what, double longitude, double latitude);

    interface SearchKitchenView extends BaseView {
        void onResponse(KitchenSearchBean kitchenSearchBean);

        void onFailure(String msg);
    }
}
