package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.ForgetPasswordBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(ForgetPasswordImpl.class)
public interface ForgetPasswordContract {
      /**
       * Sets a new password for the phone, proved by the SMS code sent to it.
       */
      void onForgetPassword(String mobile,String code,String password);

      interface ForgerPasswordView extends BaseView{
          void onResponse(ForgetPasswordBean bean);
          void onFailure(String message);
      }
}
