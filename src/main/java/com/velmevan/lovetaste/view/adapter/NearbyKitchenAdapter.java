/*
 * Binds each nearby-kitchen item to a list row showing its picture, name, average price, distance
 * and an optional coupon line. Tapping the row opens KitchenMsgActivity for that kitchen. The
 * image URL is built from the "webroot" string stored in PreferenceUtils, so that value must be
 * saved before rows are bound.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetKitchenInfoListBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/*
周边厨房列表适配器
 */
public class NearbyKitchenAdapter extends RecyclerAdapter<GetKitchenInfoListBean.DataBean.ListBean> {
    /**
     * The list is raw, so its elements must really be GetKitchenInfoListBean.DataBean.ListBean,
     * because convert receives each one as that type.
     */
    public NearbyKitchenAdapter(Context context, int layoutResId, List datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final GetKitchenInfoListBean.DataBean.ListBean infoListBean) {
        // The same holder picture is used while loading and on failure, so a missing or broken
        // imgUrl still fills the slot.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/"+infoListBean.getImgUrl()).placeholder(R.mipmap.img_holder3).error(R.mipmap.img_holder3).into((ImageView) holder.getView(R.id.iv_nearby_kitchen));
        holder.setText(R.id.tv_nearby_kitchen_name, infoListBean.getName());
        // AveMoney is divided by 100.0 and the double is concatenated as is, e.g. 2550 becomes
        // "25.5元".
        holder.setText(R.id.tv_nearby_kitchen_danwei, infoListBean.getAveMoney()/100.0 + "元");
        // Juli is divided by 1000.0 before formatting, e.g. 2350 becomes 2.35, which
        // CommonUtils.double2String formats before "km" is appended.
        holder.setText(R.id.tv_nearby_kitchen_distance, CommonUtils.double2String(infoListBean.getJuli()/1000.0)+"km");
        // The coupon line shows only for a non-null, non-empty coupon name. Both branches set
        // visibility so that a recycled row never keeps the previous item's coupon.
        if (infoListBean.getCouponName() != null && !infoListBean.getCouponName().equals("")) {
            holder.setText(R.id.tv_nearby_kitchen_ticket, "可领" + infoListBean.getCouponName());
            holder.getView(R.id.tv_nearby_kitchen_ticket).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_nearby_kitchen_ticket).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                // infoListBean is final, so the listener keeps this row's own item and sends its
                // id under "kitchenId".
                intent.putExtra("kitchenId", infoListBean.getId());
                mContext.startActivity(intent);
            }
        });

    }

}
