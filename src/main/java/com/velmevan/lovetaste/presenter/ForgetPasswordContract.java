package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.ForgetPasswordBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(ForgetPasswordImpl.class)
public interface ForgetPasswordContract {
      /**
       * Token, mobile and password are all Strings, so swapping two still compiles.
       */
      void onForgetPassword(String token,String mobile,String password);

      interface ForgerPasswordView extends BaseView{
          void onResponse(ForgetPasswordBean bean);
          void onFailure(String message);
      }
}
