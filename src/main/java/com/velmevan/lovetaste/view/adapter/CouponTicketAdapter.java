/*
 * Fills each row of the coupon picker with the coupon's name, type label, spend threshold and
 * discount, and validity dates. A check icon marks the row whose couponId matches the coupon
 * passed in as already selected.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.meikoz.core.adapter.RecycleAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 选择优惠券适配器
 */
public class CouponTicketAdapter extends RecycleAdapter<MineTicketBean.DataBean.ListBean> {
    MineTicketBean.DataBean.ListBean seleBean;

    public CouponTicketAdapter(Context context, int layoutId, List<MineTicketBean.DataBean.ListBean> datas, MineTicketBean.DataBean.ListBean seleBean) {
        super(context, layoutId, datas);
        this.seleBean = seleBean;
    }

    @Override
    public void convert(RecyclerViewHolder helper, MineTicketBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_coupon_price, item.getName());
        // A gift value of 1 gets the new-user label. Any other value gets the regular coupon label
        // and also sets the tvTicketLeft text.
        if (item.getGift()==1){
            helper.setText(R.id.tv_youhuijuan, "新人礼券");
        }else{
            helper.setText(R.id.tvTicketLeft,"匠心品质 ▪ ");
            helper.setText(R.id.tv_youhuijuan, "优惠券");
        }
        // Both the spend threshold and the discount are divided by 100 before they are shown in
        // the sentence.
        helper.setText(R.id.tv_coupon_info, "满"+item.getLimitAmount()/100 + "减"+item.getDiscountAmount()/100+"专享券已放入您的账户");
        helper.setText(R.id.tv_coupon_useperiod, "▪ 有效期："
                + DateUtils.getStrDate(String.valueOf(item.getStartDate())) + "至"
                + DateUtils.getStrDate(String.valueOf(item.getEndDate())));
        // With no preselected coupon, no row shows the check icon. Otherwise only the row whose
        // couponId matches shows it.
        if (seleBean != null && seleBean.getCouponId() == item.getCouponId()) {
            helper.setVisible(R.id.iv_coupon_sele, true);
        } else {
            helper.setVisible(R.id.iv_coupon_sele, false);
        }
    }
}
