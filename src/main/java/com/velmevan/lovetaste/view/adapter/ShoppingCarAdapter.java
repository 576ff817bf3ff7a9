/*
 * Renders the shopping cart as rows of dish name, line total and count, each with add and minus
 * buttons. onBindViewHolder computes each line total from the unit price and the count. Button
 * taps go to the ShoppingCarListener set through setShopCarListener with the row position and the
 * current count; the adapter never changes counts itself. Rows whose food id equals
 * PreferenceConstant.RICE_ID show a note and hide their minus button and count when the count is
 * zero. diyNotifyDateSetChanged removes zero-price rows named "米饭" and then refreshes the whole
 * list.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.TodayDishShopCarBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.meikoz.core.util.ArithUtil;

import java.util.Iterator;
import java.util.List;

public class ShoppingCarAdapter extends RecyclerView.Adapter<ShoppingCarAdapter.ShoppingCarViewHolder> {

    private List<TodayDishShopCarBean> datas;
    private Context mContext;
    /**
     * This is set only through setShopCarListener, and the click handlers call it without a null
     * check, so it must be set before any add or minus tap.
     */
    private ShoppingCarListener listener;

    public ShoppingCarAdapter(Context context, List<TodayDishShopCarBean> datas) {

        this.mContext = context;
        this.datas = datas;
    }

    public void setShopCarListener(ShoppingCarListener listener) {
        this.listener = listener;
    }

    @Override
    public ShoppingCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.shopping_car_item, parent, false);
        return new ShoppingCarViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ShoppingCarViewHolder holder, final int position) {
        holder.count.setText(datas.get(position).getNums() + "");
        double foodPrice = datas.get(position).getFoodPrice();//菜品单价
        // For a unit price of 1250 and 2 items this gives 2500, which is then passed with 100.00
        // to ArithUtil.div for display after the ￥ sign.
        double nowFoodPrice = foodPrice * datas.get(position).getNums();//当前数量的菜品总价当前菜品总价（单价*数量）
        holder.tvShopcarPrice.setText("￥" + CommonUtils.double2String(ArithUtil.div(nowFoodPrice, 100.00)));
        holder.tvShopName.setText(datas.get(position).getFoodName() + "");
        //点击增加商品
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.addShopCar(v, (int) v.getTag(), datas.get((int) v.getTag()).getNums());
            }
        });
        // The handlers read the position from the view tag at tap time. The tag is rewritten on
        // every bind, so a recycled holder reports its newest row.
        holder.tvAdd.setTag(position);
        holder.tvMinus.setTag(position);
        holder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.minusShopCar(v, (int) v.getTag(), datas.get((int) v.getTag()).getNums());
            }
        });

        if (datas.get(position).getFoodId() == PreferenceConstant.RICE_ID) {
            // The count text set above drives visibility. A count of 0 gives "0", so the minus
            // button and the count are hidden while tv_rice_gone stays visible.
            String trim = holder.count.getText().toString().trim();
            if (trim.equals("0") || trim.equals("")) {
                holder.tvMinus.setVisibility(View.GONE);
                holder.count.setVisibility(View.GONE);
            } else {
                holder.tvMinus.setVisibility(View.VISIBLE);
                holder.count.setVisibility(View.VISIBLE);
            }
            holder.tv_rice_gone.setVisibility(View.VISIBLE);
        } else {
            holder.tv_rice_gone.setVisibility(View.GONE);
        }
    }

    public void diyNotifyDateSetChanged() {
        Iterator<TodayDishShopCarBean> iterator = datas.iterator();
        while (iterator.hasNext()) {
            TodayDishShopCarBean dishShopCarBean = iterator.next();
            String foodName = dishShopCarBean.getFoodName();
            double foodPrice = dishShopCarBean.getFoodPrice();
            if ("米饭".equals(foodName) && foodPrice == 0) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // removing through the list during the loop can cause. The removal also changes
                // the caller's list, because datas is the same object.
                iterator.remove();
            }
        }
        ShoppingCarAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class ShoppingCarViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_shopcar_price)
        TextView tvShopcarPrice;
        @Bind(R.id.tvMinus)
        TextView tvMinus;
        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.tvAdd)
        TextView tvAdd;
        @Bind(R.id.tv_shop_name)
        TextView tvShopName;
        @Bind(R.id.tv_rice_gone)
        TextView tv_rice_gone;//米饭免费

        public ShoppingCarViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface ShoppingCarListener {
        void itemShopCar();

        void addShopCar(View view, int position, int nums);

        void minusShopCar(View view, int position, int nums);
    }
}
