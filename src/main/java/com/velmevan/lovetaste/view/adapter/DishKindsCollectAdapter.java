/*
 * Fills each row of the saved-dishes list. It shows the dish image, like count, name, price,
 * kitchen name and distance. Tapping the item opens DetailDishActivity with the dish's objectId,
 * its kitchenId and foodType 1.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineCollectBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.DetailDishActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class DishKindsCollectAdapter extends RecyclerAdapter<MineCollectBean.DataBean.ListBean> {


    public DishKindsCollectAdapter(Context context, int layoutId, List<MineCollectBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final MineCollectBean.DataBean.ListBean listBean) {
        // A null path loads no URL and shows the placeholder. Otherwise the concatenation would
        // request webroot + "/null".
        if (listBean.getImg() != null) {
            Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + listBean.getImg())
                    .placeholder(R.mipmap.img_holder5)
                    .error(R.mipmap.img_holder5)
                    .into((ImageView) holder.getView(R.id.iv_dish));
        } else {
            Glide.with(mContext).load((String) null)
                    .placeholder(R.mipmap.img_holder5)
                    .error(R.mipmap.img_holder5)
                    .into((ImageView) holder.getView(R.id.iv_dish));
        }
        // Prefixing with an empty string turns the numeric count into text.
        holder.setText(R.id.tv_parise, "" + listBean.getNum());
        // A null food name shows as empty text, not the word "null" that concatenation would
        // produce.
        if (listBean.getFoodName()!=null){
            holder.setText(R.id.tv_dish_name, "" + listBean.getFoodName());
        } else {
            holder.setText(R.id.tv_dish_name, "");
        }
        // The price is divided by 100 before it is shown.
        holder.setText(R.id.tv_danwei, "" + listBean.getPrice() / 100);
        holder.setText(R.id.tv_cook_name, listBean.getKitchenName());
        // Dividing by 1000.0 keeps the fraction. For example, 2500 becomes "2.5km".
        holder.setText(R.id.tv_distance, (listBean.getJuli() / 1000.0) + "km");
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DetailDishActivity.class);
                intent.putExtra("foodId", listBean.getObjectId());
                intent.putExtra("kitchenId", listBean.getKitchenId());
                // foodType is always 1 from this list.
                intent.putExtra("foodType", 1);
                mContext.startActivity(intent);
            }
        });
    }
}
