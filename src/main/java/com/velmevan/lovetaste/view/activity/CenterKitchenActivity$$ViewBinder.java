/*
 * Wires the kitchen list screen's views into a CenterKitchenActivity. bind looks up each view by
 * resource id in source, casts it to the field's declared type and stores it on the target. It
 * also attaches click listeners to the share trigger and the back icon, and both listeners call
 * onViewClicked. unbind clears the same eight fields, so the activity stops holding its views
 * after teardown. bind needs the layout to be present in source, because findRequiredView fails
 * for any id it cannot find; the quoted text passed with each id names the field in that failure
 * message.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.scroll.HeadZoomScrollView;

public class CenterKitchenActivity$$ViewBinder<T extends CenterKitchenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_center_kitchen_lsit, "field 'mRvCenterKitchenLsit'");
    target.mRvCenterKitchenLsit = finder.castView(view, R.id.rv_center_kitchen_lsit, "field 'mRvCenterKitchenLsit'");
    view = finder.findRequiredView(source, R.id.rl_popular_picks, "field 'mRlPopularPicks'");
    target.mRlPopularPicks = finder.castView(view, R.id.rl_popular_picks, "field 'mRlPopularPicks'");
    view = finder.findRequiredView(source, R.id.hzsv_out_scroll, "field 'hzsvOutScroll'");
    target.hzsvOutScroll = finder.castView(view, R.id.hzsv_out_scroll, "field 'hzsvOutScroll'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // v_popular_forward is declared as a plain View, so it is stored without a castView step.
    view = finder.findRequiredView(source, R.id.v_popular_forward, "field 'v_popular_forward' and method 'onViewClicked'");
    target.v_popular_forward = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The back icon uses the same onViewClicked handler as the share trigger; the handler tells
    // the two apart by view id.
    view = finder.findRequiredView(source, R.id.iv_center_kitchen_back, "field 'mIvCenterKitchenBack' and method 'onViewClicked'");
    target.mIvCenterKitchenBack = finder.castView(view, R.id.iv_center_kitchen_back, "field 'mIvCenterKitchenBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_centerkitchen_pic, "field 'tv_centerkitchen_pic'");
    target.tv_centerkitchen_pic = finder.castView(view, R.id.tv_centerkitchen_pic, "field 'tv_centerkitchen_pic'");
    view = finder.findRequiredView(source, R.id.rl_popular_picks_rootbgview, "field 'rl_bgView'");
    target.rl_bgView = finder.castView(view, R.id.rl_popular_picks_rootbgview, "field 'rl_bgView'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listeners set in bind stay attached to the
    // views.
    target.mRvCenterKitchenLsit = null;
    target.mRlPopularPicks = null;
    target.hzsvOutScroll = null;
    target.tv_title = null;
    target.v_popular_forward = null;
    target.mIvCenterKitchenBack = null;
    target.tv_centerkitchen_pic = null;
    target.rl_bgView = null;
  }
}
