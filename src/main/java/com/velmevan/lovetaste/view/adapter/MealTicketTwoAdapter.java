/*
 * Fills each coupon row with only its spend-and-save text.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class MealTicketTwoAdapter extends RecyclerAdapter<TodayDishBean.DataBean.CouponInfoListBean> {
    public MealTicketTwoAdapter(Context context, int layoutId, List<TodayDishBean.DataBean.CouponInfoListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, TodayDishBean.DataBean.CouponInfoListBean completedBean) {
        // Both amounts are divided by 100 before joining, so 3000 and 500 give 满30减5元; no other
        // view in the row is touched.
        holder.setText(R.id.tv_ticket_one, "满" + completedBean.getLimitAmount() / 100 + "减" + completedBean.getDiscountAmount() / 100 + "元");
    }
}
