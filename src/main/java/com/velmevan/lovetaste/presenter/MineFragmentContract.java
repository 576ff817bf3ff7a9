/*
 * Declares a token-only request for user message data and a view receiving a UserMessageBean or a
 * failure message; @Implement names MineFragmentImpl.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.UserMessageBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(MineFragmentImpl.class)
public interface MineFragmentContract {
    interface MineFragmentView extends BaseView {
        void onResponse(UserMessageBean userMessageBean);
        void onFailure(String message);
    }
    void onGetPersonMsg(String token);
}
