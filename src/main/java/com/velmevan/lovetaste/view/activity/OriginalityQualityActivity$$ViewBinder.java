/*
 * Looks up each required view of the activity's layout by resource id, casts it to the type of its
 * field and stores it on the target activity, then hooks two of those views to the activity's
 * click handler. bind has to run once the layout is set so that the finder can locate the views.
 * unbind later clears every field that bind filled.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class OriginalityQualityActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.OriginalityQualityActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception that names the quoted field when the id is absent,
    // so a layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.etv, "field 'etv'");
    target.etv = finder.castView(view, R.id.etv, "field 'etv'");
    view = finder.findRequiredView(source, R.id.rv_originality_lsit, "field 'rvOriginalityLsit'");
    target.rvOriginalityLsit = finder.castView(view, R.id.rv_originality_lsit, "field 'rvOriginalityLsit'");
    view = finder.findRequiredView(source, R.id.hzsv_out_scroll, "field 'hzsvOutScroll'");
    target.hzsvOutScroll = finder.castView(view, R.id.hzsv_out_scroll, "field 'hzsvOutScroll'");
    view = finder.findRequiredView(source, R.id.iv_center_kitchen_back, "field 'ivCenterKitchenBack' and method 'onViewClicked'");
    target.ivCenterKitchenBack = finder.castView(view, R.id.iv_center_kitchen_back, "field 'ivCenterKitchenBack'");
    // The debouncing wrapper drops clicks that arrive in quick succession and passes the rest,
    // with the clicked view, to onViewClicked, which tells the two views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toppic, "field 'iv_toppic'");
    target.iv_toppic = finder.castView(view, R.id.iv_toppic, "field 'iv_toppic'");
    view = finder.findRequiredView(source, R.id.v_popular_forward, "field 'vPopularForward' and method 'onViewClicked'");
    // Stored without a cast because the field is declared as a plain View.
    target.vPopularForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_popular, "field 'rlPopular'");
    target.rlPopular = finder.castView(view, R.id.rl_popular, "field 'rlPopular'");
    view = finder.findRequiredView(source, R.id.rl_popular_picks_rootbgview, "field 'rl_bgView'");
    target.rl_bgView = finder.castView(view, R.id.rl_popular_picks_rootbgview, "field 'rl_bgView'");
  }

  /**
   * Drops every view reference set by bind, so activity code that runs after this sees null
   * fields.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.etv = null;
    target.rvOriginalityLsit = null;
    target.hzsvOutScroll = null;
    target.ivCenterKitchenBack = null;
    target.iv_toppic = null;
    target.vPopularForward = null;
    target.rlPopular = null;
    target.rl_bgView = null;
  }
}
