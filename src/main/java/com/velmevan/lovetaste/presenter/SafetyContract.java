/*
 * Declares the safety request, which needs only the token, and the view callbacks that receive a
 * SafetyBean or an error message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.SafetyBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(SafetyImpl.class)
public interface SafetyContract {
   void onSafety(String token);

    interface safetyView extends BaseView {
        void onResponse(SafetyBean safetyBean);

        void onFailure(String msg);
    }
}
