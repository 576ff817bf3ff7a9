/*
 * Binds the tag holder's radio button with ButterKnife. bind looks up the view with id
 * radio_comment_item_tag in the item, casts it to RadioButton and stores it in radioTag. unbind
 * clears that field again.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class CommentTagPSAdapter$TagViewHodler$$ViewBinder<T extends CommentTagPSAdapter.TagViewHodler> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.radio_comment_item_tag, "field 'radioTag'");
    target.radioTag = (RadioButton) finder.castView(view, R.id.radio_comment_item_tag, "field 'radioTag'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field drops the holder's reference to the bound view once unbinding runs.
    target.radioTag = null;
  }
}
