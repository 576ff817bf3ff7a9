/*
 * Connects CommentActivity's view fields to the views of its inflated layout, and routes three of
 * those views' clicks to one handler. bind looks up each view by resource id through the finder,
 * casts it to the field's declared type and assigns it, so the activity's fields are usable only
 * after bind has run. unbind sets each of those fields back to null. The go-back image, the
 * kitchen link and the submit text all call the same onViewClicked, which tells them apart by the
 * clicked view's id.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import com.velmevan.lovetaste.R;

/**
 * The type parameter lets the same binder serve CommentActivity or any subclass, because it
 * touches only fields and the method declared there.
 */
public class CommentActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.CommentActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the quoted text names the field in that failure. castView likewise reports a type mismatch,
    // so a layout change that drops or retypes a view shows up here at bind time.
    view = finder.findRequiredView(source, R.id.recycler_comment_peisong, "field 'ry_peisong'");
    target.ry_peisong = finder.castView(view, R.id.recycler_comment_peisong, "field 'ry_peisong'");
    view = finder.findRequiredView(source, R.id.recycler_comment_kouwei, "field 'ry_kouwei'");
    target.ry_kouwei = finder.castView(view, R.id.recycler_comment_kouwei, "field 'ry_kouwei'");
    // The looked-up view stays in the local variable after casting, so the click listener is
    // attached to the same instance that is stored in the field.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The debouncing listener collapses rapid repeated taps, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.commentHead, "field 'mCommentHead'");
    target.mCommentHead = finder.castView(view, R.id.commentHead, "field 'mCommentHead'");
    view = finder.findRequiredView(source, R.id.commentName, "field 'mCommentName'");
    target.mCommentName = finder.castView(view, R.id.commentName, "field 'mCommentName'");
    view = finder.findRequiredView(source, R.id.peisongPrice, "field 'mPeisongPrice'");
    target.mPeisongPrice = finder.castView(view, R.id.peisongPrice, "field 'mPeisongPrice'");
    view = finder.findRequiredView(source, R.id.allPrice, "field 'mAllPrice'");
    target.mAllPrice = finder.castView(view, R.id.allPrice, "field 'mAllPrice'");
    view = finder.findRequiredView(source, R.id.goKitchen, "field 'mGoKitchen' and method 'onViewClicked'");
    target.mGoKitchen = finder.castView(view, R.id.goKitchen, "field 'mGoKitchen'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.serviceRating, "field 'mServiceRating'");
    target.mServiceRating = finder.castView(view, R.id.serviceRating, "field 'mServiceRating'");
    view = finder.findRequiredView(source, R.id.scoreRating, "field 'mScoreRating'");
    target.mScoreRating = finder.castView(view, R.id.scoreRating, "field 'mScoreRating'");
    view = finder.findRequiredView(source, R.id.commentPariseRecycler, "field 'mCommentPariseRecycler'");
    target.mCommentPariseRecycler = finder.castView(view, R.id.commentPariseRecycler, "field 'mCommentPariseRecycler'");
    view = finder.findRequiredView(source, R.id.editContent, "field 'mEditContent'");
    target.mEditContent = finder.castView(view, R.id.editContent, "field 'mEditContent'");
    view = finder.findRequiredView(source, R.id.tvCommite, "field 'mTvCommite' and method 'onViewClicked'");
    target.mTvCommite = finder.castView(view, R.id.tvCommite, "field 'mTvCommite'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_supr, "field 'tv_supr'");
    target.tv_supr = finder.castView(view, R.id.tv_supr, "field 'tv_supr'");
    view = finder.findRequiredView(source, R.id.imageRecycler, "field 'mImageRecycler'");
    target.mImageRecycler = finder.castView(view, R.id.imageRecycler, "field 'mImageRecycler'");
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.ry_peisong = null;
    target.ry_kouwei = null;
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mCommentHead = null;
    target.mCommentName = null;
    target.mPeisongPrice = null;
    target.mAllPrice = null;
    target.mGoKitchen = null;
    target.mServiceRating = null;
    target.mScoreRating = null;
    target.mCommentPariseRecycler = null;
    target.mEditContent = null;
    target.mTvCommite = null;
    target.tv_supr = null;
    target.mImageRecycler = null;
  }
}
