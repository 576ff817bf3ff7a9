/*
 * Finds the back button, the title text and the web view in the source and stores them in the
 * target activity's fields. A back-button click calls the target's no-argument onViewClicked, and
 * unbind sets the three fields to null again.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

/**
 * Bound to UserRuleActivity or a subclass, whose fields must be reachable from this package.
 */
public class UserRuleActivity$$ViewBinder<T extends UserRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails at bind time if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The target method takes no argument, so the clicked view p0 is dropped here.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.userRule, "field 'mUserRule'");
    target.mUserRule = finder.castView(view, R.id.userRule, "field 'mUserRule'");
  }

  @Override
  public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mUserRule = null;
  }
}
