/*
 * Binds the show-more text and cook-story image of a ManagerAdapter.ViewHolderSix to views found
 * by id under the source. unbind clears both fields.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ManagerAdapter$ViewHolderSix$$ViewBinder<T extends ManagerAdapter.ViewHolderSix> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_show_more, "field 'mTvShowMore'");
    // ViewHolderSeven binds the same tv_show_more id, and each holder reads it from its own
    // inflated layout.
    target.mTvShowMore = finder.castView(view, R.id.tv_show_more, "field 'mTvShowMore'");
    view = finder.findRequiredView(source, R.id.iv_cook_story, "field 'mIvCookStory'");
    target.mIvCookStory = finder.castView(view, R.id.iv_cook_story, "field 'mIvCookStory'");
  }

  @Override public void unbind(T target) {
    target.mTvShowMore = null;
    target.mIvCookStory = null;
  }
}
