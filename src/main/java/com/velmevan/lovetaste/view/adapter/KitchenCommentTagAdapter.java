/*
 * Shows each comment label group as plain text. convert writes the group's label name into the
 * tvtab TextView of the layout given to the constructor, and the RecycleAdapter base class handles
 * the list and holders.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.meikoz.core.adapter.RecycleAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 厨房评论标签adapter
 */

public class KitchenCommentTagAdapter extends RecycleAdapter<KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean> {
    public KitchenCommentTagAdapter(Context context, int layoutId, List<KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    public void convert(RecyclerViewHolder holder, KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean commentsLabelGroupListBean) {
        // The layout passed as layoutId is expected to hold a TextView with id tvtab.
        TextView t = (TextView) holder.getView(R.id.tvtab);
        t.setText(commentsLabelGroupListBean.getCommentsLabelName());
    }
}
