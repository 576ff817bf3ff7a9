/*
 * Connects the ticket-picker activity's fields to the views in its layout. bind finds each
 * required view by id in source and casts it into the matching field. It also gives the back
 * button and the no-ticket button a click listener that forwards to onViewClicked. unbind sets the
 * same five fields back to null. bind has to run before the activity reads any bound field.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class CookTicketActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.CookTicketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife puts this description string in the error it raises when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.overdueCouponRecycler, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.overdueCouponRecycler, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
    view = finder.findRequiredView(source, R.id.noUseMealTicket, "field 'mNoUseMealTicket' and method 'onViewClicked'");
    target.mNoUseMealTicket = finder.castView(view, R.id.noUseMealTicket, "field 'mNoUseMealTicket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means the target no longer holds any view from this layout.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mRecyclerview = null;
    target.mLoadingLayout = null;
    target.mNoUseMealTicket = null;
  }
}
