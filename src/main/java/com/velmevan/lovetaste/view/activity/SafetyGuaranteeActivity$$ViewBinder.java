/*
 * Connects SafetyGuaranteeActivity's three view fields and its back-image click to views found in
 * the given source. bind casts each required view into its field and wires the debounced click to
 * onViewClicked, and unbind clears all three fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class SafetyGuaranteeActivity$$ViewBinder<T extends SafetyGuaranteeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the method too because the back image serves as both field and click
    // target.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.wv_safety, "field 'mWvSafety'");
    target.mWvSafety = finder.castView(view, R.id.wv_safety, "field 'mWvSafety'");
  }

  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mWvSafety = null;
  }
}
