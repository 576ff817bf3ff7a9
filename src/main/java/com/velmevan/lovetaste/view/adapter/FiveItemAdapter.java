/*
 * Fills each recommended-dish row with name, price, kitchen description, number of orders, image,
 * like count and a hot badge. Tapping the row checks for a stored token at that moment. With a
 * token it opens DetailDishActivity for the dish. Without one it opens LoginActivity.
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

public class FiveItemAdapter extends RecyclerAdapter<UWantFoodBean.DataBean.ListBean> {

    public FiveItemAdapter(Context context, int layoutId, List<UWantFoodBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final UWantFoodBean.DataBean.ListBean managerBean) {

        holder.setText(R.id.tv_food_name,managerBean.getName());

        // Dividing by 100.00 is floating-point division, so a price of 1850 shows as "18.5元".
        double nowprive = (managerBean.getPrice()/100.00);
        holder.setText(R.id.tv_price,nowprive+"元");
        holder.setText(R.id.tv_suggest,managerBean.getKitchenDes());
        holder.setText(R.id.tv_num,managerBean.getOrderNum()+"人品尝过");

        // The image comes from the webroot preference, a slash and the dish image path.
        // img_holder2 shows while loading and on error.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot")+"/"+managerBean.getImg()).error(R.mipmap.img_holder2).placeholder(R.mipmap.img_holder2).into((ImageView) holder.getView(R.id.iv_recommend));
        holder.setText(R.id.tv_parise,managerBean.getLikeNum()+"");

        // An isHot value of 1 shows the hot badge. Any other value hides it with GONE, which also
        // resets recycled rows.
        if(managerBean.getIsHot()==1){
            holder.getView(R.id.tvHot).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tvHot).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.itmes, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The token is read at click time, so logging in after the list was drawn takes
                // effect without a rebind.
                if(!TextUtils.isEmpty(PreferenceUtils.getString(FiveItemAdapter.this.mContext, "token"))){
                    Intent intent = new Intent(FiveItemAdapter.this.mContext, DetailDishActivity.class);
                    intent.putExtra("foodId",managerBean.getFoodId());
                    intent.putExtra("kitchenId",managerBean.getKitchenId());
                    intent.putExtra("foodType",1);
                    // ricePrice is sent as an empty string, and foodType is fixed at 1 for this
                    // list.
                    intent.putExtra("ricePrice","");
                    FiveItemAdapter.this.mContext.startActivity(intent);
                }else{
                    FiveItemAdapter.this.mContext.startActivity(new Intent(FiveItemAdapter.this.mContext,LoginActivity.class));
                }

            }
        });

    }
}
