/*
 * Binds CouponActivity's fields to its layout views. bind looks up each required id in source and
 * casts the view into its field. It also hooks the back button and the no-coupon button to
 * onViewClicked through a debouncing listener. unbind clears the same five fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class CouponActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    // The mRecyclerview field is bound to the overdueMealRecycler id.
    view = finder.findRequiredView(source, R.id.overdueMealRecycler, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.overdueMealRecycler, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
    view = finder.findRequiredView(source, R.id.noUseCoupon, "field 'mNoUseCoupon' and method 'onViewClicked'");
    target.mNoUseCoupon = finder.castView(view, R.id.noUseCoupon, "field 'mNoUseCoupon'");
    // Further taps are ignored until this click has been dispatched, so the result is set and
    // finish is called once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mRecyclerview = null;
    target.mLoadingLayout = null;
    target.mNoUseCoupon = null;
  }
}
