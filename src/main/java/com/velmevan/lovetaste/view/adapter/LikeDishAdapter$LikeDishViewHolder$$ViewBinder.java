/*
 * Finds the dishName view in source and casts it to the holder's CheckBox field mDishName; unbind
 * sets that field to null. A row without dishName makes findRequiredView throw, naming the field.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class LikeDishAdapter$LikeDishViewHolder$$ViewBinder<T extends LikeDishAdapter.LikeDishViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dishName, "field 'mDishName'");
    target.mDishName = finder.castView(view, R.id.dishName, "field 'mDishName'");
  }

  @Override public void unbind(T target) {
    target.mDishName = null;
  }
}
