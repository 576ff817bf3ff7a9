/*
 * Connects the four view fields of a ManagerAdapter.ViewHolderFive to views in its layout. bind
 * finds each id under the source and casts the view to the field's type. unbind sets the same four
 * fields back to null.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ManagerAdapter$ViewHolderFive$$ViewBinder<T extends ManagerAdapter.ViewHolderFive> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding with an error that quotes the field description, so no field is
    // left null without notice.
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange'");
    target.mTvChange = finder.castView(view, R.id.tv_change, "field 'mTvChange'");
    view = finder.findRequiredView(source, R.id.all_recycler, "field 'mAllRecycler'");
    target.mAllRecycler = finder.castView(view, R.id.all_recycler, "field 'mAllRecycler'");
    view = finder.findRequiredView(source, R.id.ll_change, "field 'll_change'");
    target.ll_change = finder.castView(view, R.id.ll_change, "field 'll_change'");
    view = finder.findRequiredView(source, R.id.iv_change, "field 'iv_change'");
    target.iv_change = finder.castView(view, R.id.iv_change, "field 'iv_change'");
  }

  @Override public void unbind(T target) {
    target.mTvChange = null;
    target.mAllRecycler = null;
    target.ll_change = null;
    target.iv_change = null;
  }
}
