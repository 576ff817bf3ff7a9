/*
 * Binds the icon and label of a state row to SelectorStateViewHolder. bind finds iv_state and
 * tv_state in source and casts them to ImageView and TextView, and unbind sets both fields back to
 * null.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class SelectorStateAdapter$SelectorStateViewHolder$$ViewBinder<T extends SelectorStateAdapter.SelectorStateViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_state, "field 'ivState'");
        target.ivState = (ImageView) finder.castView(view, R.id.iv_state, "field 'ivState'");
        view = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
        target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field 'tvState'");
    }

    @Override
    public void unbind(T target) {
        target.ivState = null;
        target.tvState = null;

    }
}
