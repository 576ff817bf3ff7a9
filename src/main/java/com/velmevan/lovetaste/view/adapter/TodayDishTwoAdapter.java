/*
 * Shows one card per dish in a RecyclerView: image, name, price in yuan, stock or taster count,
 * cart quantity, and either an add button or a status label. The owner sets foodType, the three
 * operation status values, stateTime and the rice price through setters. onBindViewHolder reads
 * them on every bind, and no setter here refreshes the list. Cart quantities come from the shared
 * shopCarBeens list, matched to each dish by id. Taps on the row, the add button and the minus
 * button are passed with the row position to the TodayDishListener.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.velmevan.lovetaste.model.TodayDishShopCarBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.meikoz.core.util.ArithUtil;

import java.util.List;

public class TodayDishTwoAdapter extends RecyclerView.Adapter<TodayDishTwoAdapter.TodayDishTwoViewHolder> {

    private Context mContext;
    private List<TodayDishBean.DataBean.FoodListBean> todayDishBeen;
    /**
     * Only 1 and 2 are tested. Any value other than 2 shows the stock figure, and any value other
     * than 1 uses the dish's bookable flag when operationStatus is 0.
     */
    private int foodType;
    /**
     * 0 is treated as open, 1 as busy, and any other value as resting. The default 0 counts as
     * open.
     */
    private int operationStatus;
    /**
     * Kept in fen like the dish prices, and divided by 100 for display, so 200 shows as 2 yuan. A
     * value of 0 or below blanks the rice label.
     */
    private double ricePrice = 0;//加米饭价格
    /**
     * Read only when foodType is 1 and operationStatus is 0. A value of 1 shows the add button,
     * and any other value shows the 可定明日 label instead.
     */
    private int stateTime;
    private TodayDishTwoAdapter.TodayDishListener listener;
    /**
     * Shared with the owner by reference. onBindViewHolder scans the whole list for every row, so
     * it must not be null.
     */
    private List<TodayDishShopCarBean> shopCarBeens;
    /**
     * A value of 0 in tomorrowOperationStatus or todayOperationStatus forces the 休息中 label on
     * foodType 2 or foodType 1 rows respectively. These checks run after the operationStatus
     * branch, so they win over it.
     */
    private int tomorrowOperationStatus;
    private int todayOperationStatus;

    public TodayDishTwoAdapter(Context context,
                               List<TodayDishBean.DataBean.FoodListBean> todayDishBeen, List<TodayDishShopCarBean> shopCarBeens) {
        this.mContext = context;
        this.todayDishBeen = todayDishBeen;
        this.shopCarBeens = shopCarBeens;
    }

    public int getTomorrowOperationStatus() {
        return tomorrowOperationStatus;
    }

    public void setTomorrowOperationStatus(int tomorrowOperationStatus) {
        this.tomorrowOperationStatus = tomorrowOperationStatus;
    }

    public int getTodayOperationStatus() {
        return todayOperationStatus;
    }

    public void setTodayOperationStatus(int todayOperationStatus) {
        this.todayOperationStatus = todayOperationStatus;
    }

    public void setOnToadyDishListener(TodayDishTwoAdapter.TodayDishListener listener) {
        this.listener = listener;
    }

    @Override
    public TodayDishTwoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.today_dish_twoitem, parent, false);

        return new TodayDishTwoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TodayDishTwoViewHolder holder, final int position) {
        //减号
        holder.tvMinus.setTag(position);
        // Both buttons carry the position as their tag, and the click handlers read the tag at
        // click time, so a reused holder reports the row it was last bound to.
        holder.tvAdd.setTag(position);
        holder.dishNameTwo.setText(todayDishBeen.get(position).getName());
        // Starts from the dish's own count. The cart scan below may overwrite it with the cart's
        // nums.
        holder.count.setText(todayDishBeen.get(position).getCount() + "");
        if (getRicePrice() > 0) {
            holder.tv_rice_price.setText("加米饭" + CommonUtils.double2String(ArithUtil.div(getRicePrice(), 100)) + "元");
        } else {
            holder.tv_rice_price.setText(" ");
        }
        double price = todayDishBeen.get(position).getPrice();
        //价格以分为单位，除以100转为元
        double nowPrice = ArithUtil.div(Double.parseDouble(CommonUtils.double2String(price)), 100);
        holder.dishPrices.setText(CommonUtils.double2String(nowPrice) + "");

        // The first resource's file id is appended to the stored webroot prefix. img_holder3 is
        // shown while loading and on error.
        if (todayDishBeen.get(position).getResourceList() != null && todayDishBeen.get(position).getResourceList().size() > 0) {
            Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + todayDishBeen.get(position).getResourceList().get(0).getFileId())
                    .error(R.mipmap.img_holder3)
                    .placeholder(R.mipmap.img_holder3)
                    .crossFade(1000)
                    .into(holder.imgDishTwo);
        } else {
            // Clearing first cancels any load still pending from the row this holder showed
            // before, so an old image cannot replace the placeholder later.
            Glide.clear(holder.imgDishTwo);
            holder.imgDishTwo.setImageResource(R.mipmap.img_holder3);
        }

//预定菜单库存不显示
        if (foodType == 2) {
            // Tomorrow's menu shows only the taster count, and a matching cart entry only replaces
            // the quantity.
            holder.tvRemainTwo.setText(todayDishBeen.get(position).getTotalSales() + "人品尝");
            for (int i = 0; i < shopCarBeens.size(); i++) {
                if (shopCarBeens.get(i).getFoodId() == todayDishBeen.get(position).getId()) {
                    holder.count.setText(shopCarBeens.get(i).getNums() + "");
                }
            }

        } else {
            holder.tvRemainTwo.setText("剩余" + todayDishBeen.get(position).getAvailableQuantity() + "份" + " ▪ " + todayDishBeen.get(position).getTotalSales() + "人品尝");
            // The loop keeps going after a match, so if several cart entries share the dish id the
            // last one wins. A match also replaces the stock figure with the cart's surplus.
            for (int i = 0; i < shopCarBeens.size(); i++) {
                if (shopCarBeens.get(i).getFoodId() == todayDishBeen.get(position).getId()) {
                    holder.tvRemainTwo.setText("剩余" + shopCarBeens.get(i).getSurplus() + "份" + " ▪ " + todayDishBeen.get(position).getTotalSales() + "人品尝");
                    holder.count.setText(shopCarBeens.get(i).getNums() + "");
                }
            }
        }

        // An empty or "0" count hides both the count and the minus button, so a dish with nothing
        // in the cart shows only the add control.
        if (holder.count.getText().toString().equals("") || holder.count.getText().toString().equals("0")) {
            holder.count.setVisibility(View.GONE);
            holder.tvMinus.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            holder.tvMinus.setVisibility(View.VISIBLE);
        }

        // Every branch sets both the add button and the status label, so a reused holder keeps
        // nothing from a previous row. For example, operationStatus 1 keeps the add button for
        // foodType 2 but shows 繁忙中 for foodType 1.
        if (operationStatus == 0) {
            if (foodType == 1) {
                if (stateTime == 1) {
                    holder.tvAdd.setVisibility(View.VISIBLE);
                    holder.tv_kitchentwo_state.setVisibility(View.GONE);
                } else {
                    holder.tvAdd.setVisibility(View.GONE);
                    holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
                    holder.tv_kitchentwo_state.setText("可定明日");
                    holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
                }
            } else {
                if (todayDishBeen.get(position).getBookable() == 0) {
                    holder.tvAdd.setVisibility(View.GONE);
                    holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
                    holder.tv_kitchentwo_state.setText("不可预定");
                    holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
                } else {
                    holder.tvAdd.setVisibility(View.VISIBLE);
                    holder.tv_kitchentwo_state.setVisibility(View.GONE);
                }
            }
        } else if (operationStatus == 1) {
            if (foodType == 1) {
                holder.tvAdd.setVisibility(View.GONE);
                holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);

                holder.tv_kitchentwo_state.setText("繁忙中");
                holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
            } else {
                holder.tvAdd.setVisibility(View.VISIBLE);
                holder.tv_kitchentwo_state.setVisibility(View.GONE);
            }
        } else {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
            holder.tv_kitchentwo_state.setText("休息中");
            holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
        }


        // These two checks override the branch above. For example, foodType 1 with operationStatus
        // 0 and stateTime 1 but todayOperationStatus 0 ends with the add button hidden and 休息中
        // shown.
        if (foodType == 1 && todayOperationStatus == 0) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
            holder.tv_kitchentwo_state.setText("休息中");
            holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
        }
        if (foodType == 2 && tomorrowOperationStatus == 0) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
            holder.tv_kitchentwo_state.setText("休息中");
            holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
        }


        //点击item
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row taps pass only the dish id. listener is called without a null check, so
                // setOnToadyDishListener must be called before any tap.
                listener.onItemClickListener(v, (int) holder.tvAdd.getTag(),
                        todayDishBeen.get((int) holder.tvAdd.getTag()).getId());
            }
        });

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAddClickListener(v, (int) holder.tvAdd.getTag(),
                        todayDishBeen.get((int) holder.tvAdd.getTag()));
            }
        });

        //减号
        holder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the minus button's tag and the bean from the add
                // button's tag. Both tags are set to the same position on every bind.
                listener.onMinusClickListener(v, (int) holder.tvMinus.getTag(),
                        todayDishBeen.get((int) holder.tvAdd.getTag()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return todayDishBeen.size();
    }

    /**
     * Holds the ten views of one row. The constructor binds them once, and onBindViewHolder only
     * changes their content and visibility.
     */
    class TodayDishTwoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_dish_two)
        ImageView imgDishTwo;
        @Bind(R.id.dish_name_two)
        TextView dishNameTwo;
        @Bind(R.id.tv_remain_two)
        TextView tvRemainTwo;
        @Bind(R.id.edted_people)
        TextView edtedPeople;
        @Bind(R.id.dish_prices)
        TextView dishPrices;
        @Bind(R.id.tvMinus)
        TextView tvMinus;
        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.tvAdd)
        TextView tvAdd;
        @Bind(R.id.tv_rice_price)
        TextView tv_rice_price;
        @Bind(R.id.tv_kitchentwo_state)
        TextView tv_kitchentwo_state;

        public TodayDishTwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public double getRicePrice() {
        return ricePrice;
    }

    public void setRicePrice(double ricePrice) {
        this.ricePrice = ricePrice;
    }

    public int getFoodType() {
        return foodType;
    }

    public int getStateTime() {
        return stateTime;
    }

    public void setStateTime(int stateTime) {
        this.stateTime = stateTime;
    }

    public void setFoodType(int foodType) {
        this.foodType = foodType;
    }

    public int getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    /**
     * Callbacks for the three tap targets. Add and minus receive the dish bean, row taps receive
     * only its id, and all three get the clicked view and the position.
     */
    public interface TodayDishListener {
        void onAddClickListener(View v, int position, TodayDishBean.DataBean.FoodListBean bean);

        void onMinusClickListener(View v, int position, TodayDishBean.DataBean.FoodListBean bean);

        void onItemClickListener(View v, int position, int foodId);

    }
}
