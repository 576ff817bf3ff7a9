/*
 * Attaches ForgetPwdActivity's eight view fields to views in its layout and hooks five of them to
 * the single onViewClicked(View) handler, which tells them apart by id: the back and close images,
 * the send-code button, the password eye and the complete button. bind must run before the
 * activity reads any field, and unbind nulls all eight.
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

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws through ButterKnife with its quoted description if the id is missing from
    // the layout, so every listed view is mandatory.
    view = finder.findRequiredView(source, R.id.iv_goback, "field 'mIvGoback' and method 'onViewClicked'");
    target.mIvGoback = finder.castView(view, R.id.iv_goback, "field 'mIvGoback'");
    // Every clickable view gets its own debouncing listener, which filters out rapid repeat taps
    // and passes the tapped view on so onViewClicked can switch on its id.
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
    // The phone and code inputs, and the password input below, have no click binding; the activity
    // reads their text directly.
    view = finder.findRequiredView(source, R.id.et_input_phone, "field 'mEtInputPhone'");
    target.mEtInputPhone = finder.castView(view, R.id.et_input_phone, "field 'mEtInputPhone'");
    view = finder.findRequiredView(source, R.id.et_input_code, "field 'mEtInputCode'");
    target.mEtInputCode = finder.castView(view, R.id.et_input_code, "field 'mEtInputCode'");
    // castView fails here if the layout element with this id is not a CountdownButton.
    view = finder.findRequiredView(source, R.id.sendCode, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = finder.castView(view, R.id.sendCode, "field 'mSendCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_input_pwd, "field 'mEtInputPwd'");
    target.mEtInputPwd = finder.castView(view, R.id.et_input_pwd, "field 'mEtInputPwd'");
    view = finder.findRequiredView(source, R.id.iv_password, "field 'mIvPassword' and method 'onViewClicked'");
    target.mIvPassword = finder.castView(view, R.id.iv_password, "field 'mIvPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing every field releases the view references after unbinding, so any later use of them
    // in the activity would hit null.
    target.mIvGoback = null;
    target.mIvClose = null;
    target.mEtInputPhone = null;
    target.mEtInputCode = null;
    target.mSendCode = null;
    target.mEtInputPwd = null;
    target.mIvPassword = null;
    target.mTvComplete = null;
  }
}
