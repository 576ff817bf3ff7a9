/*
 * Binds each coupon into a ticket row through the base RecycleAdapter's convert callback, writing
 * its amount, kitchen and validity texts. The one coupon whose couponId matches the preselected
 * bean gets the highlighted background.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.meikoz.core.adapter.RecycleAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class HomeKitchenTicketAdapter extends RecycleAdapter<MineTicketBean.DataBean.ListBean> {
    /**
     * The preselected coupon. It may be null, in which case every row gets the normal ticket
     * background.
     */
    MineTicketBean.DataBean.ListBean seleBean;

    public HomeKitchenTicketAdapter(Context context, int layoutId, List<MineTicketBean.DataBean.ListBean> datas,MineTicketBean.DataBean.ListBean seleBean) {
        super(context, layoutId, datas);
        this.seleBean = seleBean;
    }

    @Override
    public void convert(RecyclerViewHolder holder, MineTicketBean.DataBean.ListBean listBean) {
        // Both the limit and the discount amount are divided by 100 before display, so a stored
        // 5000 shows as 50.
        holder.setText(R.id.tvName, "满" + listBean.getLimitAmount() / 100 + "减" + listBean.getDiscountAmount() / 100+"元");
        holder.setText(R.id.tvUse,"▪ 仅限在"+listBean.getKitchenName()+"厨房使用（不包含配送费）");
        // Start and end dates are converted to strings and passed to DateUtils.getStrDate for
        // formatting.
        holder.setText(R.id.tvTimeOut,"▪ 有效期："+ DateUtils.getStrDate(String.valueOf(listBean.getStartDate()))+"至"+DateUtils.getStrDate(String.valueOf(listBean.getEndDate())));

        // Selection is decided by couponId alone, so the preselected bean need not be the same
        // object as the list entry.
        if(seleBean != null && seleBean.getCouponId() == listBean.getCouponId() ){
            holder.setBackgroundRes(R.id.ll_fanpiaobg, R.mipmap.img_fanpiaoxuanzhong);
        }else {
            holder.setBackgroundRes(R.id.ll_fanpiaobg, R.mipmap.img_kitchen_ticket);
        }
    }
}
