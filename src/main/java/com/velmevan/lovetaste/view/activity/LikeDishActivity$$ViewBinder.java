/*
 * Connects a LikeDishActivity to its layout. bind finds the back image, the dish-kind recycler and
 * the confirm image by id and stores them in the activity's fields. Clicks on both images go to
 * the activity's onViewClicked through debouncing listeners. unbind clears the three fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class LikeDishActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.LikeDishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method that need this view, and Butter Knife
    // uses it in its error when the id is not in the layout.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // A debouncing listener ignores a click that arrives too soon after another, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.likeDishKindsRecycler, "field 'mLikeDishKindsRecycler'");
    target.mLikeDishKindsRecycler = finder.castView(view, R.id.likeDishKindsRecycler, "field 'mLikeDishKindsRecycler'");
    view = finder.findRequiredView(source, R.id.imageSure, "field 'mImageSure' and method 'onViewClicked'");
    target.mImageSure = finder.castView(view, R.id.imageSure, "field 'mImageSure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the listeners set in bind stay on the views.
    target.mImageGoback = null;
    target.mLikeDishKindsRecycler = null;
    target.mImageSure = null;
  }
}
