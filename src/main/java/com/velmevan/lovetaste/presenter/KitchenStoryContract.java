/*
 * Declares a paged request for one kitchen's stories, keyed by kitchen id, and a view receiving a
 * KitchenStoryBean or a failure string; @Implement names KitchenStoryImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.KitchenStoryBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(KitchenStoryImpl.class)
public interface KitchenStoryContract {
    interface KitchenStoryView extends BaseView {
        void onResponse(KitchenStoryBean kitchenStoryBean);

        void onFailure(String failure);
    }

    void onGetKitchenStory(String token, int pageSize, int pageNum, int kitchenId);
}
