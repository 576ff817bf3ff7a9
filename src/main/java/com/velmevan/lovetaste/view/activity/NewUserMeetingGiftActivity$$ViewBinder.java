/*
 * Connects the fields of NewUserMeetingGiftActivity to the views in its layout and sends clicks to
 * its single onViewClicked handler. bind looks up each id in source through finder, casts the view
 * to the field's type and stores it on target. Six of the stored views get a click listener, and
 * v_close gets one without being stored. unbind sets the twelve stored fields back to null, so any
 * code that runs after it must check those fields before using them.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

/**
 * T is bounded to the activity type so bind can write its fields directly, which works only while
 * those fields are not private and this class stays in the same package.
 */
public class NewUserMeetingGiftActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.NewUserMeetingGiftActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description string when the id is missing
    // from source, so a layout without any one of these ids stops binding at that id.
    view = finder.findRequiredView(source, R.id.iv_popular_back, "field 'ivPopularBack' and method 'onViewClicked'");
    // castView converts the found view to the declared type of the field, here an ImageView, and
    // reports the same id and description if that conversion fails.
    target.ivPopularBack = finder.castView(view, R.id.iv_popular_back, "field 'ivPopularBack'");
    // The debouncing listener collapses rapid repeated taps into one call, and doClick passes the
    // tapped view on so onViewClicked can choose its action by the view's id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_popular_title, "field 'tvPopularTitle'");
    target.tvPopularTitle = finder.castView(view, R.id.tv_popular_title, "field 'tvPopularTitle'");
    view = finder.findRequiredView(source, R.id.v_popular_forward, "field 'vPopularForward' and method 'onViewClicked'");
    // vPopularForward is declared as a plain View, so the found view is stored without a cast.
    target.vPopularForward = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_meeting_coupon, "field 'mRvMeetingCoupon'");
    target.mRvMeetingCoupon = finder.castView(view, R.id.rv_meeting_coupon, "field 'mRvMeetingCoupon'");
    view = finder.findRequiredView(source, R.id.iv_chucixiehou, "field 'ivChucixiehou'");
    target.ivChucixiehou = finder.castView(view, R.id.iv_chucixiehou, "field 'ivChucixiehou'");
    view = finder.findRequiredView(source, R.id.rv_meeting_recommend, "field 'mRvMeetingRecommend'");
    target.mRvMeetingRecommend = finder.castView(view, R.id.rv_meeting_recommend, "field 'mRvMeetingRecommend'");
    view = finder.findRequiredView(source, R.id.tv_click_receive, "field 'tv_click_receive' and method 'onViewClicked'");
    target.tv_click_receive = finder.castView(view, R.id.tv_click_receive, "field 'tv_click_receive'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_newusergift, "field 'tv_newusergift'");
    target.tv_newusergift = finder.castView(view, R.id.tv_newusergift, "field 'tv_newusergift'");
    view = finder.findRequiredView(source, R.id.tv_user_meeting_rule, "field 'tv_user_meeting_rule' and method 'onViewClicked'");
    target.tv_user_meeting_rule = finder.castView(view, R.id.tv_user_meeting_rule, "field 'tv_user_meeting_rule'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_popgift, "field 'll_popgift' and method 'onViewClicked'");
    target.ll_popgift = finder.castView(view, R.id.ll_popgift, "field 'll_popgift'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_jaseiver, "field 'll_jaseiver' and method 'onViewClicked'");
    target.ll_jaseiver = finder.castView(view, R.id.ll_jaseiver, "field 'll_jaseiver'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llkitchen, "field 'llkitchen'");
    target.llkitchen = finder.castView(view, R.id.llkitchen, "field 'llkitchen'");
    // v_close is looked up only to attach its listener; no field keeps it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.v_close, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind only drops the field references; the click listeners set in bind stay attached to the
    // views themselves.
    target.ivPopularBack = null;
    target.tvPopularTitle = null;
    target.vPopularForward = null;
    target.mRvMeetingCoupon = null;
    target.ivChucixiehou = null;
    target.mRvMeetingRecommend = null;
    target.tv_click_receive = null;
    target.tv_newusergift = null;
    target.tv_user_meeting_rule = null;
    target.ll_popgift = null;
    target.ll_jaseiver = null;
    target.llkitchen = null;
  }
}
