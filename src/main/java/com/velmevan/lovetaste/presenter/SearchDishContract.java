/*
 * Declares the dish search, a paged query with search text and a longitude and latitude, plus the
 * view callbacks that receive a SearchDishBean or an error message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.SearchDishBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(SearchDishImpl.class)
public interface SearchDishContract {
    void onSearchDish(String token, int pageSize, int pageNum, String what, double longitude, double latitude);

    interface SearchDishView extends BaseView {
        void onResponse(SearchDishBean searchDishBean);

        void onFailure(String msg);
    }
}
