/*
 * Binds one kitchen comment per row: convert fills the avatar, name, star rating, score, eat
 * count, time and text from a KitchenCommentBean list entry, then turns two optional sections on
 * or off. Comment images go into a nested horizontal RecyclerView, and the kitchen's reply block
 * is shown only when there is reply text.
 */
package com.velmevan.lovetaste.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.bumptech.glide.Glide;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.model.KitchenCommentBean;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FoodCommentAdapter extends RecyclerAdapter<KitchenCommentBean.DataBean.ListBean> {

    public FoodCommentAdapter(Context context, int layoutId, List<KitchenCommentBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(RecyclerViewHolder holder, KitchenCommentBean.DataBean.ListBean listBean) {
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.comment_img_recycler);

        // The avatar URL is the stored "webroot" preference, a slash, and the user's image path.
        // The default avatar shows while loading and on failure, and GlideCircleTransform crops
        // the image round.
        Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + listBean.getUserHeadImage())
                .placeholder(R.mipmap.img_avatar)
                .error(R.mipmap.img_avatar)
                .transform(new GlideCircleTransform(mContext))
                .into((ImageView) holder.getView(R.id.comment_avatar));
        holder.setText(R.id.comment_name, listBean.getUserName());  //姓名
        RatingBar ratingBar = (RatingBar) holder.getView(R.id.starview);
        // The same getKitchenScore value drives the stars here and the bracketed label on the next
        // line.
        ratingBar.setRating(listBean.getKitchenScore()); //设置星星个数
        holder.setText(R.id.tv_score, "(" + listBean.getKitchenScore() + ")");  //设置评分
        holder.setText(R.id.eated_num, "吃过" + listBean.getEatCount() + "次");  //吃过几次
        holder.setText(R.id.eated_time, DateUtils.getStrDate(String.valueOf(listBean.getCreateTime())));  //评论时间
        holder.setText(R.id.tv_comment_con, listBean.getContents());  //评论内容
        List<String> mList = new ArrayList<>();
        // Rows are recycled, so visibility is set in both branches. Otherwise a comment without
        // images could keep showing the image list bound for an earlier comment.
        if (listBean.getCommentsImageList1().size() == 0) {  //判断图片集合大小,等于0 隐藏图片列表
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // Only each image's URL is copied out, in list order, for ImageCommentAdapter.
            for (int i = 0; i < listBean.getCommentsImageList1().size(); i++) {
                mList.add(listBean.getCommentsImageList1().get(i).getImageUrl());
            }
            // A fresh adapter and horizontal LinearLayoutManager are attached on every bind, so
            // the nested list always holds this comment's images and not a recycled row's.
            ImageCommentAdapter imageCommentAdapter = new ImageCommentAdapter(mContext, R.layout.image_comment_item, mList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(imageCommentAdapter);
        }
        // The reply block follows the same recycling rule: TextUtils.isEmpty treats null and ""
        // alike, so either one hides it.
        if (TextUtils.isEmpty(listBean.getReplyContents())) {
            holder.getView(R.id.ll_kitchen_reply).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_kitchen_reply).setVisibility(View.VISIBLE);
            holder.setText(R.id.kitchen_reply_con, listBean.getReplyContents());  //回复评论内容
        }
    }
}
