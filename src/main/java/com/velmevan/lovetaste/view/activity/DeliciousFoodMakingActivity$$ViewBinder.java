/*
 * Connects the activity's layout to its fields: bind looks up four views by id, casts each into
 * the matching field, and makes a tap on the back arrow call onViewClicked, while unbind sets
 * those fields back to null. Each lookup uses findRequiredView, so a missing id fails with the
 * quoted field description.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class DeliciousFoodMakingActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.DeliciousFoodMakingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.foodMakeRecycler, "field 'mFoodMakeRecycler'");
    target.mFoodMakeRecycler = finder.castView(view, R.id.foodMakeRecycler, "field 'mFoodMakeRecycler'");
    view = finder.findRequiredView(source, R.id.iv_goback, "field 'mIvGoback' and method 'onViewClicked'");
    target.mIvGoback = finder.castView(view, R.id.iv_goback, "field 'mIvGoback'");
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a burst of taps does not
    // call onViewClicked over and over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.foodMakeTitle, "field 'mFoodMakeTitle'");
    target.mFoodMakeTitle = finder.castView(view, R.id.foodMakeTitle, "field 'mFoodMakeTitle'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tvTitle, "field 'mTvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listener set on the back arrow stays on that
    // view.
    target.mFoodMakeRecycler = null;
    target.mIvGoback = null;
    target.mFoodMakeTitle = null;
    target.mTvTitle = null;
  }
}
