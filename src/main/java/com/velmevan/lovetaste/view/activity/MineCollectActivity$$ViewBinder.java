/*
 * Fills MineCollectActivity's back arrow, title, tab strip and pager fields from the inflated
 * source and forwards back-arrow taps to onViewClicked, and unbind sets those four fields back to
 * null. Each view is required, so a layout missing any of the four ids makes bind throw.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class MineCollectActivity$$ViewBinder<T extends MineCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string appears in the exception thrown when no view carries this id.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // Debouncing ignores a burst of quick repeated taps, so finish is requested once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.collect_tablayout, "field 'mCollectTablayout'");
    target.mCollectTablayout = finder.castView(view, R.id.collect_tablayout, "field 'mCollectTablayout'");
    view = finder.findRequiredView(source, R.id.collect_viewpager, "field 'mCollectViewpager'");
    target.mCollectViewpager = finder.castView(view, R.id.collect_viewpager, "field 'mCollectViewpager'");
  }
  @Override
  public void unbind(T target) {
    // After unbind the activity holds no view references, and any later access to these fields
    // would throw a NullPointerException.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mCollectTablayout = null;
    target.mCollectViewpager = null;
  }
}
