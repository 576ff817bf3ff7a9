/*
 * Binds the show-more text and food image of a ManagerAdapter.ViewHolderSeven by id from the
 * source, and unbind nulls both.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ManagerAdapter$ViewHolderSeven$$ViewBinder<T extends ManagerAdapter.ViewHolderSeven> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_show_more, "field 'mTvShowMore'");
    target.mTvShowMore = finder.castView(view, R.id.tv_show_more, "field 'mTvShowMore'");
    view = finder.findRequiredView(source, R.id.iv_food, "field 'mIvFood'");
    // mIvFood is declared as MyImageView, so the iv_food view must be that class or this cast
    // fails.
    target.mIvFood = finder.castView(view, R.id.iv_food, "field 'mIvFood'");
  }

  @Override public void unbind(T target) {
    target.mTvShowMore = null;
    target.mIvFood = null;
  }
}
