/*
 * Declares a paged request for the user's orders filtered by an order status, and a view receiving
 * a MineOrderListBean or a failure string; @Implement names MineOrderListImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.MineOrderListBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(MineOrderListImpl.class)
public interface MineOrderListContract {

    interface MineOrderListView extends BaseView {
        void onResponse(MineOrderListBean mineOrderListBean);

        void onFailure(String failure);
    }

    void onGetMineOrderList(String token, int pageSize, int pageNum, int orderStatus);
}
