/*
 * Fills each completed-order row with the kitchen's round avatar, the kitchen name, the creation
 * time and the total paid. Two views in the row, complete and item, each open OrderActivity. Each
 * passes the order's id and phone as extras.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineOrderListBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.OrderActivity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;
import com.meikoz.core.util.ArithUtil;

import java.util.List;

public class CompletedAdapter extends RecyclerAdapter<MineOrderListBean.DataBean.ListBean> {


    public CompletedAdapter(Context context, int layoutId, List<MineOrderListBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final MineOrderListBean.DataBean.ListBean listBean) {
        // The image URL is the webroot string stored in preferences, plus "/", plus the kitchen
        // image path. GlideCircleTransform crops the image round. img_avatar shows while loading
        // and when loading fails.
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext, "webroot") + "/" + listBean.getKitchenImg())
                .transform(new GlideCircleTransform(mContext))
                .placeholder(R.mipmap.img_avatar)
                .error(R.mipmap.img_avatar)
                .into((ImageView) holder.getView(R.id.round_iv));
        holder.setText(R.id.tv_cook_name, listBean.getKitchenName());
        // createTime is turned into a string before DateUtils formats it for display after the
        // order-time label.
        holder.setText(R.id.tv_order_time, "下单时间：" + DateUtils.getStrTime(String.valueOf(listBean.getCreateTime())));
        // payAmount is divided by 100 before formatting. For example, 2550 becomes 25.5 and is
        // shown after the ￥ sign.
        holder.setText(R.id.tv_all_price, "总价：￥" + CommonUtils.double2String(ArithUtil.div(listBean.getPayAmount(), 100)));
        //跳转到订单详情
        holder.getView(R.id.complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderActivity.class);
                intent.putExtra("id",listBean.getId());
                intent.putExtra("phone",listBean.getPhone());
                mContext.startActivity(intent);
            }
        });
        // This builds the same intent as the complete button, so a tap on either view opens the
        // same order detail.
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderActivity.class);
                intent.putExtra("id",listBean.getId());
                intent.putExtra("phone",listBean.getPhone());
                mContext.startActivity(intent);
            }
        });
    }
}
