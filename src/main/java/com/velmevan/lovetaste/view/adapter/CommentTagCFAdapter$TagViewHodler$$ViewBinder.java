/*
 * Binds the tag row holder's single radio button by id when the holder is built, failing if the
 * row layout lacks it, and clears the reference again on unbind.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class CommentTagCFAdapter$TagViewHodler$$ViewBinder<T extends CommentTagCFAdapter.TagViewHodler> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.radio_comment_item_tag, "field 'radioTag'");
        target.radioTag = finder.castView(view, R.id.radio_comment_item_tag, "field 'radioTag'");
    }

    @Override public void unbind(T target) {
        target.radioTag = null;
    }
}
