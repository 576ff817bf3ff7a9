/*
 * Declares the profile-update request, which carries nickname, gender, age group, profession,
 * hometown and head image, and the view callbacks that receive a PersonMsgBean or an error
 * message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.PersonMsgBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(PersonMsgLogicImpl.class)
public interface PersonMsgContract {
    void onLoadNetworkData(String token, String nickname, int gender, int ageGroup, int professionId, int hometown, String headImage, String professionName);

    interface NetworkView extends BaseView {
        void onResponse(PersonMsgBean personMsgBean);

        void onFailure(String msg);

    }
}
