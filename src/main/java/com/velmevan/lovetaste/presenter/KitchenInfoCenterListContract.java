/*
 * Declares one request taking a token, page size, page number and user coordinates, and a view
 * that gets a GetKitchenInfoCenterListBean or a failure string; @Implement names
 * KitchenInfoCenterListImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.GetKitchenInfoCenterListBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(KitchenInfoCenterListImpl.class)
public interface KitchenInfoCenterListContract {
    interface KitchenInfoCenterListView extends BaseView {
        void onResponse(GetKitchenInfoCenterListBean centerListBean);

        void onFailure(String str);
    }

    void onKitchenInfoCenterList(String token, int pageSize, int pageNum, double userLongitude, double userLatitude);
}
