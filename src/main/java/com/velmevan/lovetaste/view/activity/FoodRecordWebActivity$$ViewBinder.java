/*
 * Connects FoodRecordWebActivity's back image, title and WebView fields to views from its layout,
 * and routes taps on the back image to onViewClicked; unbind clears the same three fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class FoodRecordWebActivity$$ViewBinder<T extends FoodRecordWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // binding stops here if image_goback is missing.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The debouncing listener filters out rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.foodRecordWeb, "field 'mFoodRecordWeb'");
    target.mFoodRecordWeb = finder.castView(view, R.id.foodRecordWeb, "field 'mFoodRecordWeb'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once the bindings are
    // released.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mFoodRecordWeb = null;
  }
}
