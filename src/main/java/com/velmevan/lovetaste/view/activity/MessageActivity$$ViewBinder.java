/*
 * Binds MessageActivity's four annotated view fields from the inflated source and routes taps on
 * the back arrow to onViewClicked; unbind clears the same four fields. Every lookup is required,
 * so bind can only succeed once a layout containing all four ids exists.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, using the description string to name the
    // field and method, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // The debouncing listener suppresses repeated taps in quick succession, so a double tap on the
    // back arrow reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.msgTabLayout, "field 'mMsgTabLayout'");
    target.mMsgTabLayout = finder.castView(view, R.id.msgTabLayout, "field 'mMsgTabLayout'");
    view = finder.findRequiredView(source, R.id.msgViewpager, "field 'mMsgViewpager'");
    target.mMsgViewpager = finder.castView(view, R.id.msgViewpager, "field 'mMsgViewpager'");
  }
  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listener set in bind stays on the view itself.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mMsgTabLayout = null;
    target.mMsgViewpager = null;
  }
}
