/*
 * Connects ProgressingActivity's four view fields and its back-image click to views found in the
 * given source, then clears them again on unbind. bind looks each id up with findRequiredView,
 * casts the view into the matching field of target and attaches the click handler.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class ProgressingActivity$$ViewBinder<T extends ProgressingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method because the back image is used for both;
    // it is the text reported if that view is missing.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The debouncing listener passes on only the first of taps that arrive in quick succession, so
    // onViewClicked is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
   * Nulls the same four fields that bind set, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mRecyclerview = null;
    target.mLoadingLayout = null;
  }
}
