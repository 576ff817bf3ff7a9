/*
 * Fills FoodRecordActivity's three view fields from the source by id and makes the back image call
 * the activity's onViewClicked, which takes no argument. unbind sets the three fields back to
 * null.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

public class FoodRecordActivity$$ViewBinder<T extends FoodRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails with the quoted description if image_goback is missing or is not an ImageView.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = (ImageView) finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = (ColorTextView) finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (XRecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mRecyclerView = null;
  }
}
