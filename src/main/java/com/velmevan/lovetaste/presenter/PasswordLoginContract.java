/*
 * Declares the mobile-and-password login request, which takes no token, and the view callbacks
 * that receive a PasswordLoginBean or an error message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.PasswordLoginBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(PasswordLoginImpl.class)
public interface PasswordLoginContract {
    void onPasswordLogin(String mobile, String password);

    interface PasswordLoginView extends BaseView {
        void onResponse(PasswordLoginBean passwordLoginBean);

        void onFailure(String msg);
    }
}
