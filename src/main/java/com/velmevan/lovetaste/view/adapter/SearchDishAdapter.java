/*
 * Binds search-result dishes into rows of the core RecyclerAdapter: image, favourite count, name,
 * price per person, kitchen name and distance. A note is added when the distance divided by 1000
 * exceeds 5. Tapping a row opens DetailDishActivity with the dish and kitchen ids when a token is
 * stored, otherwise LoginActivity.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.SearchDishBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.DetailDishActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 搜索（菜）
 */

public class SearchDishAdapter extends RecyclerAdapter<SearchDishBean.DataBean.FoodListBean> {


    public SearchDishAdapter(Context context, int layoutId, List<SearchDishBean.DataBean.FoodListBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    public void convert(RecyclerViewHolder holder, final SearchDishBean.DataBean.FoodListBean foodListBean) {
        // The image loads only when the resource list is non-null and non-empty, from the first
        // entry's file id, cropped to fill the view.
        if(foodListBean.getResourceList()!=null && foodListBean.getResourceList().size()!=0){
            Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot") + "/" + foodListBean.getResourceList().get(0).getFileId()).centerCrop().into(  (ImageView) holder.getView(R.id.iv_dish));
        }
        // Appending an empty string turns the count into text for setText.
        holder.setText(R.id.tv_parise,foodListBean.getFavCount()+"");
        holder.setText(R.id.tv_dish_name,foodListBean.getName());
        holder.setText(R.id.tv_danwei,foodListBean.getPrice()/100+"元/人");
        holder.setText(R.id.tv_cook_name,foodListBean.getKitchenName());
        // Both branches set the same distance text and differ only in the out-of-range note. The
        // else branch clears that note so a reused row does not keep it.
        if(foodListBean.getDistance()/1000>5){
            holder.setText(R.id.tv_distance,foodListBean.getDistance()/1000+"");
            holder.setText(R.id.tv_overran_range,"(超出配送范围)");
        }else{
            holder.setText(R.id.tv_distance,foodListBean.getDistance()/1000+"");
            holder.setText(R.id.tv_overran_range,"");
        }
        holder.setOnClickListener(R.id.item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null "token" preference sends the user to login instead of the dish
                // detail.
                if(!TextUtils.isEmpty(PreferenceUtils.getString(mContext,"token"))){  //已获取Token

                    Intent intent = new Intent(mContext, DetailDishActivity.class);
                    intent.putExtra("foodId",foodListBean.getId());
                    intent.putExtra("kitchenId",foodListBean.getKitchenId());
                    mContext.startActivity(intent);
                }else{
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }
}
