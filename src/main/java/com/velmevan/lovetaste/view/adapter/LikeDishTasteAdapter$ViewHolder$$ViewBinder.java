/*
 * Connects a LikeDishTasteAdapter row to its views: bind finds the required dishName view in the
 * row and casts it into the holder's mDishName CheckBox, and unbind sets that field back to null.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class LikeDishTasteAdapter$ViewHolder$$ViewBinder<T extends LikeDishTasteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dishName, "field 'mDishName'");
        target.mDishName = finder.castView(view, R.id.dishName, "field 'mDishName'");
    }

    @Override
    public void unbind(T target) {
        target.mDishName = null;
    }
}
