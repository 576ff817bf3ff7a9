/*
 * Binds ManagerFragmentNew's views from a source view hierarchy: bind finds each required view by
 * id, casts it into the target's field, and gives the message icon and the imgb_shipin view a
 * debouncing click listener that forwards to onViewClicked; unbind nulls the three fields so the
 * target stops holding the views.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class ManagerFragmentNew$$ViewBinder<T extends ManagerFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in its message.
    view = finder.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = finder.castView(view, R.id.iv_message, "field 'mIvMessage'");
    // Both clickable views share onViewClicked, so that method must tell them apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.imgb_shipin, "field 'mImgShipin' and method 'onViewClicked'");
    target.mImgShipin = finder.castView(view, R.id.imgb_shipin, "field 'mImgShipin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIvMessage = null;
    target.mRecyclerview = null;
    target.mImgShipin = null;
  }
}
