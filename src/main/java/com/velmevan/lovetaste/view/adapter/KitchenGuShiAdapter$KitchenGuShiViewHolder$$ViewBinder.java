/*
 * Looks up the imageKitchenStory view in source, casts it to the holder's field type and stores it
 * there; unbind sets that field back to null. findRequiredView throws, naming the field, if the
 * row lacks that id.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class KitchenGuShiAdapter$KitchenGuShiViewHolder$$ViewBinder<T extends KitchenGuShiAdapter.KitchenGuShiViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageKitchenStory, "field 'imageKitchenStory'");
    target.imageKitchenStory = finder.castView(view, R.id.imageKitchenStory, "field 'imageKitchenStory'");
  }

  @Override public void unbind(T target) {
    target.imageKitchenStory = null;
  }
}
