/*
 * Shows the user's own comments, one row per bean, through the shared RecyclerAdapter base. Each
 * row shows the kitchen avatar, name and two scores, the comment time and text, and a three-column
 * grid of comment images drawn by CommentImageAdapter. A row can also show a dish line and a
 * kitchen reply block. Every optional part is set on both branches of its check, so a reused row
 * does not keep the avatar, images, dish line or reply of the comment it showed before.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.MineCommentBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.List;

public class MineCommentAdapter extends RecyclerAdapter<MineCommentBean.DataBean.ListBean> {

    public MineCommentAdapter(Context context, int layoutId, List<MineCommentBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, MineCommentBean.DataBean.ListBean mineCommentBean) {
        // With an image path, the avatar is fetched from webroot plus the path and cropped to a
        // circle by GlideCircleTransform. The default avatar shows while it loads and if the load
        // fails.
        if (mineCommentBean.getKitchenImg()!=null){
            Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + mineCommentBean.getKitchenImg())
                    .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                    .placeholder(R.mipmap.img_avatar)
                    .error(R.mipmap.img_avatar)
                    .into((ImageView) holder.getView(R.id.cook_image));
        }else {
            // Without a path, any Glide request still pending on this view is cleared before the
            // default avatar is set, so a late load started for an earlier comment cannot replace
            // it.
            Glide.clear((ImageView) holder.getView(R.id.cook_image));
            ((ImageView) holder.getView(R.id.cook_image)).setImageResource(R.mipmap.img_avatar);
        }
        // The jump icon's listener is replaced on every bind, so a tap always opens the kitchen of
        // the comment currently shown in the row.
        holder.setText(R.id.cook_name,mineCommentBean.getKitchenName());
        // Tapping iv_jump opens KitchenMsgActivity on this comment's kitchen (extra "kitchenId").
        holder.getView(R.id.iv_jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                intent.putExtra("kitchenId", mineCommentBean.getKitchenId());
                mContext.startActivity(intent);
            }
        });
        // A kitchen score of 5 reads 家厨：5星, and the delivery score uses the same pattern with 配送.
        holder.setText(R.id.tv_cook_star,"家厨："+mineCommentBean.getKitchenScore()+"星");
        holder.setText(R.id.tv_peisong_star,"配送："+mineCommentBean.getExpressScore()+"星");
        String strTime = DateUtils.getStrTime(String.valueOf(mineCommentBean.getCreateTime()));
        holder.setText(R.id.tv_comment_time,strTime);
        holder.setText(R.id.tv_comment_content,mineCommentBean.getContents());
        // Each bind that has images creates a new 3-span GridLayoutManager and a new
        // CommentImageAdapter, so seven images lay out as rows of 3, 3 and 1. An empty list
        // removes the adapter, so no earlier images stay in the row.
        if (mineCommentBean.getCommentsImageList1().size()>0){
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);
            RecyclerView  mImageRecycle= (RecyclerView) holder.getView(R.id.comment_recycler);
            mImageRecycle.setLayoutManager(gridLayoutManager);
            CommentImageAdapter commentImageAdapter =new CommentImageAdapter(mContext,R.layout.image_comment_layout,mineCommentBean.getCommentsImageList1());
            mImageRecycle.setAdapter(commentImageAdapter);
        }else {
            ((RecyclerView) holder.getView(R.id.comment_recycler)).setAdapter(null);
        }
        // TextUtils.isEmpty treats null and an empty string alike. In either case the dish line is
        // set to GONE and takes no space.
        if (!TextUtils.isEmpty(mineCommentBean.getGoodsFood())){
            holder.getView(R.id.tv_comment_goods).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_comment_goods,mineCommentBean.getGoodsFood());
        }else {
            holder.getView(R.id.tv_comment_goods).setVisibility(View.GONE);
        }

        // The cooker_reply label gets the formatted reply time. The whole reply block is hidden
        // when the reply text is null or empty.
        if (!TextUtils.isEmpty(mineCommentBean.getReplyContents())){
            holder.getView(R.id.rlReplyCon).setVisibility(View.VISIBLE);
            holder.setText(R.id.cooker_reply,DateUtils.getStrTime(""+mineCommentBean.getReplyTime()));
            holder.setText(R.id.reply_content,mineCommentBean.getReplyContents());
        }else {
            holder.getView(R.id.rlReplyCon).setVisibility(View.GONE);
        }

    }
}
