/*
 * Shows the name of each food style in the dishName view.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.FoodStyleBean;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class DishKindsAdapter extends RecyclerAdapter<FoodStyleBean.DataBean> {
    public DishKindsAdapter(Context context, int layoutId, List<FoodStyleBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, FoodStyleBean.DataBean mineTastePreferenceBean) {
        // Only the name is bound; no click handling is set here.
        holder.setText(R.id.dishName,mineTastePreferenceBean.getName());
    }
}
