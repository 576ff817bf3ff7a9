/*
 * Declares a test request taking one string and the view callbacks that receive a TestBean or an
 * error message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.TestBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(TestListImpl.class)
public interface TestContract {
    void onTest(String objMsg);

    interface TestView extends BaseView {
        void onResponse(TestBean testBean);

        void onFailure(String msg);
    }
}
