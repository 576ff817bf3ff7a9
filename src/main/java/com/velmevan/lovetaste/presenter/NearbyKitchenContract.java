/*
 * Declares the nearby-kitchen request, a paged query around a longitude and latitude, and the view
 * callbacks that receive a GetKitchenInfoListBean or an error message.
 */
package com.velmevan.lovetaste.presenter;

import com.velmevan.lovetaste.model.GetKitchenInfoListBean;
import com.meikoz.core.base.BaseView;
import com.meikoz.core.model.annotation.Implement;

/*
 *周围厨房 统一管理
 */
@Implement(NearbyKitchenImpl.class)
public interface NearbyKitchenContract {
	void onNearbyKitchen(String token, int pageSize, int pageNum, double longitude, double latitude);

	interface NearbyKitchenView extends BaseView {
		void onResponse(GetKitchenInfoListBean getKitchenInfoListBean);

		void onFailure(String msg);
	}
}
