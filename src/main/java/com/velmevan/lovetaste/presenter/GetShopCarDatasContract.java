/*
 * Declares a paged dish request filtered by Id and foodType, and a view that receives a
 * TodayDishBean or an error message. @Implement names GetShopCarDatasImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.TodayDishBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(GetShopCarDatasImpl.class)
public interface GetShopCarDatasContract {

    void onGetShopCarDatas(String token,int pageSize,int pageNum,int Id,int foodType);
    interface GetShopCarDatasView extends BaseView{
        void onResponse(TodayDishBean bean);
        void onFailure(String message);
    }
}
