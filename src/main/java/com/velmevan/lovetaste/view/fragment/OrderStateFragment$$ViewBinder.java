/*
 * Binds the order state fragment's single list view: bind looks up the required view by id and
 * casts it into mRvOrderState, and unbind sets that field back to null.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class OrderStateFragment$$ViewBinder<T extends com.velmevan.lovetaste.view.fragment.OrderStateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_order_state, "field 'mRvOrderState'");
    target.mRvOrderState = finder.castView(view, R.id.rv_order_state, "field 'mRvOrderState'");
  }

  @Override
  public void unbind(T target) {
    target.mRvOrderState = null;
  }
}
