/*
 * Lists nearby kitchens, one row each. A row shows the kitchen's avatar with a status overlay, its
 * score, a coupon tag, distance, address, name, and order and city info. Each row has a nested
 * horizontal list of that kitchen's foods. Taps open the kitchen page (or login when there is no
 * token) and a camera page. Two fields are shared across all rows, the nested adapter and the
 * current food list; each holder constructor and each bind overwrites them, so they only reflect
 * the last row touched.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.GetKitchenFoodListBean;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.PublicH5Activity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomefragmentItemFourAdapter extends RecyclerView.Adapter<HomefragmentItemFourAdapter.OneHolder> {
    private Context context;


    private LayoutInflater inflater;
    private List<GetKitchenFoodListBean.DataBean.ListBean> goodFoodDatas ;
    /**
     * Shared by all rows. Each holder constructor assigns a new nested adapter here, and each bind
     * replaces it again, so it refers to the last one created.
     */
    private FuJinGoodFoodItemAdapter adapter ;
    private List<GetKitchenFoodListBean.DataBean.ListBean.KitchenFoodDtoListBean> kitchenFoodDtoList = new ArrayList<GetKitchenFoodListBean.DataBean.ListBean.KitchenFoodDtoListBean>();
    /**
     * Overwritten on every bind with that row's food list. A holder created afterwards starts its
     * placeholder adapter with this list until its own bind replaces it.
     */
    private List<GetKitchenFoodListBean.DataBean.ListBean.KitchenFoodDtoListBean> foodDtoList = new ArrayList<GetKitchenFoodListBean.DataBean.ListBean.KitchenFoodDtoListBean>();



    public HomefragmentItemFourAdapter(Context context,List<GetKitchenFoodListBean.DataBean.ListBean> goodFoodDatas) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.goodFoodDatas = goodFoodDatas ;
    }

    @Override
    public OneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.homefragment_fujinmeishi_item_item_four, parent,
                false);
        OneHolder oneHolder = new OneHolder(view);
        return oneHolder;
    }

    @Override
    public void onBindViewHolder(final OneHolder holder, final int position) {

        // The avatar URL is the "webroot" preference, a slash and the kitchen user image id. The
        // default avatar shows while loading and on failure, and the result is cropped to a
        // circle.
        Glide.with(context)
                .load(PreferenceUtils.getString(context, "webroot") + "/" +goodFoodDatas.get(position).getKitchenUserImgId())
                .crossFade(500)
                .placeholder(R.mipmap.img_avatar)
                .error(R.mipmap.img_avatar)
                .centerCrop()
                .transform(new GlideCircleTransform(context))//圆形
                .into(holder.iv_fjms_headpic);
        //厨房营业状态0-营业中、1-忙碌中、其他-打烊
        int operationStatus = goodFoodDatas.get(position).getOperationStatus();
        // An open kitchen hides the overlay. Otherwise a circular mask over the avatar shows the
        // busy image or the rest image.
        if(operationStatus == 0){
            holder.iv_mask.setVisibility(View.GONE);
        }else if(operationStatus == 1){
            holder.iv_mask.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.mipmap.img_busy)
                    .crossFade(500)
                    .transform(new GlideCircleTransform(context))
                    .centerCrop()
                    .into(holder.iv_mask);
        }else{
            holder.iv_mask.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(R.mipmap.img_rest)
                    .crossFade(500)
                    .transform(new GlideCircleTransform(context))
                    .centerCrop()
                    .into(holder.iv_mask);
        }

        holder.tv_fjms_score.setText(goodFoodDatas.get(position).getScore()+"");

        // The coupon tag shows only for a non-null, non-empty coupon name. Otherwise it is removed
        // from layout with GONE.
        if(goodFoodDatas.get(position).getCouponName() != null && !goodFoodDatas.get(position).getCouponName().equals("")){
            holder.tv_tag_one.setVisibility(View.VISIBLE);
            holder.tv_tag_one.setText("可领"+goodFoodDatas.get(position).getCouponName());
        }else{
            holder.tv_tag_one.setVisibility(View.GONE);

        }

        holder.tv_food_km.setText(getKm(goodFoodDatas.get(position)));

        holder.tv_fjms_placedistance.setText(goodFoodDatas.get(position).getAddress());
        holder.tv_fjms_nikename.setText(goodFoodDatas.get(position).getName());

        // The info line follows the score text with the monthly order count and city name.
        holder.tv_fjms_info.setText("分 · 月销"+goodFoodDatas.get(position).getOrderNum()+" · "+goodFoodDatas.get(position).getCityName()+" ");

        // The listener reads goodFoodDatas at click time using the position captured at bind. A
        // non-empty "token" preference opens KitchenMsgActivity with the kitchen id; otherwise the
        // user is sent to LoginActivity.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(PreferenceUtils.getString(context, "token"))){
                    Intent intent = new Intent(context, KitchenMsgActivity.class);
                    intent.putExtra("kitchenId", goodFoodDatas.get(position).getId());
                    context.startActivity(intent);
                }else{
                    context.startActivity(new Intent(context, LoginActivity.class));
                }

                }
        });

        foodDtoList = goodFoodDatas.get(position).getKitchenFoodDtoList();


        // This condition is always true once a holder exists, because every holder constructor
        // sets adapter to a new instance. So each bind builds a new nested adapter with this row's
        // foods and kitchen id, replacing the placeholder that used id 0.
        if(adapter != null ){
            Log.e("TAG", "size"+goodFoodDatas.size()+"    "+position);
            adapter = new FuJinGoodFoodItemAdapter(context, foodDtoList, goodFoodDatas.get(position).getId());
            holder.rv_fujinmeishi_item.setAdapter(adapter);
        }

        //查看摄像头
        holder.tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Gson gson = new Gson();
               LogUtils.e(String.valueOf(gson.toJson(goodFoodDatas.get(position))));
                Intent intentw = new Intent(context, PublicH5Activity.class);
                intentw.putExtra("h5Name", "厨房实时监控");
                intentw.putExtra("tag", 1);
                intentw.putExtra("url", goodFoodDatas.get(position).getMonitorUrl());
                context.startActivity(intentw);
            }
        });

    }

    /**
     * getJuli is divided by 1000.0 and formatted to two decimals after a bullet. For example, 5230
     * gives " • 5.23km" plus the out-of-range notice because 5.23 > 5. Exactly 5000 gives 5.00
     * with no notice, since the check is strictly greater than 5.
     */
    private String getKm(GetKitchenFoodListBean.DataBean.ListBean bean) {
        double distance = bean.getJuli()/1000.0;
        DecimalFormat df = new DecimalFormat("0.00");
        String kilometer = df.format(distance);
        return " \u2022 "+kilometer+"km" + (distance > 5?"（已超出配送范围）":"");
    }

    @Override
    public int getItemCount() {
        // One row per entry in goodFoodDatas.
        return goodFoodDatas.size();
    }

    class  OneHolder extends RecyclerView.ViewHolder{
        ImageView iv_fjms_headpic, iv_mask;
        TextView tv_fjms_score, tv_fjms_placedistance,tv_fjms_nikename, tv_fjms_info, tv_tag_one ,tv_food_km;
        LinearLayout tv_camera;
        RecyclerView rv_fujinmeishi_item;

        /**
         * Looks up the row views and gives the nested food list a horizontal layout. It also
         * attaches a placeholder adapter with kitchen id 0, which onBindViewHolder replaces for
         * the bound row.
         */
        public OneHolder(final View itemView) {
            super(itemView);
            tv_camera = (LinearLayout) itemView.findViewById(R.id.ll_main_home_camera);
            iv_fjms_headpic = (ImageView) itemView.findViewById(R.id.iv_fjms_headpic);
            iv_mask = (ImageView)itemView.findViewById(R.id.iv_mask);
            tv_fjms_score = (TextView) itemView.findViewById(R.id.tv_fjms_score);
            tv_fjms_placedistance = (TextView)itemView. findViewById(R.id.tv_fjms_placedistance);
            tv_tag_one = (TextView) itemView.findViewById(R.id.tv_tag_one);
            tv_fjms_info = (TextView) itemView.findViewById(R.id.tv_fjms_info);
            tv_food_km = (TextView) itemView.findViewById(R.id.tv_food_km);
            tv_fjms_nikename = (TextView)itemView.findViewById(R.id.tv_fjms_nikename);

            rv_fujinmeishi_item = (RecyclerView)itemView. findViewById(R.id.rv_fujinmeishi_item);
            rv_fujinmeishi_item.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new FuJinGoodFoodItemAdapter(context, foodDtoList, 0);
            rv_fujinmeishi_item.setAdapter(adapter);
        }
    }
}
