/*
 * Connects LoginPwdSettingActivity's seven views to its fields. bind looks up each view by id in
 * source and casts it into the target field. Four of them (back, the two visibility toggles and
 * complete) also get a debouncing listener that forwards to onViewClicked. The title and the two
 * password fields are bound without listeners. unbind nulls all seven fields, which stay null
 * until bind has run.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class LoginPwdSettingActivity$$ViewBinder<T extends LoginPwdSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description mentions both a field and a method because this view is stored and also
    // given a click listener.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The debouncing listener ignores a repeat tap that comes before the first tap is handled, so
    // the back button cannot call finish twice in one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the field is named here, because the title is never clicked.
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.iv_password, "field 'mIvPassword' and method 'onViewClicked'");
    target.mIvPassword = finder.castView(view, R.id.iv_password, "field 'mIvPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sure_password, "field 'mIvSurePassword' and method 'onViewClicked'");
    target.mIvSurePassword = finder.castView(view, R.id.iv_sure_password, "field 'mIvSurePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Tapping complete reaches backData through onViewClicked's tv_complete case.
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = finder.castView(view, R.id.tv_complete, "field 'mTvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password fields are read directly by the activity and need no listener.
    view = finder.findRequiredView(source, R.id.etPassword, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.etPassword, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.etSurePassword, "field 'mEtSurePassword'");
    target.mEtSurePassword = finder.castView(view, R.id.etSurePassword, "field 'mEtSurePassword'");
  }

  /**
   * Clears every bound field, including the three that have no listener.
   */
  @Override public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mIvPassword = null;
    target.mIvSurePassword = null;
    target.mTvComplete = null;
    target.mEtPassword = null;
    target.mEtSurePassword = null;
  }
}
