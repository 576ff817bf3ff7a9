/*
 * Finds the collection grid's list and loading views by id in the source and assigns them to the
 * fragment's fields; unbind sets both back to null.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class DishKindsFragment$$ViewBinder<T extends DishKindsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    // castView fails with the quoted description if the view is not of the field's type.
    target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerview = null;
    target.mLoadingLayout = null;
  }
}
