/*
 * Shows the images attached to a comment. Convert loads each image from the "webroot" preference
 * joined with the entry's relative path, and a tap on an image opens ZoomImageActivity to show it
 * larger.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineCommentBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.ZoomImageActivity;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class CommentImageAdapter extends RecyclerAdapter<MineCommentBean.DataBean.ListBean.CommentsImageList1Bean> {
    public CommentImageAdapter(Context context, int layoutId, List<MineCommentBean.DataBean.ListBean.CommentsImageList1Bean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, final MineCommentBean.DataBean.ListBean.CommentsImageList1Bean commentsImageList1Bean) {
        ImageView view = holder.getView(R.id.imageComment);
        // mContext comes from the base RecyclerAdapter; ZoomImageActivity repeats the same
        // root-plus-path join.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext,"webroot") + "/" + commentsImageList1Bean.getImageUrl()).into(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ZoomImageActivity.class);
                // Only the relative path is passed, because ZoomImageActivity adds the webroot
                // itself; a full address here would get the prefix twice.
                intent.putExtra("imgUrl", commentsImageList1Bean.getImageUrl());
                mContext.startActivity(intent);
            }
        });
    }
}
