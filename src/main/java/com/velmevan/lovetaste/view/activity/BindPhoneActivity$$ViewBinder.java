/*
 * Connects the BindPhoneActivity views to its fields by id and sends clicks on five of them to the
 * activity's onViewClicked. bind finds each view, casts it to the field's declared type and stores
 * it; unbind clears all seven fields. Every listener passes the clicked view on, so the single
 * handler tells the buttons apart by id.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.ClearEditText;
import com.velmevan.lovetaste.view.widget.CountdownButton;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is missing, so all
    // seven of these ids must be in the layout.
    view = finder.findRequiredView(source, R.id.iv_goback, "field 'mIvGoback' and method 'onViewClicked'");
    target.mIvGoback = finder.castView(view, R.id.iv_goback, "field 'mIvGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text fields get no click listener; the activity reads their text when a button is
    // pressed.
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'mEtInputPhone'");
    target.mEtInputPhone = finder.castView(view, R.id.et_input_phone, "field 'mEtInputPhone'");
    view = finder.findRequiredView(source, R.id.et_input_pwd, "field 'mEtInputPwd'");
    target.mEtInputPwd = finder.castView(view, R.id.et_input_pwd, "field 'mEtInputPwd'");
    // The send-code button's clicks go through the same handler, while its enabled state and text
    // colour are set by the activity.
    view = finder.findRequiredView(source, R.id.sendCode, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = finder.castView(view, R.id.sendCode, "field 'mSendCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bind, "field 'mTvBind' and method 'onViewClicked'");
    target.mTvBind = finder.castView(view, R.id.tv_bind, "field 'mTvBind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_rules, "field 'mTvUserRules' and method 'onViewClicked'");
    target.mTvUserRules = finder.castView(view, R.id.tv_user_rules, "field 'mTvUserRules'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing every field lets the activity drop its references to the views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mIvGoback = null;
    target.mIvClose = null;
    target.mEtInputPhone = null;
    target.mEtInputPwd = null;
    target.mSendCode = null;
    target.mTvBind = null;
    target.mTvUserRules = null;
  }
}
