/*
 * Shows dish tastes as check boxes in a RecyclerView, one row per entry of the first list. A row's
 * box is checked when its position is already a key of the shared map, or when its name equals the
 * name of an entry in the second list. A name match also puts the position and that row's id into
 * the map. Taps go to the listener with the row position and the box.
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
import com.velmevan.lovetaste.model.FoodTasteBean;
import com.velmevan.lovetaste.view.activity.LikeDishTasteActivity;

import java.util.List;
import java.util.Map;

/**
 * [喜欢菜口味]
 */
public class LikeDishTasteAdapter extends RecyclerView.Adapter<LikeDishTasteAdapter.ViewHolder> {
    /**
     * Context
     */
    private Context mContext;
    /**
     * 用来才能创建 view 展示的人 不然从哪创建呢
     */
    private LayoutInflater mLayoutInflater;
    /**
     * 数据
     */
    private List<FoodTasteBean.DataBean> likeDishTasteBeen;
    private List<FoodTasteBean.DataBean> foodTasteBeen;
    /**
     * Shared with the caller by reference, not copied: keys are row positions and values are taste
     * ids, read and written during binding.
     */
    Map<Integer, Integer> mMap;
    /**
     * 点击的监听
     */
    private OnLikeItemClickListener mOnLikeItemClickListener;

    public LikeDishTasteAdapter(LikeDishTasteActivity context, List<FoodTasteBean.DataBean> foodAttrType,List<FoodTasteBean.DataBean> favlistfood, Map<Integer, Integer> mMap,LikeDishTasteActivity onLikeItemClickListener) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.likeDishTasteBeen = foodAttrType;
        foodTasteBeen = favlistfood;
        mOnLikeItemClickListener = onLikeItemClickListener;
        this.mMap = mMap;
    }


    /**
     * 首先onCreateViewHolder 会被调用，因为要创建一个新的view 不服用缓存
     * 这个方法只会 被调用几次，几次后都不会被调用
     */
    @Override
    public LikeDishTasteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.like_dish_item, parent, false);
        LikeDishTasteAdapter.ViewHolder holder = new LikeDishTasteAdapter.ViewHolder(view);
        return holder;
    }

    /**
     * 给创建的 view 填充数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //遍历获取taste集合
        String likeDishName = likeDishTasteBeen.get(position).getName();
        // Reset from the map first, because a recycled CheckBox still holds the checked state of
        // the row it showed before.
        holder.mDishName.setChecked(mMap.containsKey(position));
        for(int i=0;i<foodTasteBeen.size();i++) {
            // The row name must be non-null since equals is called on it; for example, if row 3 is
            // named 酸辣 and the second list holds an entry named 酸辣, row 3 is checked and the map
            // gets 3 mapped to row 3's id.
            if (likeDishName.equals(foodTasteBeen.get(i).getName())) {
                holder.mDishName.setChecked(true);
                mMap.put(position,likeDishTasteBeen.get(position).getId());
            }
        }
        holder.mDishName.setText(likeDishName);
        holder.mDishName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time, so the listener receives the
                // index this holder was last bound to.
                mOnLikeItemClickListener.onItemClickListener(position, holder.mDishName);
            }
        });
    }

    /**
     * 返回菜系的个数
     */
    @Override
    public int getItemCount() {
        return likeDishTasteBeen.size();
    }

    /**
     * 相当于 view 的容器
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dishName)
        CheckBox mDishName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The activity passed to the constructor is stored as this listener, so it implements this and
     * receives the row position and its CheckBox on each tap.
     */
    public interface OnLikeItemClickListener {
        void onItemClickListener(int p, CheckBox checkBox);
    }
}
