/*
 * Shows a list of taste entries through the shared RecyclerAdapter base, whose constructor takes
 * the row layout id and the data list; each row only gets the entry's name written into its
 * dishName view.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.FoodTasteBean;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class MineTasteAdapter extends RecyclerAdapter<FoodTasteBean.DataBean> {
    public MineTasteAdapter(Context context, int layoutId, List<FoodTasteBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, FoodTasteBean.DataBean mineTastePreferenceBean) {
        holder.setText(R.id.dishName,mineTastePreferenceBean.getName());
    }
}
