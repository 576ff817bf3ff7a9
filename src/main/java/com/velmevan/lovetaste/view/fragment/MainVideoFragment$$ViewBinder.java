/*
 * Binds the video list's two views from the source into the fragment's fields and puts a debounced
 * click listener on the message icon that forwards the clicked view to onViewClicked. The icon has
 * no field, so unbind clears only the two view fields.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class MainVideoFragment$$ViewBinder<T extends MainVideoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
    view = finder.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first has been
    // processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerview = null;
    target.mLoadingLayout = null;
  }
}
