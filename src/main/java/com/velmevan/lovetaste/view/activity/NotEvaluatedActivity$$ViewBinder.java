/*
 * Wires NotEvaluatedActivity's back button, title, list and loading views to its fields and sends
 * back-button clicks to onViewClicked(); unbind() clears those fields again.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class NotEvaluatedActivity$$ViewBinder<T extends NotEvaluatedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field if the layout has no view with this
    // id, so every id bound here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind(), so the activity keeps no view references after unbinding.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mRecyclerview = null;
    target.mLoadingLayout = null;
  }
}
