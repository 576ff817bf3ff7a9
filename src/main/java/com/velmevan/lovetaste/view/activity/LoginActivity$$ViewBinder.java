/*
 * Wires LoginActivity's five clickable views to their fields and to one click handler. bind looks
 * up each view in source by id, casts it into the matching field on the target, and attaches a
 * debouncing listener that forwards to the target's onViewClicked, which then branches on the view
 * id. unbind clears the same five fields so the target stops holding the views. The fields stay
 * null until bind has run.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field and method, so ButterKnife can
   * say which binding failed if the id is absent from source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_login, "field 'mPhoneLogin' and method 'onViewClicked'");
    target.mPhoneLogin = finder.castView(view, R.id.phone_login, "field 'mPhoneLogin'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, so onViewClicked must tell the views apart by
        // getId.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wechat, "field 'mTvWechat' and method 'onViewClicked'");
    target.mTvWechat = finder.castView(view, R.id.tv_wechat, "field 'mTvWechat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weibo, "field 'mTvWeibo' and method 'onViewClicked'");
    target.mTvWeibo = finder.castView(view, R.id.tv_weibo, "field 'mTvWeibo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qq, "field 'mTvQq' and method 'onViewClicked'");
    target.mTvQq = finder.castView(view, R.id.tv_qq, "field 'mTvQq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.goback, "field 'mGoback' and method 'onViewClicked'");
    target.mGoback = finder.castView(view, R.id.goback, "field 'mGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind set; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mPhoneLogin = null;
    target.mTvWechat = null;
    target.mTvWeibo = null;
    target.mTvQq = null;
    target.mGoback = null;
  }
}
