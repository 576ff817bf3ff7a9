/*
 * Shows a list of coupon beans as rows of the meeting_coupon_item layout in a RecyclerView, one
 * row per list element. onCreateViewHolder inflates a row and the holder binds its four text views
 * by id. onBindViewHolder then fills them from the bean at the given position, and getItemCount
 * reports the list size. The adapter keeps the caller's list reference and does not copy it, so a
 * bind shows whatever the list holds at that moment.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetGiftAndKitchenListBean;
import com.velmevan.lovetaste.utils.DateUtils;

import java.util.List;

public class MeetingCouponAdapter extends RecyclerView.Adapter<MeetingCouponAdapter.MeetingCouponViewHolder> {
    private Context context;
    private List<GetGiftAndKitchenListBean.DataBean.CouponListBean> couponList;

    public MeetingCouponAdapter(Context context, List<GetGiftAndKitchenListBean.DataBean.CouponListBean> couponList) {
        this.context = context;
        this.couponList = couponList;
    }

    @Override
    public MeetingCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.meeting_coupon_item, parent, false);
        return new MeetingCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetingCouponViewHolder holder, int position) {
        // Both amounts are divided by 100 before they are joined into the info text; a stored
        // discount of 2000 gives 20.
        holder.tvCouponInfo.setText("满" + couponList.get(position).getLimitAmount()/100 + "减" + couponList.get(position).getDiscountAmount()/100 + "专享券已放入您的账户");
        holder.tvCouponName.setText(couponList.get(position).getName());
        // Gift flag 1 selects the new-user coupon title and any other value the general food
        // coupon title, and either one replaces the text set from getName.
        if (couponList.get(position).getGift()==1){
            holder.tvCouponName.setText("新人礼券");
        }else {
            holder.tvCouponName.setText("匠心美食·优惠券");
        }
        holder.tvCouponPrice.setText(couponList.get(position).getDiscountAmount()/100 + "元优惠券");

        // Appending to "" turns the start and end values into strings before DateUtils formats
        // them; the two results are joined with a dash after the validity label.
        String startDate = DateUtils.getStrDate("" + couponList.get(position).getStartDate());
        String endDate = DateUtils.getStrDate("" + couponList.get(position).getEndDate());
        holder.tvCouponUseperiod.setText("有效期：" + startDate + " - " + endDate);
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    class MeetingCouponViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_coupon_price)
        TextView tvCouponPrice;
        @Bind(R.id.tv_coupon_name)
        TextView tvCouponName;
        @Bind(R.id.tv_coupon_info)
        TextView tvCouponInfo;
        @Bind(R.id.tv_coupon_useperiod)
        TextView tvCouponUseperiod;

        public MeetingCouponViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
