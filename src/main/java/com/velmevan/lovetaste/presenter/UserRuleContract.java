/*
 * Declares the user-rule request, which needs only the token, and the view callbacks that receive
 * a UserRuleBean or an error message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.UserRuleBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

@Implement(UserRuleImpl.class)
public interface UserRuleContract {
	void onUserRule(String token);

	interface UserRuleView extends BaseView {
		void onResponse(UserRuleBean userRuleBean);

		void onFailure(String msg);
	}
}
