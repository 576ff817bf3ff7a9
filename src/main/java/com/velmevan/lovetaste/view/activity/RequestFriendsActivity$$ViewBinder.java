/*
 * Connects RequestFriendsActivity's three view fields and its back-image click to views found in
 * the given source. bind casts each required view into its field and attaches a debounced handler
 * that calls onViewClicked, and unbind sets the fields back to null.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class RequestFriendsActivity$$ViewBinder<T extends RequestFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the method as well because the back image is both a bound field and
    // the click target.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // Taps arriving in quick succession are collapsed into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.requestFriends, "field 'mRequestFriends'");
    target.mRequestFriends = finder.castView(view, R.id.requestFriends, "field 'mRequestFriends'");
  }

  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mRequestFriends = null;
  }
}
