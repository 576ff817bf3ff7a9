/*
 * Binds the user's in-progress orders into list rows through the base RecyclerAdapter's convert
 * callback. Each row shows the kitchen's round image, the kitchen name, the order time, the total
 * price and a status button. The button's label decides what it does: unpaid orders go to payment
 * confirmation, and all others dial the shop. Tapping anywhere else on the row opens the order
 * detail screen.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineOrderListBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.ConfirmOrderActivity;
import com.velmevan.lovetaste.view.activity.OrderActivity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;
import com.meikoz.core.util.ArithUtil;

import java.util.List;

public class ProgressingAdapter extends RecyclerAdapter<MineOrderListBean.DataBean.ListBean> {

    public ProgressingAdapter(Context context, int layoutId, List<MineOrderListBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final MineOrderListBean.DataBean.ListBean listBean) {
        // The URL is the webroot preference, a slash and the kitchen image path. The image is
        // rounded by GlideCircleTransform, with the avatar image shown while loading or on error.
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext,"webroot") + "/" + listBean.getKitchenImg())
                .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                .placeholder(R.mipmap.img_avatar)
                .error(R.mipmap.img_avatar)
                .into((ImageView) holder.getView(R.id.round_iv));
        holder.setText(R.id.tv_cook_name, listBean.getKitchenName());
        holder.setText(R.id.tv_order_time, "下单时间：" + DateUtils.getStrTime(String.valueOf(listBean.getCreateTime())));
        // ArithUtil divides payAmount by 100.0 before it is formatted, so for example 2550 becomes
        // 25.5.
        holder.setText(R.id.tv_all_price, "总价：￥" + CommonUtils.double2String(ArithUtil.div(listBean.getPayAmount(), 100.0)));
        // Status 0 labels the button 去支付 (go to payment); every other status labels it 催单 (hurry
        // the order).
        if (listBean.getStatus() == 0) {
            holder.setText(R.id.progress, "去支付");
        } else {
            holder.setText(R.id.progress, "催单");
        }
        String systemTimes = DateUtils.getSystemTimes();
        long timeStamp = Long.parseLong(DateUtils.date2Stamp(systemTimes)) - (listBean.getCreateTime());
        final TextView progress = (TextView) holder.getView(R.id.progress);
        holder.getView(R.id.progress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the label set above, not on the status, so the two must
                // stay in step. ACTION_DIAL opens the dialer with the shop number but does not
                // place the call.
                if (progress.getText().equals("催单")) {
                    mContext.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + listBean.getShopPhone())));
                } else {
                    Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                    intent.putExtra("comeWay", 1);
                    // The order id is sent as a String, and the price as the same ￥-prefixed text
                    // shown in the row.
                    intent.putExtra("orderId", listBean.getId() + "");
                    intent.putExtra("payAmount", "￥" + CommonUtils.double2String(ArithUtil.div(listBean.getPayAmount(), 100.0)));
                    mContext.startActivity(intent);
                }
            }
        });

        /**
         * 条目点进订单详情
         */
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderActivity.class);
                // Unlike the payment intent, this id is passed with its original type, not as a
                // String.
                intent.putExtra("id", listBean.getId());
                intent.putExtra("phone", listBean.getPhone());
                mContext.startActivity(intent);
            }
        });
    }
}
