/*
 * Fills one recommended-dish card per list item through the base adapter's convert hook: image
 * from the stored webroot, per-person price, name, kitchen description, order count and a hot
 * badge. Tapping the card opens the dish detail screen when a token is stored, and the login
 * screen otherwise.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.DetailDishActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class TwoItemAdapter extends RecyclerAdapter<UWantFoodBean.DataBean.ListBean> {

    public TwoItemAdapter(Context context, int layoutId, List<UWantFoodBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final UWantFoodBean.DataBean.ListBean twoItemBean) {

        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext, "webroot") + "/" + twoItemBean.getImg())
                .error(R.mipmap.img_holder5)
                .placeholder(R.mipmap.img_holder5)
                .into(((ImageView) holder.getView(R.id.iv_recommend)));
        // The stored price is divided by 100 before the per-person label is built.
        holder.setText(R.id.tv_price, (twoItemBean.getPrice() / 100) + "元/人");
        holder.setText(R.id.tv_food_name, twoItemBean.getName());
        holder.setText(R.id.tv_suggest, twoItemBean.getKitchenDes());
        holder.setText(R.id.tv_num, twoItemBean.getOrderNum() + "人品尝过");
        // Both branches set the badge's visibility, so a recycled card never keeps a badge from
        // another item. Only the value 1 shows it.
        if (twoItemBean.getIsHot() == 1){
            holder.getView(R.id.tvHot).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tvHot).setVisibility(View.GONE);
        }

        holder.getView(R.id.ll_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty token counts as logged out, since TextUtils.isEmpty treats
                // null as empty. The detail screen always receives foodType 1 along with the food
                // and kitchen ids.
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    Intent intent = new Intent(mContext, DetailDishActivity.class);
                    intent.putExtra("foodId", twoItemBean.getFoodId());
                    intent.putExtra("kitchenId", twoItemBean.getKitchenId());
                    intent.putExtra("foodType", 1);
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
    }
}
