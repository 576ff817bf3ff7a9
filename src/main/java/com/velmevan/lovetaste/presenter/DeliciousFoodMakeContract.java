/*
 * Declares a paged request for DeliciousFoodMakeBean data and the view callbacks that receive the
 * bean or an error message. @Implement names DeliciousFoodMakeImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.DeliciousFoodMakeBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(DeliciousFoodMakeImpl.class)
public interface DeliciousFoodMakeContract {
    void onDeliciousFoodMake(String token, int pageSize, int pageNum);
    interface DeliciousFoodMakeView extends BaseView {
        void onResponse(DeliciousFoodMakeBean bean);
        void onFailure(String message);
    }
}
