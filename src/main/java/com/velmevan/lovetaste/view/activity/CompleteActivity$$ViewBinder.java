/*
 * Wires four views of a CompleteActivity to its fields by id and routes clicks on the back image
 * to onViewClicked; unbind nulls the same four fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

// Generated code from Butter Knife. Do not modify!
public class CompleteActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.CompleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Butter Knife's findRequiredView fails with this description if the layout has no view with
    // this id, so a renamed id breaks binding at startup rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The debouncing listener ignores extra taps in quick succession, so finish runs once per
    // burst of taps.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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

  /**
   * Clearing the fields stops the activity from holding on to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mRecyclerview = null;
    target.mLoadingLayout = null;
  }
}
