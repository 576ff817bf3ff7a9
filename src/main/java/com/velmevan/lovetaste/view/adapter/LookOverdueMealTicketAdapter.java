/*
 * Fills one meal-ticket row per item with its name, a bulleted description and a validity line
 * built from the start and end dates, each converted to a string and formatted by
 * DateUtils.getStrDate.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class LookOverdueMealTicketAdapter extends RecyclerAdapter<MineTicketBean.DataBean.ListBean> {
    public LookOverdueMealTicketAdapter(Context context, int layoutId, List<MineTicketBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, MineTicketBean.DataBean.ListBean mineTicketBean) {
        holder.setText(R.id.tvName,mineTicketBean.getName());
        // The description follows a bullet prefix; a null description would show as the text null,
        // since string concatenation renders it that way.
        holder.setText(R.id.tvUse,"▪ "+mineTicketBean.getDescription());
        holder.setText(R.id.tvTimeOut,"▪ 有效期：" + DateUtils.getStrDate(String.valueOf(mineTicketBean.getStartDate())) + "至" + DateUtils.getStrDate(String.valueOf(mineTicketBean.getEndDate())));

    }
}
