/*
 * Binds the meal ticket list screen's views to its fields and clears them on unbind. The back
 * image's click goes through a debounced listener to onViewClicked, which closes the screen.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class LookOverdueMealTicketActivity$$ViewBinder<T extends LookOverdueMealTicketActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the id is missing. The back image is both
    // stored in a field and given a click handler.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.overdueMealRecycler, "field 'mOverdueMealRecycler'");
    target.mOverdueMealRecycler = finder.castView(view, R.id.overdueMealRecycler, "field 'mOverdueMealRecycler'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }

  /**
   * Only the stored view fields are cleared; the listener stays attached to the view.
   */
  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mOverdueMealRecycler = null;
    target.mLoadingLayout = null;
  }
}
