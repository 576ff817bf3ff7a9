/*
 * Binds each notice to a row showing its title, content, formatted creation time and a pinned
 * marker driven by its top flag.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.view.View;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.NoticeBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/*
消息列表适配器
 */
public class NoticeAdapter extends RecyclerAdapter<NoticeBean.DataBean.ListBean> {
    public NoticeAdapter(Context context, int layoutResId, List<NoticeBean.DataBean.ListBean> datas) {
        super(context, layoutResId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final NoticeBean.DataBean.ListBean listBean) {
        holder.setText(R.id.noticeName, listBean.getTitle());
        // A top value of 0 makes the marker INVISIBLE, which keeps its space so row layout stays
        // stable. Any other value shows it, and both branches run so recycled rows are reset.
        if (listBean.getTop()==0){
            holder.getView(R.id.noticeTop).setVisibility(View.INVISIBLE);
        }else{
            holder.getView(R.id.noticeTop).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.noticeCon, listBean.getContent());
        // createTime is converted to a String first because DateUtils.getStrTime takes the
        // timestamp as text.
        holder.setText(R.id.noticeTime, DateUtils.getStrTime(String.valueOf(listBean.getCreateTime())));

    }
}
