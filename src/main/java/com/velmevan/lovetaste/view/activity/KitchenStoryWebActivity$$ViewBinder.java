/*
 * Puts the back image, title and WebView of KitchenStoryWebActivity's layout into its fields by id
 * and sends clicks on the back image to onViewClicked. unbind nulls the same three fields, so the
 * activity no longer holds those views.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class KitchenStoryWebActivity$$ViewBinder<T extends KitchenStoryWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the click method, so a missing image_goback is
    // reported against both of them.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // Debouncing keeps several quick taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    // castView returns the view as the WebView type of mKitchenStoryWeb, using the description if
    // that cast cannot be made.
    view = finder.findRequiredView(source, R.id.kitchenStoryWeb, "field 'mKitchenStoryWeb'");
    target.mKitchenStoryWeb = finder.castView(view, R.id.kitchenStoryWeb, "field 'mKitchenStoryWeb'");
  }

  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mKitchenStoryWeb = null;
  }
}
