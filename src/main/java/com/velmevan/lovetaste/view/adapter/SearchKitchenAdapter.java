/*
 * Binds kitchen search results into rows of the core RecycleAdapter: head image, name, distance in
 * km, rise price per person, an optional coupon label and an optional theme-kitchen tag. Tapping a
 * row opens KitchenMsgActivity with the kitchen id when a token is stored, otherwise
 * LoginActivity.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenSearchBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.meikoz.core.adapter.RecycleAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 搜索（搜厨房）
 */

public class SearchKitchenAdapter extends RecycleAdapter<KitchenSearchBean.DataBean.KitchenListBean> {


    public SearchKitchenAdapter(Context context, int layoutId, List<KitchenSearchBean.DataBean.KitchenListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final KitchenSearchBean.DataBean.KitchenListBean kitchenListBean) {
        // The head image URL is the "webroot" preference, a slash and the image path, cropped to
        // fill the view.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot") + "/" + kitchenListBean.getKitchenUserHeadImage()).centerCrop().into((ImageView) holder.getView(R.id.iv_kitchen));
        holder.setText(R.id.tv_kitchen,kitchenListBean.getName());
        // The distance is divided by 1000.0, so the result keeps its fraction. For example, 2500
        // shows as "2.5km".
        holder.setText(R.id.tv_distance,kitchenListBean.getDistance()/1000.0+"km");
        holder.setText(R.id.tv_danwei,kitchenListBean.getRisePrice()/100+"元/人");
        //判断是否有优惠券
        if(kitchenListBean.getCouponName() != null
                && !kitchenListBean.getCouponName().equals("")
                && !kitchenListBean.getCouponName().equals("null")) {
            // Reached only when the coupon name is non-null, non-empty and not the literal text
            // "null". Otherwise the label is hidden with GONE, so it takes no space and a reused
            // row does not keep an old coupon.
            holder.getView(R.id.tv_ticket).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_ticket, "" + kitchenListBean.getCouponName());
        }else {
            holder.getView(R.id.tv_ticket).setVisibility(View.GONE);
        }
        // Theme kitchens show the tag with its quality-kitchen label, and other kitchens hide it,
        // again with GONE.
        if(kitchenListBean.isThemeKitchen()){
            holder.getView(R.id.tv_tab).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_tab,"精品厨房");
        }else{
            holder.getView(R.id.tv_tab).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null "token" preference sends the user to login instead of the
                // kitchen page.
                if(!TextUtils.isEmpty(PreferenceUtils.getString(mContext,"token"))){  //已获取Token
                    Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                    intent.putExtra("kitchenId",kitchenListBean.getId());
                    mContext.startActivity(intent);
                }else{
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
    }
}
