/*
 * Declares the verification-code login and phone-binding requests, plus the view callbacks that
 * receive either the parsed reply or an error text; @Implement names the presenter class.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.VarifyCodeLoginBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(VarifyCodeLoginImpl.class)
public interface VarifyCodeLoginContract {

    void onCodeLogin(String mobile,String code);

    void onCodeBind(String mobile,String code,String token);

    interface VarifyCodeLoginView extends BaseView {
        void onResponse(VarifyCodeLoginBean response);

        void onFailure(String error);
    }
}
