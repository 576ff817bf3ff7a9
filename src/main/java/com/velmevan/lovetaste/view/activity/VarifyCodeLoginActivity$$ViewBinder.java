/*
 * Connects the code-login screen's layout to its activity. bind looks up eight views by id from
 * the source and stores each in the matching target field. Six of them get click listeners that
 * all forward to the target's onViewClicked, which then branches on the view id. unbind clears the
 * same eight fields, so the activity must not touch them before bind or after unbind.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import com.velmevan.lovetaste.R;

public class VarifyCodeLoginActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.VarifyCodeLoginActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description string if the id is absent
   * from the source, so every id here must exist in the inflated layout; castView converts the
   * found View to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_goback, "field 'mIvGoback' and method 'onViewClicked'");
    target.mIvGoback = finder.castView(view, R.id.iv_goback, "field 'mIvGoback'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap on the back arrow reaches onViewClicked once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The two input fields get no listener here; the activity reacts to the phone field through
    // its own text watcher and reads both fields when the login button is clicked.
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'mEtInputPhone'");
    target.mEtInputPhone = finder.castView(view, R.id.et_input_phone, "field 'mEtInputPhone'");
    view = finder.findRequiredView(source, R.id.et_input_pwd, "field 'mEtInputPwd'");
    target.mEtInputPwd = finder.castView(view, R.id.et_input_pwd, "field 'mEtInputPwd'");
    view = finder.findRequiredView(source, R.id.sendCode, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = finder.castView(view, R.id.sendCode, "field 'mSendCode'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onViewClicked'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_user_rules, "field 'mTvUserRules' and method 'onViewClicked'");
    target.mTvUserRules = finder.castView(view, R.id.tv_user_rules, "field 'mTvUserRules'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'mTvSwitch' and method 'onViewClicked'");
    target.mTvSwitch = finder.castView(view, R.id.tv_switch, "field 'mTvSwitch'");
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
   * Nulls exactly the fields that bind filled; any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mIvGoback = null;
    target.mIvClose = null;
    target.mEtInputPhone = null;
    target.mEtInputPwd = null;
    target.mSendCode = null;
    target.mTvLogin = null;
    target.mTvUserRules = null;
    target.mTvSwitch = null;
  }
}
