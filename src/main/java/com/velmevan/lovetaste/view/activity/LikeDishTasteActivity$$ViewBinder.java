/*
 * Connects a LikeDishTasteActivity to its layout. bind finds the back image, the taste recycler
 * and the confirm image by id and assigns them to the activity's fields. Both images send their
 * clicks to onViewClicked through debouncing listeners. unbind sets the three fields back to null.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class LikeDishTasteActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.LikeDishTasteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text tells Butter Knife's error which field and method needed the view if
    // the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.likeTasteRecycler, "field 'mLikeTasteRecycler'");
    target.mLikeTasteRecycler = finder.castView(view, R.id.likeTasteRecycler, "field 'mLikeTasteRecycler'");
    view = finder.findRequiredView(source, R.id.imgSure, "field 'mImgSure' and method 'onViewClicked'");
    target.mImgSure = finder.castView(view, R.id.imgSure, "field 'mImgSure'");
    // The debouncing listener drops a second click that comes too soon after the first, so a
    // double tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.mImageGoback = null;
    target.mLikeTasteRecycler = null;
    target.mImgSure = null;
  }
}
