/*
 * Binds NearbyFoodsActivity's back image, title and recycler view into its fields. It fails with
 * an error naming the field if any id is missing from the layout. Only the back image gets a click
 * listener, which calls the no-argument onViewClicked. unbind clears the same three fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class NearbyFoodsActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.NearbyFoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The listener is debounced, so rapid repeat taps on back reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    // The recycler is only bound here; the activity sets up its layout manager, listener and
    // adapter.
    view = finder.findRequiredView(source, R.id.xrv_nearby_foods, "field 'mXrvNearbyFoods'");
    target.mXrvNearbyFoods = finder.castView(view, R.id.xrv_nearby_foods, "field 'mXrvNearbyFoods'");
  }

  @Override
  public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mXrvNearbyFoods = null;
  }
}
