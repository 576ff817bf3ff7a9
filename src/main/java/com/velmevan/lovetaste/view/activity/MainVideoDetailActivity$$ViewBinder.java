/*
 * Binds the video player and the preview image to the detail screen's fields. It also routes
 * clicks on the root layout through a debounced listener to the activity's onClick, which runs the
 * animated back action.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class MainVideoDetailActivity$$ViewBinder<T extends MainVideoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoPlayer, "field 'mVideoPlayer'");
    target.mVideoPlayer = finder.castView(view, R.id.videoPlayer, "field 'mVideoPlayer'");
    view = finder.findRequiredView(source, R.id.iv_mainvideo_previewbg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_mainvideo_previewbg, "field 'iv_bg'");
    // The root layout is looked up only to attach the click handler; it is not stored, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.rl_mainvideo_rootview, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the two stored view fields.
   */
  @Override public void unbind(T target) {
    target.mVideoPlayer = null;
    target.iv_bg = null;
  }
}
