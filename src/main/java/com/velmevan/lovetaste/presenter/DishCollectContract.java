/*
 * Declares a paged, position-aware request for MineCollectBean data and the view callbacks for the
 * bean or an error message. @Implement names DishCollectImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.MineCollectBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(DishCollectImpl.class)
public interface DishCollectContract {
    void onGetDishCollect(String token,int pageNum,int pageSize,int type,double longitude,double latitude);
    interface DishCollectView extends BaseView{
        void onResponse(MineCollectBean bean);
        void onFailure(String message);
    }
}
