/*
 * Renders the central kitchen list. Each row loads the kitchen image from the "webroot" preference
 * plus its relative path and shows the address with the distance in kilometres, the average price
 * in yuan, the score as text and as stars, the name and the coupon name. A row tap opens the
 * kitchen detail screen with the kitchen id when a login token is stored, and the login screen
 * otherwise.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatRatingBar;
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
import com.velmevan.lovetaste.model.GetKitchenInfoCenterListBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;

import java.text.DecimalFormat;
import java.util.List;

public class CenterKitchenAdapter extends RecyclerView.Adapter<CenterKitchenAdapter.CenterKitchenViewHolder> {
    private Context context;
    private List<GetKitchenInfoCenterListBean.DataBean.ListBeanR.ListBean> centerKitchenDatas ;
    /**
     * Keeps the caller's list by reference, so the caller's changes show once a notify method is
     * called.
     */
    public CenterKitchenAdapter(Context context,List<GetKitchenInfoCenterListBean.DataBean.ListBeanR.ListBean> centerKitchenDatas) {
        this.context = context;
        this.centerKitchenDatas = centerKitchenDatas;
    }

    @Override
    public CenterKitchenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CenterKitchenViewHolder(LayoutInflater.from(context).inflate(R.layout.kitcen_center_item,parent,false));
    }

    @Override
    public void onBindViewHolder(CenterKitchenViewHolder holder, final int position ) {
        // Logs the raw distance value at error level, before and after the conversion below.
        LogUtils.e(centerKitchenDatas.get(position).getJuli()+"=====距离");
        Glide.with(context).load(PreferenceUtils.getString(context,"webroot") + "/" + centerKitchenDatas.get(position).getImgUrl()).into(holder.ivKitchenCenterFoods);
        double juli = centerKitchenDatas.get(position).getJuli() / 1000;
        LogUtils.e(centerKitchenDatas.get(position).getJuli()+"=====计算距离");
        // Distance is treated as metres, divided by 1000.0 and printed with two decimals after the
        // address and "---", so 1234 becomes "1.23km".
        holder.tvKiechenKm.setText(centerKitchenDatas.get(position).getAddress()+"---"+new DecimalFormat("0.00").format(centerKitchenDatas.get(position).getJuli()/1000.0)+"km");
        // Average money is in hundredths of a yuan and is divided as a double, so 1250 displays as
        // "12.5元".
        double price = centerKitchenDatas.get(position).getAveMoney() / 100.0;
        holder.tvKitchencenterPrice.setText(price + "元");
        holder.tvKitchenCenterScore.setText("（"+centerKitchenDatas.get(position).getScore()+"分）");
        holder.tvKitchencenterFoodname.setText(centerKitchenDatas.get(position).getName());
        // The same score drives the star bar, cast to float.
        holder.arb.setRating((float) centerKitchenDatas.get(position).getScore());
        holder.tvKitchenSupport.setText(centerKitchenDatas.get(position).getCouponName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A token preference that is null or "" counts as logged out, and the tap opens
                // the login screen.
                if(!TextUtils.isEmpty(PreferenceUtils.getString(context,"token"))){
                    Intent intent = new Intent(context, KitchenMsgActivity.class);
                    intent.putExtra("kitchenId" , centerKitchenDatas.get(position).getId());
                    context.startActivity(intent);
                }else {
                    context.startActivity(new Intent(context,LoginActivity.class));
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return centerKitchenDatas.size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class CenterKitchenViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_kitchen_center_foods)
        ImageView ivKitchenCenterFoods;
        @Bind(R.id.tv_kitchen_support)
        TextView tvKitchenSupport;
        @Bind(R.id.tv_kiechen_km)
        TextView tvKiechenKm;
        @Bind(R.id.tv_kitchen_center_score)
        TextView tvKitchenCenterScore;
        @Bind(R.id.tv_kitchencenter_bit)
        TextView tvKitchencenterBit;
        @Bind(R.id.tv_kitchencenter_price)
        TextView tvKitchencenterPrice;
        @Bind(R.id.tv_kitchencenter_foodname)
        TextView tvKitchencenterFoodname;
        @Bind(R.id.arb)
        AppCompatRatingBar arb;

        public CenterKitchenViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; a row layout missing any of these ids
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
