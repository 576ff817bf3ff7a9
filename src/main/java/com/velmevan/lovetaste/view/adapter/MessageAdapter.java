/*
 * Fills one message row for each MessageBean list item through the shared RecyclerAdapter base.
 * The base receives the row layout id and the data list through the constructor.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.view.View;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MessageBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class MessageAdapter extends RecyclerAdapter<MessageBean.DataBean.ListBean> {


    public MessageAdapter(Context context, int layoutId, List<MessageBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, MessageBean.DataBean.ListBean listBean) {
        // Status 0 hides the tag image but keeps its space; any other status shows it. Both
        // branches set visibility because row views are reused.
        if (listBean.getStatus()==0){
            holder.getView(R.id.imageTag).setVisibility(View.INVISIBLE);
        }else{
            holder.getView(R.id.imageTag).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.messageName,listBean.getContent());
        // The creation time is converted to a string before DateUtils formats it for the time
        // label.
        String strTime = DateUtils.getStrTime(String.valueOf(listBean.getCreateTime()));
        holder.setText(R.id.messageTime,strTime);
    }
}
