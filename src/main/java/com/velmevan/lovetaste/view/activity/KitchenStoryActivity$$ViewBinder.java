/*
 * Puts the recycler, back image and title views of KitchenStoryActivity's layout into its fields
 * by id and sends clicks on the back image to onViewClicked. unbind nulls the same three fields,
 * so the activity no longer holds those views.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class KitchenStoryActivity$$ViewBinder<T extends KitchenStoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If kitchenStoryRecycler is absent from source, the description string tells which field
    // required it.
    view = finder.findRequiredView(source, R.id.kitchenStoryRecycler, "field 'mKitchenStoryRecycler'");
    target.mKitchenStoryRecycler = finder.castView(view, R.id.kitchenStoryRecycler, "field 'mKitchenStoryRecycler'");
    // This single lookup serves both the mImageGoback field and the click binding, so the listener
    // is set on the same view the field holds.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // Debouncing makes several quick taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
  }

  @Override public void unbind(T target) {
    target.mKitchenStoryRecycler = null;
    target.mImageGoback = null;
    target.mTitleName = null;
  }
}
