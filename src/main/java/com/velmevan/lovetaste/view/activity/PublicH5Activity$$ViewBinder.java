/*
 * Connects PublicH5Activity's six view fields and its back-image click to views found in the given
 * source, then clears them on unbind. bind finds each id with findRequiredView, casts it into the
 * target field and attaches a debounced click handler that calls onViewClicked.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class PublicH5Activity$$ViewBinder<T extends PublicH5Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions the method too because the back image is also the click target; it
    // is the text reported if the view is missing.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'imageGoback' and method 'onViewClicked'");
    target.imageGoback = finder.castView(view, R.id.image_goback, "field 'imageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.web_public, "field 'webPublic'");
    target.webPublic = finder.castView(view, R.id.web_public, "field 'webPublic'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'mMyProgressBar'");
    target.mMyProgressBar = finder.castView(view, R.id.myProgressBar, "field 'mMyProgressBar'");
    // The field ll_errorbg is filled from the view with id ll_public_h5_errorbg, so the field and
    // id names differ.
    view = finder.findRequiredView(source, R.id.ll_public_h5_errorbg, "field 'll_errorbg'");
    target.ll_errorbg = finder.castView(view, R.id.ll_public_h5_errorbg, "field 'll_errorbg'");
  }

  /**
   * Nulling webPublic and mMyProgressBar here is why the activity's asynchronous callbacks check
   * those fields for null before use.
   */
  @Override public void unbind(T target) {
    target.imageGoback = null;
    target.titleName = null;
    target.title = null;
    target.webPublic = null;
    target.mMyProgressBar = null;
    target.ll_errorbg = null;
  }
}
