/*
 * Connects the four view fields of a ManagerAdapter.ViewHolderFour to views found under the
 * source, casting each to its field's type. unbind nulls the same four fields so the holder drops
 * its view references.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ManagerAdapter$ViewHolderFour$$ViewBinder<T extends ManagerAdapter.ViewHolderFour> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange'");
    target.mTvChange = finder.castView(view, R.id.tv_change, "field 'mTvChange'");
    // Only this lookup differs from the other change-row holder bindings: the list comes from
    // ofteneat_cook_recycler, and a missing id fails with this field description.
    view = finder.findRequiredView(source, R.id.ofteneat_cook_recycler, "field 'mOfteneatCookRecycler'");
    target.mOfteneatCookRecycler = finder.castView(view, R.id.ofteneat_cook_recycler, "field 'mOfteneatCookRecycler'");
    view = finder.findRequiredView(source, R.id.ll_change, "field 'll_change'");
    target.ll_change = finder.castView(view, R.id.ll_change, "field 'll_change'");
    view = finder.findRequiredView(source, R.id.iv_change, "field 'iv_change'");
    target.iv_change = finder.castView(view, R.id.iv_change, "field 'iv_change'");
  }

  @Override public void unbind(T target) {
    target.mTvChange = null;
    target.mOfteneatCookRecycler = null;
    target.ll_change = null;
    target.iv_change = null;
  }
}
