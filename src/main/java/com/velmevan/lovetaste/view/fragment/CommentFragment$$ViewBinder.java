/*
 * Looks up the comment screen's three views by id in the inflated source and stores them in the
 * fragment's fields, and sends clicks on the iv_see_con image to the fragment's onViewClicked;
 * unbind clears those fields again.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout has no view with the id, so every
    // id looked up here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.comments_recycler, "field 'tagFlowLayout'");
    target.tagFlowLayout = finder.castView(view, R.id.comments_recycler, "field 'tagFlowLayout'");
    view = finder.findRequiredView(source, R.id.iv_see_con, "field 'mIvSeeCon' and method 'onViewClicked'");
    target.mIvSeeCon = finder.castView(view, R.id.iv_see_con, "field 'mIvSeeCon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_comment_con, "field 'mRecyclerCommentCon'");
    target.mRecyclerCommentCon = finder.castView(view, R.id.recycler_comment_con, "field 'mRecyclerCommentCon'");
  }

  @Override
  public void unbind(T target) {
    target.tagFlowLayout = null;
    target.mIvSeeCon = null;
    target.mRecyclerCommentCon = null;
  }
}
