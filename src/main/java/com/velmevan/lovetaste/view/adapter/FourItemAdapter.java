/*
 * Fills one row per OftenKitchenBean list entry with the owner's round avatar, the kitchen
 * picture, the owner name, a getJuli value shown in m or km, and the kitchen name. Tapping the row
 * opens KitchenMsgActivity for that entry's kitchenId when a login token is stored, and
 * LoginActivity otherwise.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.OftenKitchenBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class FourItemAdapter extends RecyclerAdapter<OftenKitchenBean.DataBean.ListBean> {


    public FourItemAdapter(Context context, int layoutId, List<OftenKitchenBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final OftenKitchenBean.DataBean.ListBean managerBean) {
        // Both image URLs put the "webroot" preference and a slash before the path. Only the
        // avatar is cropped round, and each image has its own holder image for loading and errors.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + managerBean.getHeadImg())
                .error(R.mipmap.img_avatar)
                .placeholder(R.mipmap.img_avatar)
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) holder.getView(R.id.riv_manager_cookpic));  //设置头像

        Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + managerBean.getKitchenImg())
                .error(R.mipmap.img_holder3)
                .placeholder(R.mipmap.img_holder3)
                .into((ImageView) holder.getView(R.id.iv_manager_kitchen)); //设置厨房图片
        holder.setText(R.id.tv_mr, managerBean.getKitchenUserName() + "距您");//距离厨房
        // Values of 1000 or more are divided by 1000 and shown with one decimal: 1940 becomes
        // 1.94, formatted "1.9", with unit "km". Smaller values are shown whole with unit "m",
        // e.g. 850 shows "850".
        if (managerBean.getJuli() >= 1000) {  //距离单位是米,大于等于1000米单位用km计量 如米1.9km
            holder.setText(R.id.tv_kmm, "km");
            DecimalFormat df = new DecimalFormat("0.0");
            // The double cast stops the division from being integer division, which would turn
            // 1940 into 1 instead of 1.94.
            double num = (double) managerBean.getJuli() / 1000;
            holder.setText(R.id.tv_manager_kitchen_ordernum, "" + df.format(num) + "");
        } else {
            holder.setText(R.id.tv_kmm, "m");
            // The int cast drops any fractional part rather than rounding it.
            holder.setText(R.id.tv_manager_kitchen_ordernum, "" + (int) managerBean.getJuli() + "");

        }
        holder.setText(R.id.tv_manager_kitchen_name, managerBean.getKitchenName());

        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token is read at tap time, so logging in after the list is shown takes
                // effect without rebinding. managerBean is final so the listener can read its
                // kitchenId.
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                    intent.putExtra("kitchenId", managerBean.getKitchenId());
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

    }
}
