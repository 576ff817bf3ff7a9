/*
 * Looks up FeedBackActivity's four views by id in the source and stores them in the activity's
 * fields. Clicks on the back image, the close image and the complete text are sent to
 * onViewClicked. unbind clears all four fields when the views are no longer used.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, makes binding fail with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.iv_goback, "field 'mIvGoback' and method 'onViewClicked'");
    target.mIvGoback = (ImageView) finder.castView(view, R.id.iv_goback, "field 'mIvGoback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The feedback input gets no click listener; it is only read when the complete text is tapped.
    view = finder.findRequiredView(source, R.id.etFeedbackCon, "field 'mEtFeedbackCon'");
    target.mEtFeedbackCon = (EditText) finder.castView(view, R.id.etFeedbackCon, "field 'mEtFeedbackCon'");
    view = finder.findRequiredView(source, R.id.tvComplete, "field 'mTvComplete' and method 'onViewClicked'");
    target.mTvComplete = (TextView) finder.castView(view, R.id.tvComplete, "field 'mTvComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mIvGoback = null;
    target.mIvClose = null;
    target.mEtFeedbackCon = null;
    target.mTvComplete = null;
  }
}
