/*
 * Binds each ordered dish to a row with its name, unit price times quantity, and line total.
 * Prices are held in hundredths and divided by 100 through ArithUtil before
 * CommonUtils.double2String formats them.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.OrderDishBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.meikoz.core.adapter.RecycleAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;
import com.meikoz.core.util.ArithUtil;

import java.util.List;

public class OrderDishAdapter extends RecycleAdapter<OrderDishBean> {
    public OrderDishAdapter(Context context, int layoutResId, List<OrderDishBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, OrderDishBean orderDishBean) {
        holder.setText(R.id.tv_foods_name,orderDishBean.getFoodName());
        double foodPrice = ArithUtil.div(orderDishBean.getFoodPrice(), 100.0);
        String s = CommonUtils.double2String(foodPrice);
        // The row text is the unit price, then "×", then the quantity, e.g. a price of 1250 with
        // quantity 3 reads as 12.5 in the formatted price before "×3".
        holder.setText(R.id.priceNum,"￥" +s+"×" + orderDishBean.getFoodNum());
        // Quantity is multiplied by the raw price before dividing, e.g. 3 × 1250 = 3750, which
        // becomes 37.5.
        double div = ArithUtil.div(ArithUtil.mul(orderDishBean.getFoodNum(), orderDishBean.getFoodPrice()),100.0);
        String string = CommonUtils.double2String(div);
        holder.setText(R.id.totalPrice,"￥" +string);
    }
}
