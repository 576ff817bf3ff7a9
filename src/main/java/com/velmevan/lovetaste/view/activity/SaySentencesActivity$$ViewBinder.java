/*
 * Binds the views of the SaySentencesActivity layout into the activity's fields and wires its
 * click handling, then clears those fields again on unbind. bind looks up each required view by id
 * under source, casts it to the field's type and assigns it. The back icon and the complete text
 * both pass clicks to the same onViewClicked, which tells them apart by view id. unbind nulls the
 * same seven fields, so the activity may use them only between the two calls.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class SaySentencesActivity$$ViewBinder<T extends SaySentencesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * With ButterKnife's Finder, a missing id makes findRequiredView fail; the quoted description
   * names the field and method in that error, and view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_sentence_back, "field 'mIvSentenceBack' and method 'onViewClicked'");
    target.mIvSentenceBack = finder.castView(view, R.id.iv_sentence_back, "field 'mIvSentenceBack'");
    // The debouncing listener collapses rapid repeated taps, so a double tap on back or complete
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sentence_title, "field 'mTvSentenceTitle'");
    target.mTvSentenceTitle = finder.castView(view, R.id.tv_sentence_title, "field 'mTvSentenceTitle'");
    view = finder.findRequiredView(source, R.id.tv_sentence_say_complete, "field 'mTvSentenceSayComplete' and method 'onViewClicked'");
    target.mTvSentenceSayComplete = finder.castView(view, R.id.tv_sentence_say_complete, "field 'mTvSentenceSayComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_sentence_say_centent, "field 'mEtSentenceSayCentent'");
    target.mEtSentenceSayCentent = finder.castView(view, R.id.et_sentence_say_centent, "field 'mEtSentenceSayCentent'");
    view = finder.findRequiredView(source, R.id.tv_rest_words, "field 'mTvRestWords'");
    target.mTvRestWords = finder.castView(view, R.id.tv_rest_words, "field 'mTvRestWords'");
    view = finder.findRequiredView(source, R.id.activity_say_sentences, "field 'activitySaySentences'");
    target.activitySaySentences = finder.castView(view, R.id.activity_say_sentences, "field 'activitySaySentences'");
    view = finder.findRequiredView(source, R.id.flowLayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.flowLayout, "field 'mFlowLayout'");
  }

  /**
   * Nulls every field bind set, so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIvSentenceBack = null;
    target.mTvSentenceTitle = null;
    target.mTvSentenceSayComplete = null;
    target.mEtSentenceSayCentent = null;
    target.mTvRestWords = null;
    target.activitySaySentences = null;
    target.mFlowLayout = null;
  }
}
