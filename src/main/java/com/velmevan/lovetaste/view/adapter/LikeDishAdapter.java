/*
 * Shows food style names as checkboxes, one per entry of the preference list. A row starts checked
 * if its position is a key in the shared map, or if its name matches any entry of dataBeanList.
 * Taps are passed to the OnLikeItemClickListener with the position and the CheckBox, and the
 * adapter itself changes no state on click.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.FoodStyleBean;

import java.util.List;
import java.util.Map;

/**
 * 喜欢菜肴类型adapter
 */

public class LikeDishAdapter extends RecyclerView.Adapter<LikeDishAdapter.LikeDishViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<FoodStyleBean.DataBean> mPreferenceBeens;
    private OnLikeItemClickListener mOnLikeItemClickListener;
    private List<FoodStyleBean.DataBean> dataBeanList;
    /**
     * Keyed by adapter position; only whether a key is present is read here, never its value.
     */
    Map<Integer, Integer> mMap;

    public LikeDishAdapter(Context context, List<FoodStyleBean.DataBean> preferenceBeens, List<FoodStyleBean.DataBean> dataBeanList, Map<Integer, Integer> map, OnLikeItemClickListener onLikeItemClickListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.dataBeanList = dataBeanList;
        mPreferenceBeens = preferenceBeens;
        mOnLikeItemClickListener = onLikeItemClickListener;
        mMap = map;
    }

    @Override
    public LikeDishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.like_dish_item, parent, false);
        return new LikeDishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LikeDishViewHolder holder, final int position) {
        String name = mPreferenceBeens.get(position).getName();
        // setChecked runs on every bind, so a recycled CheckBox drops the previous row's state.
        // The loop after it can only turn the box on, never off.
        holder.mDishName.setChecked(mMap.containsKey(position));
        // The match is exact and case-sensitive: a row named Sichuan is checked if dataBeanList
        // holds an entry named Sichuan, even when the map has no key for its position.
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (name.equals(dataBeanList.get(i).getName())) {
                holder.mDishName.setChecked(true);
            }
        }
        holder.mDishName.setText(name);
        holder.mDishName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at this bind along with the box; any change to
                // mMap or dataBeanList is left to the listener.
                mOnLikeItemClickListener.onItemClickListener(position,holder.mDishName);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the preference list only; dataBeanList and the map just decide
        // the checked state.
        return mPreferenceBeens.size();
    }

    public class LikeDishViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dishName)
        CheckBox mDishName;

        public LikeDishViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Receives the bound position and that row's CheckBox on each tap.
     */
    public interface OnLikeItemClickListener {
        void onItemClickListener(int position, CheckBox checkBox);
    }
}
