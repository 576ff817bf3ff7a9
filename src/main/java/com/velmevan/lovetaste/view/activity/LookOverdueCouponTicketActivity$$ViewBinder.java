/*
 * Binds the coupon list screen's views to its fields after its layout is inflated, and clears
 * those fields again on unbind. The back image gets a debounced click listener that calls the
 * activity's onViewClicked, which closes the screen.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class LookOverdueCouponTicketActivity$$ViewBinder<T extends LookOverdueCouponTicketActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not in the inflated
    // layout, so each of these four ids must exist in the layout the activity uses.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.overdueCouponRecycler, "field 'mOverdueCouponRecycler'");
    target.mOverdueCouponRecycler = finder.castView(view, R.id.overdueCouponRecycler, "field 'mOverdueCouponRecycler'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }

  /**
   * Only the four view fields are nulled; the click listener set in bind stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mOverdueCouponRecycler = null;
    target.mLoadingLayout = null;
  }
}
