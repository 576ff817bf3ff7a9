/*
 * Binds MessageFragment's notice list and loading layout by id from the source hierarchy, casting
 * each into its field; both views are required, and unbind nulls the fields so the fragment no
 * longer holds them.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noticeRecycler, "field 'mNoticeRecycler'");
    target.mNoticeRecycler = finder.castView(view, R.id.noticeRecycler, "field 'mNoticeRecycler'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }

  /**
   * After this runs, both fields are null until the next bind.
   */
  @Override public void unbind(T target) {
    target.mNoticeRecycler = null;
    target.mLoadingLayout = null;
  }
}
