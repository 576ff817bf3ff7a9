/*
 * Fills each thumbnail in a comment's image strip and opens a full-size view when one is tapped.
 * The base RecyclerAdapter supplies mContext and calls convert for each item. convert loads
 * webroot + "/" + imageUrl into the imageComment view, showing img_holder5 while loading and on
 * failure, then sets a click listener that starts ZoomImageActivity.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.ZoomImageActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

/**
 * 厨房评论中的图片adapter，点击查看大图
 */

public class KitchenCommentImageAdapter extends RecyclerAdapter<KitchenMsgCommentBean.DataBean.ListBean.CommentsImageList1Bean> {


    public KitchenCommentImageAdapter(Context context, int layoutId, List<KitchenMsgCommentBean.DataBean.ListBean.CommentsImageList1Bean> commentsImageList1) {
        super(context, layoutId, commentsImageList1);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final KitchenMsgCommentBean.DataBean.ListBean.CommentsImageList1Bean commentsImageList1Bean) {
        ImageView view = (ImageView) holder.getView(R.id.imageComment);
        Glide.with(mContext)
                .load(PreferenceUtils.getString(mContext, "webroot") +
                        "/" + commentsImageList1Bean.getImageUrl())
                .error(R.mipmap.img_holder5)
                .placeholder(R.mipmap.img_holder5)
                .into(view);
        // The listener is replaced on every convert, so a recycled view always opens the image of
        // the item it currently shows.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZoomImageActivity.class);
                // Only the relative imageUrl goes into the intent under "imgUrl", without the
                // webroot prefix that is used for loading above.
                intent.putExtra("imgUrl", commentsImageList1Bean.getImageUrl());
                mContext.startActivity(intent);
            }
        });
    }
}
