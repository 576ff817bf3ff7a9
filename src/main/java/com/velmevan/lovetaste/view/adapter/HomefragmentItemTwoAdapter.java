/*
 * Shows kitchens in a RecyclerView, one row each. A row holds the kitchen image, a round-cropped
 * user image, the name, score, order count and an optional coupon label. Images are loaded with
 * Glide from the "webroot" preference plus relative paths, and views come from ButterKnife binding
 * in the holder. Tapping a row opens KitchenMsgActivity with the kitchen's id, or LoginActivity
 * when no "token" preference is stored.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetKitchenInfoListBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;

import java.util.List;

public class HomefragmentItemTwoAdapter extends RecyclerView.Adapter<HomefragmentItemTwoAdapter.homefragmentItemFuJinChuFangOneViewHolder> {
    private Context context;
    /**
     * Stored by reference; each bind and getItemCount read it directly, so it must be non-null.
     */
    private List<GetKitchenInfoListBean.DataBean.ListBean> kitchenData;

    public HomefragmentItemTwoAdapter(Context context, List<GetKitchenInfoListBean.DataBean.ListBean> kitchenData) {
        this.context = context;
        this.kitchenData = kitchenData;
    }

    @Override
    public homefragmentItemFuJinChuFangOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.homefragment_fujinchufang_item_item_two, parent, false);

        homefragmentItemFuJinChuFangOneViewHolder homefragmentItemFuJinChuFangOneViewHolder = new homefragmentItemFuJinChuFangOneViewHolder(view);
        return homefragmentItemFuJinChuFangOneViewHolder;
    }

    @Override
    public void onBindViewHolder(homefragmentItemFuJinChuFangOneViewHolder holder, final int position) {
        // With a null path, Glide.clear cancels any request still pending on the recycled view.
        // Otherwise an earlier row's image could arrive after the placeholder is set and overwrite
        // it.
        if (kitchenData.get(position).getImgUrl() != null) {
            Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + kitchenData.get(position).getImgUrl()).error(R.mipmap.img_holder2).crossFade(500).placeholder(R.mipmap.img_holder2).into(holder.ivKitchenPic);
        } else {
            Glide.clear(holder.ivKitchenPic);
            holder.ivKitchenPic.setImageResource(R.mipmap.img_holder2);
        }
        if (kitchenData.get(position).getKitchenUserImgId() != null) {
            // GlideCircleTransform crops the user image; the avatar drawable is shown if the load
            // fails.
            Glide.with(context).load(PreferenceUtils.getString(context, "webroot") + "/" + kitchenData.get(position).getKitchenUserImgId()).error(R.mipmap.img_avatar).crossFade(500).error(R.mipmap.img_avatar).transform(new GlideCircleTransform(context)).into(holder.rivFujinchufangCookpic);
        } else {
            Glide.clear(holder.rivFujinchufangCookpic);
            holder.rivFujinchufangCookpic.setImageResource(R.mipmap.img_avatar);
        }

        // The label shows only for a non-null, non-empty coupon name, prefixed with "可领" ("can
        // claim"): a name "X" displays "可领X".
        if (kitchenData.get(position).getCouponName() != null && !kitchenData.get(position).getCouponName().equals("")) {
            holder.tvKitchenCouponname.setVisibility(View.VISIBLE);
            holder.tvKitchenCouponname.setText("可领" + kitchenData.get(position).getCouponName());
        } else {
            holder.tvKitchenCouponname.setVisibility(View.GONE);
        }

        // Appending "" turns the value into a String, so setText displays the number instead of
        // taking an int as a string resource id.
        holder.tvKitchenOrdernum.setText(kitchenData.get(position).getOrderNum() + "");
        holder.tvKitchenScore.setText(kitchenData.get(position).getScore() + "");

        holder.tvKitchenName.setText(kitchenData.get(position).getName());
        // A new listener replaces the one the recycled row had for its previous kitchen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(PreferenceUtils.getString(context,"token"))){
                    Intent intent = new Intent(context, KitchenMsgActivity.class);
                    // The kitchen's getId value is passed as the "kitchenId" extra.
                    intent.putExtra("kitchenId", kitchenData.get(position).getId());
                    context.startActivity(intent);
                }
                else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return kitchenData.size();
    }

    /**
     * Fields are not private because ButterKnife's binder assigns them directly.
     */
    class homefragmentItemFuJinChuFangOneViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_kitchen_pic)
        ImageView ivKitchenPic;
        @Bind(R.id.tv_kitchen_name)
        TextView tvKitchenName;
        @Bind(R.id.tv_kitchen_score)
        TextView tvKitchenScore;
        @Bind(R.id.tv_kitchen_ordernum)
        TextView tvKitchenOrdernum;
        @Bind(R.id.tv_kitchen_couponname)
        TextView tvKitchenCouponname;
        @Bind(R.id.riv_fujinchufang_cookpic)
        ImageView rivFujinchufangCookpic;


        public homefragmentItemFuJinChuFangOneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
