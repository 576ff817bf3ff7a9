/*
 * Binds a MoreActivity's views into its fields. For each id it looks up the view, failing with an
 * error that names the field if the layout lacks it, and casts the view into the matching field.
 * The back image and the four rows each get a debouncing click listener that passes the clicked
 * view to onViewClicked, which switches on its id. unbind clears the same six fields, so it must
 * mirror the set bound here.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class MoreActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.MoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is only used in the error message raised when this id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title only needs its field filled, so no listener is attached.
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.mine_comment, "field 'mMineComment' and method 'onViewClicked'");
    target.mMineComment = finder.castView(view, R.id.mine_comment, "field 'mMineComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onViewClicked'");
    target.mRlAddress = finder.castView(view, R.id.rl_address, "field 'mRlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.contact_us, "field 'mContactUs' and method 'onViewClicked'");
    target.mContactUs = finder.castView(view, R.id.contact_us, "field 'mContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = finder.castView(view, R.id.rl_about, "field 'mRlAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners stay on the views themselves.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mMineComment = null;
    target.mRlAddress = null;
    target.mContactUs = null;
    target.mRlAbout = null;
  }
}
