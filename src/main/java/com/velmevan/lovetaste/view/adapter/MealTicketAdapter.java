/*
 * Fills one meal-ticket row per coupon item with the spend-and-save title, the validity dates, the
 * place of use and a background showing whether it is selected.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class MealTicketAdapter extends RecyclerAdapter<TodayDishBean.DataBean.CouponInfoListBean> {
    public MealTicketAdapter(Context context, int layoutId, List<TodayDishBean.DataBean.CouponInfoListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, TodayDishBean.DataBean.CouponInfoListBean datas) {
        // Both amounts are divided by 100 before joining, so 5000 and 1000 give 满50减10元.
        holder.setText(R.id.ticketTitle, "满" + datas.getLimitAmount() / 100 + "减" + datas.getDiscountAmount() / 100 + "元");
        holder.setText(R.id.valideDate, "有效日期：" + DateUtils.getStrDate("" + datas.getStartDate()) + "-" + DateUtils.getStrDate("" + datas.getEndDate()));
        holder.setText(R.id.usePlace, datas.getDescription());
        // An isSelect of 1 picks the selected background; both branches set one, so recycled rows
        // show their own state.
        if (datas.getIsSelect() == 1) {
            holder.getView(R.id.ll_bg).setBackgroundResource(R.mipmap.img_fanpiaoxuanzhong);
        } else {
            holder.getView(R.id.ll_bg).setBackgroundResource(R.mipmap.img_meal_ticket_bg);
        }
    }
}
