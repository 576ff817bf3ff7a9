/*
 * Fills a list of platform coupons as ticket rows. Each row shows the coupon name, a fixed
 * platform-coupon label, a line built from the limit and discount amounts, and a validity range
 * formatted by DateUtils. The click callback is held on the adapter and set through setListener.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.PlatformCouponBean;
import com.velmevan.lovetaste.utils.DateUtils;

import java.util.List;

public class ApwCouponAdapter extends RecyclerView.Adapter<ApwCouponAdapter.ApwCouponViewHolder> {

    private Context mContext;
    private List<PlatformCouponBean.DataBean> mMessageBeen;
    public ApwCouponAdapter(Context mContext, List<PlatformCouponBean.DataBean> mMessageBeen) {
        this.mContext = mContext;
        this.mMessageBeen = mMessageBeen;
    }
    /**
     * Holds the callback passed to setListener; it stays null until a listener is set.
     */
    private ApwCouponListener listener;

    public ApwCouponListener getListener() {
        return listener;
    }

    public void setListener(ApwCouponListener listener) {
        this.listener = listener;
    }



    @Override
    public ApwCouponViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.coupon_ticket_layout,parent,false);
        return new ApwCouponViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ApwCouponViewHolder holder, final int position) {
        holder.tv1.setText(mMessageBeen.get(position).getName());

        // Every row gets the same fixed label, whatever the coupon.
        holder.tv2.setText("平台优惠券");

        // Both amounts are divided by 100 before they are joined into the sentence, so they are
        // kept in hundredths of the unit shown.
        holder.tv4.setText("满"+mMessageBeen.get(position).getLimitAmount()/100+"减"
                +mMessageBeen.get(position).getDiscountAmount()/100+"专享券已放入您的账户");

        // String.valueOf turns the start and end dates into strings, DateUtils.getStrDate formats
        // each one, and "至" joins them.
        holder.tv5.setText("▪ " + "有效期："
                + DateUtils.getStrDate(String.valueOf(mMessageBeen.get(position).getStartDate()))
                +"至"+ DateUtils.getStrDate(String.valueOf(mMessageBeen.get(position).getEndDate())));
        // The selection mark in the ticket layout is hidden on every row.
        holder.sele.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return mMessageBeen.size();
    }

    public interface ApwCouponListener{
        void onItemClickListener(View view, int position, final int id);
    }


    /**
     * Caches the row's views once per holder, so binding does not search the view tree again.
     */
    public class ApwCouponViewHolder extends RecyclerView.ViewHolder{
        private TextView tv1 ;
        private TextView tv2 ;
        private TextView tv3 ;
        private TextView tv4 ;
        private TextView tv5 ;
        private ImageView sele ;
        public ApwCouponViewHolder(View itemView) {
            super(itemView);
            tv1 = (TextView) itemView.findViewById(R.id.tv_coupon_price);
            tv2 = (TextView) itemView.findViewById(R.id.tv_youhuijuan);
            tv3= (TextView) itemView.findViewById(R.id.tvTicketLeft);
            tv4= (TextView) itemView.findViewById(R.id.tv_coupon_info);
            tv5 = (TextView) itemView.findViewById(R.id.tv_coupon_useperiod);
            sele = (ImageView) itemView.findViewById(R.id.iv_coupon_sele);

        }
    }
}
