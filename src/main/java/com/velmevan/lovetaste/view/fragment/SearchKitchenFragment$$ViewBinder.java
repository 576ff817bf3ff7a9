/*
 * Binds SearchKitchenFragment's paging list and loading-state layout by id, and nulls both on
 * unbind.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.weavey.loading.lib.LoadingLayout;

public class SearchKitchenFragment$$ViewBinder<T extends com.velmevan.lovetaste.view.fragment.SearchKitchenFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails when the id is missing. castView then checks the view against XRecyclerView.
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = (XRecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = (View) finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = (LoadingLayout) finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the two fields that bind assigned.
    target.mRecyclerview = null;
    target.mLoadingLayout = null;
  }
}
