/*
 * Binds the notice fragment's two views. bind finds each required view by id in the source, casts
 * it to the field's type and stores it on the target fragment. unbind sets both fields back to
 * null, so the fragment no longer holds the views.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class NoticeFragment$$ViewBinder<T extends com.velmevan.lovetaste.view.fragment.NoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noticeRecycler, "field 'mNoticeRecycler'");
    target.mNoticeRecycler = finder.castView(view, R.id.noticeRecycler, "field 'mNoticeRecycler'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mNoticeRecycler = null;
    target.mLoadingLayout = null;
  }
}
