/*
 * Connects the selected-item text, its image and the list of a ManagerAdapter.ViewHolderOne to
 * views found under the source. unbind nulls all three again.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ManagerAdapter$ViewHolderOne$$ViewBinder<T extends ManagerAdapter.ViewHolderOne> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup casts to the declared field type, so a tv_selected that is not a TextView fails
    // here rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_selected, "field 'mTvSelected'");
    target.mTvSelected = finder.castView(view, R.id.tv_selected, "field 'mTvSelected'");
    view = finder.findRequiredView(source, R.id.iv_selected, "field 'iv_selected'");
    target.iv_selected = finder.castView(view, R.id.iv_selected, "field 'iv_selected'");
    view = finder.findRequiredView(source, R.id.one_recycler, "field 'mOneRecycler'");
    target.mOneRecycler = finder.castView(view, R.id.one_recycler, "field 'mOneRecycler'");
  }

  @Override public void unbind(T target) {
    target.mTvSelected = null;
    target.iv_selected = null;
    target.mOneRecycler = null;
  }
}
