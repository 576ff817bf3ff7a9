/*
 * Binds the popular-picks screen's views to the fields of a PopularPicksActivity and wires its two
 * clickable views to one handler. bind looks up each id in source through the finder, requires the
 * view to exist and casts it to the field's type. The back image and the forward view both send
 * clicks to onViewClicked, which tells them apart by view id. unbind later clears the same ten
 * fields, so bind has to run before any of them is read.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.scroll.HeadZoomScrollView;

/**
 * T is bounded by PopularPicksActivity so that bind and unbind can assign the activity's
 * package-private fields directly.
 */
public class PopularPicksActivity$$ViewBinder<T extends PopularPicksActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not present in source; the quoted text only names the
    // field for that failure message.
    view = finder.findRequiredView(source, R.id.iv_user_pic, "field 'mIvUserPic'");
    target.mIvUserPic = finder.castView(view, R.id.iv_user_pic, "field 'mIvUserPic'");
    view = finder.findRequiredView(source, R.id.tv_popular_introduce, "field 'mTvPopularIntroduce'");
    target.mTvPopularIntroduce = finder.castView(view, R.id.tv_popular_introduce, "field 'mTvPopularIntroduce'");
    view = finder.findRequiredView(source, R.id.rv_popular_lsit, "field 'mRvPopularLsit'");
    target.mRvPopularLsit = finder.castView(view, R.id.rv_popular_lsit, "field 'mRvPopularLsit'");
    view = finder.findRequiredView(source, R.id.hzsv_out_scroll, "field 'mHzsvOutScroll'");
    target.mHzsvOutScroll = finder.castView(view, R.id.hzsv_out_scroll, "field 'mHzsvOutScroll'");
    view = finder.findRequiredView(source, R.id.iv_center_kitchen_back, "field 'mIvCenterKitchenBack' and method 'onViewClicked'");
    target.mIvCenterKitchenBack = finder.castView(view, R.id.iv_center_kitchen_back, "field 'mIvCenterKitchenBack'");
    // The debouncing listener suppresses rapid repeat clicks, so one tap triggers the handler
    // once. onViewClicked tells this view and the forward view apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toppic, "field 'iv_toppic'");
    target.iv_toppic = finder.castView(view, R.id.iv_toppic, "field 'iv_toppic'");
    view = finder.findRequiredView(source, R.id.rl_popular, "field 'mRlPopular'");
    target.mRlPopular = finder.castView(view, R.id.rl_popular, "field 'mRlPopular'");
    view = finder.findRequiredView(source, R.id.v_popular_forward, "field 'mVPopularForward' and method 'onViewClicked'");
    // The field is declared as plain View, so no cast is needed here.
    target.mVPopularForward = view;
    // Same handler as the back image; a tap on this view opens the share dialog instead.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rl_popular_picks_rootbgview, "field 'rl_bgView'");
    target.rl_bgView = finder.castView(view, R.id.rl_popular_picks_rootbgview, "field 'rl_bgView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.mIvUserPic = null;
    target.mTvPopularIntroduce = null;
    target.mRvPopularLsit = null;
    target.mHzsvOutScroll = null;
    target.mIvCenterKitchenBack = null;
    target.iv_toppic = null;
    target.mRlPopular = null;
    target.mVPopularForward = null;
    target.tv_title = null;
    target.rl_bgView = null;
  }
}
