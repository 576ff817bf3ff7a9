/*
 * Shows exactly four coupon rule rows inflated from rule_coupon_item. Nothing is bound per row, so
 * every row shows only the layout's own content.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velmevan.lovetaste.R;

/**
 * 使用规则适配器
 */
public class CouponRuleAdapter extends RecyclerView.Adapter<CouponRuleAdapter.CouponRuleViewHolder> {

    private Context mContext;


    public CouponRuleAdapter(Context context) {
        mContext = context;
    }

    @Override
    public CouponRuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row RecyclerView layout
        // params. The RecyclerView attaches it later.
        View couponView = LayoutInflater.from(mContext)
                .inflate(R.layout.rule_coupon_item, parent, false);
        return new CouponRuleViewHolder(couponView);
    }

    @Override
    public void onBindViewHolder(CouponRuleViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed, so it does not depend on any data.
        return 4;
    }


    class CouponRuleViewHolder extends RecyclerView.ViewHolder {

        public CouponRuleViewHolder(View itemView) {
            super(itemView);

        }
    }
}
