/*
 * Connects the views of a BannerPhotoActivity to its fields and sends clicks on two of them to its
 * onViewClicked handler. bind finds each view by id in the source, casts it to the field's type
 * and stores it on the target. unbind clears the same five fields. The activity's fields and
 * handler must keep these names and types, because this class writes and calls them directly.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class BannerPhotoActivity$$ViewBinder<T extends BannerPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes this description when the id is missing, so
    // every id listed here must exist in the layout.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'imageGoback' and method 'onViewClicked'");
    target.imageGoback = finder.castView(view, R.id.image_goback, "field 'imageGoback'");
    // Both click listeners pass the clicked view on, so onViewClicked can tell the back arrow from
    // the progress bar by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.banner_myProgressBar, "field 'bannerMyProgressBar' and method 'onViewClicked'");
    target.bannerMyProgressBar = finder.castView(view, R.id.banner_myProgressBar, "field 'bannerMyProgressBar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.web_public_banner, "field 'webPublicBanner'");
    target.webPublicBanner = finder.castView(view, R.id.web_public_banner, "field 'webPublicBanner'");
  }

  @Override public void unbind(T target) {
    target.imageGoback = null;
    target.titleName = null;
    target.title = null;
    target.bannerMyProgressBar = null;
    target.webPublicBanner = null;
  }
}
