/*
 * Binds each coupon applied to an order to a row that labels its kind by couponType and shows its
 * discount with a leading minus sign.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/*
订单详情优惠券适配器
 */
public class OrderDetailCouponAdapter extends RecyclerAdapter<OrderDetailBean.UserCouponListBean> {
    public OrderDetailCouponAdapter(Context context, int layoutResId, List<OrderDetailBean.UserCouponListBean> datas) {
        super(context, layoutResId, datas);
    }
    @Override
    public void convert(RecyclerViewHolder holder, final OrderDetailBean.UserCouponListBean userCouponListBean) {
        // Type 1 is labelled "优惠券" and type 2 "饭票". Any other type sets no text, leaving tv_type
        // as the recycled row last had it.
        if (userCouponListBean.getCouponType() ==1){
            holder.setText(R.id.tv_type,"优惠券");
        }else if (userCouponListBean.getCouponType() ==2){
            holder.setText(R.id.tv_type,"饭票");
        }
        // The stored discount is divided by 100 before display, the same hundredths-to-units step
        // the other price rows use.
        holder.setText(R.id.tv_discount,"-￥"+userCouponListBean.getDiscountAmount()/100);

    }
}
