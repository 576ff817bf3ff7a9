/*
 * Connects a PopupWindowCityAdapter row holder's text field and selector-image field to their
 * views by ID, and clears both in unbind. bind reports the quoted field name if either ID is
 * missing or the view has another type.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class PopupWindowCityAdapter$CityViewHolder$$ViewBinder<T extends PopupWindowCityAdapter.CityViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_screen_content, "field 'tvScreenContent'");
    target.tvScreenContent = finder.castView(view, R.id.tv_screen_content, "field 'tvScreenContent'");
    view = finder.findRequiredView(source, R.id.iv_screen_selector, "field 'ivScreenSelector'");
    target.ivScreenSelector = finder.castView(view, R.id.iv_screen_selector, "field 'ivScreenSelector'");
  }

  /**
   * After unbind the holder must not use either field.
   */
  @Override public void unbind(T target) {
    target.tvScreenContent = null;
    target.ivScreenSelector = null;
  }
}
