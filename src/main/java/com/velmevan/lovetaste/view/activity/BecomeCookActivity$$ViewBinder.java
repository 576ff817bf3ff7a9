/*
 * Connects the BecomeCookActivity views to its fields by id and sends back-arrow clicks to the
 * activity's no-argument onViewClicked. bind must have run before the activity touches any of
 * these fields, and unbind clears all four of them.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class BecomeCookActivity$$ViewBinder<T extends BecomeCookActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is missing from
    // the layout, and castView fails when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'mMyProgressBar'");
    target.mMyProgressBar = finder.castView(view, R.id.myProgressBar, "field 'mMyProgressBar'");
    view = finder.findRequiredView(source, R.id.web_public, "field 'mWebPublic'");
    target.mWebPublic = finder.castView(view, R.id.web_public, "field 'mWebPublic'");
  }

  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mMyProgressBar = null;
    target.mWebPublic = null;
  }
}
