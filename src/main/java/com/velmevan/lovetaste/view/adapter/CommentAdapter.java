/*
 * Shows the dishes of an order: the base RecyclerAdapter inflates the given layout for each row
 * and calls convert with each order detail entry, which writes the food name into the row's
 * dish-name text.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class CommentAdapter extends RecyclerAdapter<OrderDetailBean.DataBean.DetailListBean> {


    public CommentAdapter(Context context, int layoutId, List<OrderDetailBean.DataBean.DetailListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, OrderDetailBean.DataBean.DetailListBean detailListBean) {
       holder.setText(R.id.pariseDishName,detailListBean.getFoodName()) ;

    }
}
