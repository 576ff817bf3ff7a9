/*
 * Declares a feedback submission carrying userType, title and content, and the view callbacks for
 * a FeedBackBean or an error message. @Implement names FeedBackImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.FeedBackBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

/**
 * 意见反馈
 */
@Implement(FeedBackImpl.class)
public interface FeedBackContract {
     void onFeedBack(String token,int userType,String title,String content);

    interface FeedBackView extends BaseView{
        void onResponse(FeedBackBean bean);
        void onFailure(String message);
    }
}
