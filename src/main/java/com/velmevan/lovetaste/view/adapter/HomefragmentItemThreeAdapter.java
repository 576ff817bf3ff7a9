/*
 * Lists dishes in a RecyclerView. Each row shows the dish image, name, kitchen description, price
 * per person, order count and a "hot" badge. Tapping a row opens DetailDishActivity with the dish
 * and kitchen ids, or LoginActivity when no "token" preference is stored. NknxcViewHolder gets its
 * views through ButterKnife.bind, which assigns its annotated fields using the binder for this
 * holder.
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
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.DetailDishActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;

import java.util.List;

public class HomefragmentItemThreeAdapter extends RecyclerView.Adapter<HomefragmentItemThreeAdapter.NknxcViewHolder> {

    private Context context;
    /**
     * Stored by reference; each bind and getItemCount read it directly, so it must be non-null.
     */
    private List<UWantFoodBean.DataBean.ListBean> wangFoodDatas;

    public HomefragmentItemThreeAdapter(Context context, List<UWantFoodBean.DataBean.ListBean> wangFoods) {
        this.context = context;
        this.wangFoodDatas = wangFoods;
    }

    @Override
    public NknxcViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.homefragment_nknxc_item_item_three, parent, false);
        NknxcViewHolder nknxcViewHolder = new NknxcViewHolder(v);
        return nknxcViewHolder;
    }

    @Override
    public void onBindViewHolder(NknxcViewHolder holder, final int position) {


        // Image URL is the "webroot" preference, "/", and the dish's image path. The same holder
        // image serves as placeholder and error image.
        Glide.with(context).load(PreferenceUtils.getString(context,"webroot")+"/"+wangFoodDatas.get(position).getImg()).error(R.mipmap.img_holder5).placeholder(R.mipmap.img_holder5).crossFade(500).into(holder.ivNknxcPic);
        holder.tvNknxcFoods.setText(wangFoodDatas.get(position).getName());
        holder.tvNknxcKitchen.setText(wangFoodDatas.get(position).getKitchenDes());
        // The stored price is divided by 100 before the "元/人" (per person) suffix is appended.
        holder.tvNknxcMoney.setText(wangFoodDatas.get(position).getPrice()/100 + "元/人");
        // The order count is followed by "人品尝过" ("people have tasted it").
        holder.tvNknxcPeoNum.setText(wangFoodDatas.get(position).getOrderNum()+ "人品尝过");


        // Only an isHot value of exactly 1 shows the badge. Both branches set visibility because a
        // recycled row may still show the badge from an earlier dish.
        if (wangFoodDatas.get(position).getIsHot()==1){
            holder.iv_hot.setVisibility(View.VISIBLE);
        }else {
            holder.iv_hot.setVisibility(View.GONE);
        }
        // Each bind installs a new listener, replacing the one a recycled row had for its previous
        // dish.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(PreferenceUtils.getString(context,"token"))){
                    Intent intent = new Intent(context, DetailDishActivity.class);
                    intent.putExtra("foodId", wangFoodDatas.get(position).getFoodId());
                    intent.putExtra("kitchenId", wangFoodDatas.get(position).getKitchenId());
                    // Every dish opened from this list sends foodType 1 and an empty "ricePrice".
                    intent.putExtra("foodType", 1);
                    intent.putExtra("ricePrice", "");
                    context.startActivity(intent);
                }else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                }




            }
        });

    }

    @Override
    public int getItemCount() {
        return wangFoodDatas.size();
    }


    /**
     * Fields are not private because ButterKnife's binder assigns them directly on the holder.
     */
    class NknxcViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_nknxc_pic)
        ImageView ivNknxcPic;
        @Bind(R.id.tv_nknxc_foods)
        TextView tvNknxcFoods;
        @Bind(R.id.tv_nknxc_money)
        TextView tvNknxcMoney;
        @Bind(R.id.tv_nknxc_kitchen)
        TextView tvNknxcKitchen;
        @Bind(R.id.tv_nknxc_peo_num)
        TextView tvNknxcPeoNum;
        @Bind(R.id.iv_hot)
        ImageView iv_hot;

        public NknxcViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
