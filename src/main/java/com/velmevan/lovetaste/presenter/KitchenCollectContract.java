/*
 * Pairs a view that receives a MineCollectBean or a failure string with one paged, typed,
 * location-aware request; @Implement names KitchenCollectImpl as the implementation.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.MineCollectBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(KitchenCollectImpl.class)
public interface KitchenCollectContract {

    interface KitchenCollectView extends BaseView {
        void onResponse(MineCollectBean mineCollectBean);

        void onFailure(String failure);
    }

    void onGetKitchenCollect(String token, int pageNum, int pageSize, int type, double longitude, double latitude);
}
