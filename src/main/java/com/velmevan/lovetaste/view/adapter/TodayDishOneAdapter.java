/*
 * Shows the list of special dishes in a RecyclerView, one today_dish_oneitem row per bean, and
 * turns clicks on a row, its add control and its minus control into TodayDishListeners callbacks.
 * onBindViewHolder fills name, description, like count, price and image from the bean, then takes
 * the count and remaining quantity from any shop-car entry with the same food id. Whether a row
 * shows the add control or a status label depends on foodType, operationStatus, stateTime and the
 * today and tomorrow statuses, so these setters must be called before binding, or before notifying
 * the adapter, to take effect. The constructor keeps the caller's two lists rather than copying
 * them.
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

/**
 * 推荐菜单
 */
public class TodayDishOneAdapter extends RecyclerView.Adapter<TodayDishOneAdapter.TodayDishOneViewHolder> {

    /**
     * Selects the row mode: 1 gates the add control on today's hours, 2 takes the count from the
     * cart and drops the remaining quantity; any other value follows the non-2 cart path and the
     * non-1 status path.
     */
    private int foodType;
    private double ricePrice;

    public int getTomorrowOperationStatus() {
        return tomorrowOperationStatus;
    }

    public void setTomorrowOperationStatus(int tomorrowOperationStatus) {
        this.tomorrowOperationStatus = tomorrowOperationStatus;
    }

    /**
     * Read only when foodType is 2; a value of 0 forces the resting label over whatever the
     * operation status chose.
     */
    private int tomorrowOperationStatus;

    public int getTodayOperationStatus() {
        return todayOperationStatus;
    }

    public void setTodayOperationStatus(int todayOperationStatus) {
        this.todayOperationStatus = todayOperationStatus;
    }

    /**
     * Read only when foodType is 1; a value of 0 forces the resting label in the same way.
     */
    private int todayOperationStatus;

    private Context mContext;
    private TodayDishListeners listener;
    private List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodBean;
    private List<TodayDishShopCarBean> shopCarBeens;
    /**
     * 0 and 1 select the two open branches in onBindViewHolder; any other value hides the add
     * control and shows the resting label.
     */
    private int operationStatus;

    public void setOnToadyDishListeners(TodayDishListeners listener) {
        this.listener = listener;
    }

    /**
     * Both lists are read directly on every bind and click, so the caller changes them in place
     * and notifies the adapter; getItemCount follows the size of the dish list.
     */
    public TodayDishOneAdapter(Context context, List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodBean, List<TodayDishShopCarBean> shopCarBeens) {
        mContext = context;
        this.specailFoodBean = specailFoodBean;
        this.shopCarBeens = shopCarBeens;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    @Override
    public TodayDishOneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the parent's layout params apply while RecyclerView
        // itself adds the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.today_dish_oneitem, parent, false);
        return new TodayDishOneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TodayDishOneViewHolder holder, int position) {
        // Tags are rewritten on every bind so a recycled holder's click handlers read the row's
        // current position, not the one it was first bound to.
        holder.tvMinus.setTag(position);
        holder.tvAdd.setTag(position);

        holder.dishName.setText(specailFoodBean.get(position).getName());

        holder.count.setText(specailFoodBean.get(position).getCount() + "");
        holder.tvDetailDish.setText(specailFoodBean.get(position).getDescription());

        // A rice price above zero appends the add-rice price after the unit; zero or below leaves
        // only the unit text.
        if (getRicePrice() > 0) {
            holder.tv_rice_price.setText("元 ▪ 加米饭" + CommonUtils.double2String(ArithUtil.div(getRicePrice(), 100.0)) + "元");
        } else {
            holder.tv_rice_price.setText("元");
        }
        holder.tvPariseNum.setText(specailFoodBean.get(position).getFavCount() + "");

        double nowPirce = ArithUtil.div(specailFoodBean.get(position).getPrice(), 100.0);
        holder.dishPrices.setText(CommonUtils.double2String(nowPirce) + "");
        //判断UI显示
        if (specailFoodBean.get(position).getResourceList() != null && specailFoodBean.get(position).getResourceList().size() > 0) {
            // The URL is the stored webroot preference, a slash and the first resource's fileId;
            // any further resources are not shown.
            Glide.with(mContext)
                    .load(PreferenceUtils.getString(mContext, "webroot") + "/" + specailFoodBean.get(position).getResourceList().get(0).getFileId())
                    .error(R.mipmap.img_holder4)
                    .crossFade(1000)
                    .placeholder(R.mipmap.img_holder4)
                    .into(holder.imgDish);
        } else {
            // Clearing cancels any load still pending for this recycled view, so an earlier row's
            // image cannot arrive after the placeholder is set.
            Glide.clear(holder.imgDish);
            holder.imgDish.setImageResource(R.mipmap.img_holder4);
        }

        // Cart entries are matched by food id and, with several matches, the last one's nums wins;
        // a cart entry with nums 3 for this dish shows 3 even if the bean's count is 0.
        if (foodType == 2) {
            for (int i = 0; i < shopCarBeens.size(); i++) {
                if (shopCarBeens.get(i).getFoodId() == specailFoodBean.get(position).getId()) {
                    holder.count.setText(shopCarBeens.get(i).getNums() + "");
                }
            }
            holder.tvRemain.setText(specailFoodBean.get(position).getTotalSales() + "人品尝");

        } else {
            // Starts from the bean's available quantity; a matching cart entry then replaces it
            // with its surplus and replaces the count with its nums.
            holder.tvRemain.setText("剩余" + specailFoodBean.get(position).getAvailableQuantity()
                    + "份 ▪ " + specailFoodBean.get(position).getTotalSales() + "人品尝");
            //更新数据
            for (int i = 0; i < shopCarBeens.size(); i++) {
                if (shopCarBeens.get(i).getFoodId() == specailFoodBean.get(position).getId()) {
                    holder.tvRemain.setText("剩余" + shopCarBeens.get(i).getSurplus() + "份 ▪ " + specailFoodBean.get(position).getTotalSales() + "人品尝");
                    holder.count.setText(shopCarBeens.get(i).getNums() + "");
                }
            }
        }

        //0说明没有点了或者是添加过去了
        if (holder.count.getText().toString().equals("") || holder.count.getText().toString().equals("0")) {
            // A count that is empty or "0" hides both the count and the minus control, so minus
            // only appears once the dish has some quantity.
            holder.count.setVisibility(View.GONE);
            holder.tvMinus.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            holder.tvMinus.setVisibility(View.VISIBLE);
        }

        // With status 0, foodType 1 needs stateTime 1 to offer the add control, otherwise the
        // label offers tomorrow instead; other food types follow the bean's bookable flag.
        if (operationStatus == 0) {
            //营业 并且是特定时间段
            if (foodType == 1) {
                if (stateTime == 1) {
                    //营业时间段
                    holder.tvAdd.setVisibility(View.VISIBLE);
                    holder.tv_kitchentwo_state.setVisibility(View.GONE);
                } else {
                    holder.tvAdd.setVisibility(View.GONE);
                    holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
                    holder.tv_kitchentwo_state.setText("可定明日");
                    holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
                }

            } else {
                if (specailFoodBean.get(position).getBookable() == 0) {
                    //不可预定
                    holder.tvAdd.setVisibility(View.GONE);
                    holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
                    holder.tv_kitchentwo_state.setText("不可预定");
                } else {
                    //可以预定的
                    holder.tvAdd.setVisibility(View.VISIBLE);
                    holder.tv_kitchentwo_state.setVisibility(View.GONE);
                }

            }
        } else if (operationStatus == 1) {
            // Status 1 marks foodType 1 rows as busy but still lets other food types be added.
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
        //判断厨房线路 今天明天的影响
        if (foodType == 1 && todayOperationStatus == 0) {
            // Runs after the status branches, so it overrides them: operationStatus 0, foodType 1
            // and stateTime 1 first show the add control, then todayOperationStatus 0 hides it and
            // shows the resting label.
            holder.tvAdd.setVisibility(View.GONE);
            holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
            holder.tv_kitchentwo_state.setText("休息中");
            holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
        }
        if (foodType == 2 && tomorrowOperationStatus == 0) {
            // The same override for foodType 2 rows when tomorrow's status is 0, even where
            // operationStatus 1 had shown the add control.
            holder.tvAdd.setVisibility(View.GONE);
            holder.tv_kitchentwo_state.setVisibility(View.VISIBLE);
            holder.tv_kitchentwo_state.setText("休息中");
            holder.tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position and dish id are read from the tag at click time, so the callback gets
                // the row this holder is bound to now.
                listener.onItemSpeClickListener(view, (Integer) holder.tvAdd.getTag(), specailFoodBean.get((Integer) holder.tvAdd.getTag()).getId());
            }
        });
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (specailFoodBean != null) {
                    // The add callback receives the bean itself, looked up by the tag's position
                    // in the list held now.
                    listener.onAddSpeClickListener(view, (Integer) holder.tvAdd.getTag(), specailFoodBean.get((Integer) holder.tvAdd.getTag()));
                }
            }
        });
        holder.tvMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The position comes from the minus tag and the bean from the add tag; bind sets
               // both tags to the same position.
               listener.onMinusSpeClickListener(view, (Integer) holder.tvMinus.getTag(), specailFoodBean.get((Integer) holder.tvAdd.getTag()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return specailFoodBean.size();
    }

    /**
     * Read only when operationStatus is 0 and foodType is 1; 1 offers the add control, any other
     * value shows the order-for-tomorrow label.
     */
    private int stateTime;

    public int getStateTime() {
        return stateTime;
    }

    public void setStateTime(int stateTime) {
        this.stateTime = stateTime;
    }

    public void setRicePrice(double ricePrice) {
        this.ricePrice = ricePrice;
    }

    public double getRicePrice() {
        return ricePrice;
    }

    public int getFoodType() {
        return foodType;
    }

    public void setFoodType(int foodType) {
        this.foodType = foodType;
    }


    /**
     * Row clicks pass only the dish id, while add and minus pass the whole bean along with the
     * position.
     */
    public interface TodayDishListeners {
        void onItemSpeClickListener(View view, int position, int id);
        void onAddSpeClickListener(View view, int position, TodayDishBean.DataBean.SpecailFoodBean foodBean);
        void onMinusSpeClickListener(View view, int position, TodayDishBean.DataBean.SpecailFoodBean foodBean);
    }

    class TodayDishOneViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.img_dish)
        ImageView imgDish;
        @Bind(R.id.tv_parise_num)
        TextView tvPariseNum;
        @Bind(R.id.dish_name)
        TextView dishName;
        @Bind(R.id.tv_remain)
        TextView tvRemain;
        @Bind(R.id.tv_detail_dish)
        TextView tvDetailDish;
        @Bind(R.id.count)
        TextView count;
        @Bind(R.id.tvAdd)
        TextView tvAdd;
        @Bind(R.id.dish_prices)
        TextView dishPrices;
        @Bind(R.id.tv_rice_price)
        TextView tv_rice_price;
        @Bind(R.id.tv_kitchentwo_state)
        TextView tv_kitchentwo_state;
        @Bind(R.id.tvMinus)
        TextView tvMinus;


        public TodayDishOneViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field through the matching ViewBinder, so the fields are set
            // from construction until unbind.
            ButterKnife.bind(this, itemView);
        }
    }
}
