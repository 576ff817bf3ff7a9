/*
 * Connects SearchActivity's annotated view fields to the views in its layout and wires three
 * clickable views to the activity's shared click handler. bind looks up each view by resource id
 * through the ButterKnife Finder, casts it to the field's type and stores it on the target. The
 * quoted description names the field and method for the error ButterKnife reports when a required
 * view is absent. unbind clears the same twelve fields, so bind must run before any field is used
 * and unbind only after the last use.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Generic over T so the same binder serves SearchActivity and any subclass, keeping the target's
 * field types visible without casts.
 */
public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local view variable is reused for every lookup; each click listener captures target
    // rather than view, so reassigning it later does not affect earlier listeners.
    View view;
    view = finder.findRequiredView(source, R.id.et_search_input, "field 'mEtSearchInput'");
    target.mEtSearchInput = finder.castView(view, R.id.et_search_input, "field 'mEtSearchInput'");
    view = finder.findRequiredView(source, R.id.iv_search_cancelinput, "field 'mIvSearchCancelinput'");
    target.mIvSearchCancelinput = finder.castView(view, R.id.iv_search_cancelinput, "field 'mIvSearchCancelinput'");
    view = finder.findRequiredView(source, R.id.ll_search_cancelinput, "field 'mLl_search_cancelinput' and method 'onViewClicked'");
    target.mLl_search_cancelinput = finder.castView(view, R.id.ll_search_cancelinput, "field 'mLl_search_cancelinput'");
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to doClick, so a quick
    // double tap on the clear area reaches onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // All three clickable views forward to the same onViewClicked, which tells them apart by
          // the clicked view's id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_search_cancel, "field 'mTvSearchCancel' and method 'onViewClicked'");
    target.mTvSearchCancel = finder.castView(view, R.id.tv_search_cancel, "field 'mTvSearchCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rv_search_type, "field 'mRvSearchType'");
    target.mRvSearchType = finder.castView(view, R.id.rv_search_type, "field 'mRvSearchType'");
    view = finder.findRequiredView(source, R.id.tfl_hot_kitchen, "field 'mTflHotKitchen'");
    target.mTflHotKitchen = finder.castView(view, R.id.tfl_hot_kitchen, "field 'mTflHotKitchen'");
    view = finder.findRequiredView(source, R.id.tfl_hot_food, "field 'mTflHotFood'");
    target.mTflHotFood = finder.castView(view, R.id.tfl_hot_food, "field 'mTflHotFood'");
    // The history clear label is the third view forwarding to onViewClicked; the listener is set
    // on the found view, which is the same object stored in the cast field.
    view = finder.findRequiredView(source, R.id.tv_search_cancle_history, "field 'mTvSearchCancleHistory' and method 'onViewClicked'");
    target.mTvSearchCancleHistory = finder.castView(view, R.id.tv_search_cancle_history, "field 'mTvSearchCancleHistory'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scroll_search_before, "field 'mScrollSearchBefore'");
    target.mScrollSearchBefore = finder.castView(view, R.id.scroll_search_before, "field 'mScrollSearchBefore'");
    view = finder.findRequiredView(source, R.id.search_tablayout, "field 'mSearchTablayout'");
    target.mSearchTablayout = finder.castView(view, R.id.search_tablayout, "field 'mSearchTablayout'");
    view = finder.findRequiredView(source, R.id.search_viewpager, "field 'mSearchViewPager'");
    target.mSearchViewPager = finder.castView(view, R.id.search_viewpager, "field 'mSearchViewPager'");
    view = finder.findRequiredView(source, R.id.llayout_search_after, "field 'mLlayoutSearchAfter'");
    target.mLlayoutSearchAfter = finder.castView(view, R.id.llayout_search_after, "field 'mLlayoutSearchAfter'");
  }

  /**
   * Only the twelve fields are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.mEtSearchInput = null;
    target.mIvSearchCancelinput = null;
    target.mLl_search_cancelinput = null;
    target.mTvSearchCancel = null;
    target.mRvSearchType = null;
    target.mTflHotKitchen = null;
    target.mTflHotFood = null;
    target.mTvSearchCancleHistory = null;
    target.mScrollSearchBefore = null;
    target.mSearchTablayout = null;
    target.mSearchViewPager = null;
    target.mLlayoutSearchAfter = null;
  }
}
