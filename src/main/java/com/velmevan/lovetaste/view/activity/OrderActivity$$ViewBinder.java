/*
 * Binds OrderActivity's tab strip, pager, title and icon views by id and hooks the back and
 * contact icons to the same onViewClicked(View), which tells them apart by the clicked view's id.
 * The service icon gets a field only, with no click listener. unbind() undoes the same six field
 * assignments.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tl_order, "field 'tlOrder'");
    target.tlOrder = finder.castView(view, R.id.tl_order, "field 'tlOrder'");
    view = finder.findRequiredView(source, R.id.vp_order, "field 'vpOrder'");
    target.vpOrder = finder.castView(view, R.id.vp_order, "field 'vpOrder'");
    // The error text names both the field and the method because this view also gets a click
    // listener below; a missing id fails here, before any listener is attached.
    view = finder.findRequiredView(source, R.id.iv_order_back, "field 'ivOrderBack' and method 'onViewClicked'");
    target.ivOrderBack = finder.castView(view, R.id.iv_order_back, "field 'ivOrderBack'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // Passes the clicked view on so the handler can switch on its id; the contact icon's
        // listener below does the same.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderTitle = finder.castView(view, R.id.tv_order_title, "field 'tvOrderTitle'");
    view = finder.findRequiredView(source, R.id.iv_contact_number, "field 'ivContactNumber' and method 'onViewClicked'");
    target.ivContactNumber = finder.castView(view, R.id.iv_contact_number, "field 'ivContactNumber'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_service, "field 'ivService'");
    target.ivService = finder.castView(view, R.id.iv_service, "field 'ivService'");
  }

  @Override
  public void unbind(T target) {
    // Nulls all six fields assigned in bind().
    target.tlOrder = null;
    target.vpOrder = null;
    target.ivOrderBack = null;
    target.tvOrderTitle = null;
    target.ivContactNumber = null;
    target.ivService = null;
  }
}
