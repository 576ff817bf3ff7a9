/*
 * Binds MineCommentActivity's back arrow, title, comment list and loading overlay fields from the
 * inflated source and sends back-arrow taps to onViewClicked; unbind nulls the same four fields.
 * Because every view is required, bind fails loudly if the layout lacks any of these ids.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

public class MineCommentActivity$$ViewBinder<T extends MineCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing id points to both
    // uses of this view in the error.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // Taps arriving in rapid succession are collapsed, so onViewClicked is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.mineCommentList, "field 'mMineCommentList'");
    target.mMineCommentList = finder.castView(view, R.id.mineCommentList, "field 'mMineCommentList'");
    // The loading layout is what the activity switches between success, empty, error and
    // no-network states.
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }
  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's hold on the views; the listener set in bind stays
    // attached to the view itself.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mMineCommentList = null;
    target.mLoadingLayout = null;
  }
}
