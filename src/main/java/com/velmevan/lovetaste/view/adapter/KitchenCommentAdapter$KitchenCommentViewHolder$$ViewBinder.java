/*
 * Copies the twelve views of a comment row into the matching fields of a KitchenCommentViewHolder,
 * and later clears them again. bind looks up each view by its resource id in source and casts it
 * to the field's declared type. unbind sets every one of those fields back to null, so the holder
 * no longer references the row's views.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class KitchenCommentAdapter$KitchenCommentViewHolder$$ViewBinder<T extends KitchenCommentAdapter.KitchenCommentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the quoted field, when an id is absent from the inflated row,
   * so the layout must contain all twelve ids. castView then converts the plain View into each
   * field's declared type, such as RoundedImageView, RatingBar or RecyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.comment_avatar, "field 'commentAvatar'");
    target.commentAvatar = finder.castView(view, R.id.comment_avatar, "field 'commentAvatar'");
    view = finder.findRequiredView(source, R.id.comment_name, "field 'commentName'");
    target.commentName = finder.castView(view, R.id.comment_name, "field 'commentName'");
    view = finder.findRequiredView(source, R.id.starview, "field 'starview'");
    target.starview = finder.castView(view, R.id.starview, "field 'starview'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'llStar'");
    target.llStar = finder.castView(view, R.id.ll_star, "field 'llStar'");
    view = finder.findRequiredView(source, R.id.eated_num, "field 'eatedNum'");
    target.eatedNum = finder.castView(view, R.id.eated_num, "field 'eatedNum'");
    view = finder.findRequiredView(source, R.id.eated_time, "field 'eatedTime'");
    target.eatedTime = finder.castView(view, R.id.eated_time, "field 'eatedTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_con, "field 'tvCommentCon'");
    target.tvCommentCon = finder.castView(view, R.id.tv_comment_con, "field 'tvCommentCon'");
    view = finder.findRequiredView(source, R.id.parise_con, "field 'pariseCon'");
    target.pariseCon = finder.castView(view, R.id.parise_con, "field 'pariseCon'");
    view = finder.findRequiredView(source, R.id.comment_img_recycler, "field 'commentImgRecycler'");
    target.commentImgRecycler = finder.castView(view, R.id.comment_img_recycler, "field 'commentImgRecycler'");
    view = finder.findRequiredView(source, R.id.kitchen_reply_con, "field 'kitchenReplyCon'");
    target.kitchenReplyCon = finder.castView(view, R.id.kitchen_reply_con, "field 'kitchenReplyCon'");
    view = finder.findRequiredView(source, R.id.ll_kitchen_reply, "field 'llKitchenReply'");
    target.llKitchenReply = finder.castView(view, R.id.ll_kitchen_reply, "field 'llKitchenReply'");
  }

  /**
   * Clears exactly the set of fields that bind fills, so a field added to bind needs a matching
   * null assignment here.
   */
  @Override public void unbind(T target) {
    target.commentAvatar = null;
    target.commentName = null;
    target.starview = null;
    target.tvScore = null;
    target.llStar = null;
    target.eatedNum = null;
    target.eatedTime = null;
    target.tvCommentCon = null;
    target.pariseCon = null;
    target.commentImgRecycler = null;
    target.kitchenReplyCon = null;
    target.llKitchenReply = null;
  }
}
