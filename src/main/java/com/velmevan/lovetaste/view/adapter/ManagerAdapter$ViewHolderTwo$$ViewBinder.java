/*
 * Connects the five view fields of a ManagerAdapter.ViewHolderTwo to views under the source,
 * casting each to its field's type; these include the recommend list and the change row with its
 * icon. unbind nulls all five, and the lookups run in field order.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ManagerAdapter$ViewHolderTwo$$ViewBinder<T extends ManagerAdapter.ViewHolderTwo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_change, "field 'mTvChange'");
    target.mTvChange = finder.castView(view, R.id.tv_change, "field 'mTvChange'");
    view = finder.findRequiredView(source, R.id.recommend_recycler, "field 'mRecommendRecycler'");
    target.mRecommendRecycler = finder.castView(view, R.id.recommend_recycler, "field 'mRecommendRecycler'");
    view = finder.findRequiredView(source, R.id.ll_change, "field 'll_change'");
    target.ll_change = finder.castView(view, R.id.ll_change, "field 'll_change'");
    // iv_change is the icon that ManagerAdapter hands to its change listener when ll_change is
    // tapped, so both must come from the same layout.
    view = finder.findRequiredView(source, R.id.iv_change, "field 'iv_change'");
    target.iv_change = finder.castView(view, R.id.iv_change, "field 'iv_change'");
    view = finder.findRequiredView(source, R.id.ll_weinituijian, "field 'll_weinituijian'");
    target.ll_weinituijian = finder.castView(view, R.id.ll_weinituijian, "field 'll_weinituijian'");
  }

  @Override public void unbind(T target) {
    target.mTvChange = null;
    target.mRecommendRecycler = null;
    target.ll_change = null;
    target.iv_change = null;
    target.ll_weinituijian = null;
  }
}
