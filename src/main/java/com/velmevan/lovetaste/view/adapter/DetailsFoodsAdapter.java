/*
 * Shows one line per ordered food: its name, the unit price times the quantity, and the line
 * total.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.OrderDetailBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;
import com.meikoz.core.util.ArithUtil;

import java.util.List;

public class DetailsFoodsAdapter extends RecyclerAdapter<OrderDetailBean.DataBean.DetailListBean> {


    public DetailsFoodsAdapter(Context context, int layoutId, List<OrderDetailBean.DataBean.DetailListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, OrderDetailBean.DataBean.DetailListBean detailListBean) {
        holder.setText(R.id.tv_foods_name, detailListBean.getFoodName());
        holder.setText(R.id.priceNum, "￥" + CommonUtils.double2String(ArithUtil.div(detailListBean.getFoodPrice(), 100)) + "×" + detailListBean.getFoodNum());
        // Both values go through ArithUtil: the price is divided by 100, then multiplied by the
        // count. For example, a price of 1250 and 3 items give 12.5 × 3 = 37.5.
        holder.setText(R.id.totalPrice, "￥" + CommonUtils.double2String(ArithUtil.mul(ArithUtil.div(detailListBean.getFoodPrice(), 100), detailListBean.getFoodNum())));
    }
}
