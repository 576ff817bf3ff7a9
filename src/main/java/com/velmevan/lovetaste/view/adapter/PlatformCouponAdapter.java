/*
 * Binds platform coupon records into list rows through the base RecyclerAdapter, which calls
 * convert once per item with that item's holder. Each row shows the coupon name, a spend-and-save
 * line and a validity range. A tap on a row is forwarded, with the holder's position and the
 * record, to whatever listener was set through setOnItemClickLisener.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.view.View;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.PlatformCouponBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class PlatformCouponAdapter extends RecyclerAdapter<PlatformCouponBean.DataBean>{
    private OnItemClickLisener onItemClickLisener;
    /**
     * Picks the end of the spend-and-save line: true adds a tap-to-claim prompt, and false says
     * the coupon is already in the user's account. The three-argument constructor leaves it false.
     */
    private boolean isPlatform = false;

    public PlatformCouponAdapter(Context context, int layoutId, List<PlatformCouponBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    public PlatformCouponAdapter(Context context, int layoutId, List<PlatformCouponBean.DataBean> datas,boolean isPlatform) {
        super(context, layoutId, datas);
        this.isPlatform = isPlatform;
    }

    @Override
    public void convert(final RecyclerViewHolder holder, final PlatformCouponBean.DataBean dataBean) {
        holder.setText(R.id.tv_coupon_price, dataBean.getName());
        holder.setText(R.id.tv_youhuijuan, "平台优惠券");
        // Both the limit and discount amounts are divided by 100 before being joined into the 满…减…
        // text.
        holder.setText(R.id.tv_coupon_info, "满" + (dataBean.getLimitAmount() / 100) + "减" + (dataBean.getDiscountAmount() / 100)+ (isPlatform?" 点击领取" :"专享券已放入您的账户"));
        holder.setText(R.id.tv_coupon_useperiod, "▪ 有效期：" + DateUtils.getStrDate(String.valueOf(dataBean.getStartDate())) + "至" + DateUtils.getStrDate(String.valueOf(dataBean.getEndDate())));
        holder.itemView.setClickable(true);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after the
                // rows are bound still receives the taps.
                if (onItemClickLisener != null) {
                    onItemClickLisener.OnItemClickLisener(getPosition(holder),dataBean);
                }
            }
        });
        holder.setVisible(R.id.iv_coupon_sele,false);
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface OnItemClickLisener{
        public void OnItemClickLisener(int position , PlatformCouponBean.DataBean dataBean);
    }
}
