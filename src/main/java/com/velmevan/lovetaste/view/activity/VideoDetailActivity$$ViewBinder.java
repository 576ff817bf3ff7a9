/*
 * Connects the video detail layout to VideoDetailActivity. bind looks up eight views by id and
 * casts each into the matching target field. Click forwarding to onViewClicked is attached only to
 * the back arrow and the ll_parse container. unbind nulls the same eight fields, and the
 * activity's network callbacks test iv_parise to tell whether the views are still bound.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import com.velmevan.lovetaste.R;

public class VideoDetailActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.VideoDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.videoPlayer, "field 'mVideoPlayer'");
    target.mVideoPlayer = finder.castView(view, R.id.videoPlayer, "field 'mVideoPlayer'");
    view = finder.findRequiredView(source, R.id.videoName, "field 'mVideoName'");
    target.mVideoName = finder.castView(view, R.id.videoName, "field 'mVideoName'");
    view = finder.findRequiredView(source, R.id.pariseNum, "field 'mPariseNum'");
    target.mPariseNum = finder.castView(view, R.id.pariseNum, "field 'mPariseNum'");
    view = finder.findRequiredView(source, R.id.iv_goback, "field 'mIvGoback' and method 'onViewClicked'");
    target.mIvGoback = finder.castView(view, R.id.iv_goback, "field 'mIvGoback'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // iv_parise is bound as a field only; toggling the favourite is wired to the ll_parse listener
    // below, which drops rapid repeated clicks.
    view = finder.findRequiredView(source, R.id.iv_parise, "field 'iv_parise'");
    target.iv_parise = finder.castView(view, R.id.iv_parise, "field 'iv_parise'");
    view = finder.findRequiredView(source, R.id.kitchenWare, "field 'mKitchenWare'");
    target.mKitchenWare = finder.castView(view, R.id.kitchenWare, "field 'mKitchenWare'");
    view = finder.findRequiredView(source, R.id.tv_vegetable, "field 'mTvVegetable'");
    target.mTvVegetable = finder.castView(view, R.id.tv_vegetable, "field 'mTvVegetable'");
    view = finder.findRequiredView(source, R.id.ll_parse, "field 'll_parse' and method 'onViewClicked'");
    target.ll_parse = finder.castView(view, R.id.ll_parse, "field 'll_parse'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * After this runs iv_parise is null, which is the check both network callbacks in the activity
   * make before touching views.
   */
  @Override public void unbind(T target) {
    target.mVideoPlayer = null;
    target.mVideoName = null;
    target.mPariseNum = null;
    target.mIvGoback = null;
    target.iv_parise = null;
    target.mKitchenWare = null;
    target.mTvVegetable = null;
    target.ll_parse = null;
  }
}
