/*
 * Fills one coupon row per ticket item with the name, a label chosen by the gift flag, the
 * spend-and-save line, the validity dates and a hidden selection icon.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class LookOverdueCouponTicketAdapter extends RecyclerAdapter<MineTicketBean.DataBean.ListBean> {
    public LookOverdueCouponTicketAdapter(Context context, int layoutId, List<MineTicketBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, MineTicketBean.DataBean.ListBean listBean) {
        holder.setText(R.id.tv_coupon_price,listBean.getName());
        // A gift value of 1 picks the new-user label; any other value also sets the left caption
        // text.
        if (listBean.getGift()==1){
            holder.setText(R.id.tv_youhuijuan,"新人礼券");
        }else {
            holder.setText(R.id.tvTicketLeft,"匠心品质 ▪ ");
            holder.setText(R.id.tv_youhuijuan,"优惠券");
        }
        // Amounts are in fen and divided by 100, as in CouponTicketAdapter. For example, 3000 and
        // 500 give "满30减5".
        holder.setText(R.id.tv_coupon_info, "满" + listBean.getLimitAmount()/100 + "减" + listBean.getDiscountAmount()/100 + "专享券已放入您的账户");
        // Start and end dates are turned into strings, formatted by DateUtils.getStrDate, then
        // joined with 至.
        holder.setText(R.id.tv_coupon_useperiod, "▪ 有效期：" + DateUtils.getStrDate(String.valueOf(listBean.getStartDate())) + "至" + DateUtils.getStrDate(String.valueOf(listBean.getEndDate())));
        // The selection icon is hidden on every row.
        holder.setVisible(R.id.iv_coupon_sele,false);
    }
}
