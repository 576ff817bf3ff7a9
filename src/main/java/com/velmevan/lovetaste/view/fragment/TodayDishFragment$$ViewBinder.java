/*
 * ButterKnife binder for TodayDishFragment. bind looks up each required view by id in the source
 * and casts it into the fragment's package-visible fields. It also puts a debounced click handler
 * on the arrow image that calls onViewClicked. unbind nulls the same four fields so the fragment
 * stops holding views. A missing id makes findRequiredView fail, and the quoted field text goes
 * into its error message.
 */
package com.velmevan.lovetaste.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class TodayDishFragment$$ViewBinder<T extends TodayDishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow' and method 'onViewClicked'");
    target.mIvArrow = finder.castView(view, R.id.iv_arrow, "field 'mIvArrow'");
    // DebouncingOnClickListener drops a second tap that arrives while the first is still being
    // handled, so onViewClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_two, "field 'mRecyclerTwo'");
    target.mRecyclerTwo = finder.castView(view, R.id.recycler_two, "field 'mRecyclerTwo'");
    view = finder.findRequiredView(source, R.id.recycler_one, "field 'mRecyclerOne'");
    target.mRecyclerOne = finder.castView(view, R.id.recycler_one, "field 'mRecyclerOne'");
    view = finder.findRequiredView(source, R.id.mealTicketList, "field 'mealTicketList'");
    target.mealTicketList = finder.castView(view, R.id.mealTicketList, "field 'mealTicketList'");
  }

  /**
   * Clears only the field references. The click listener set in bind stays on the arrow view
   * itself.
   */
  @Override
  public void unbind(T target) {
    target.mIvArrow = null;
    target.mRecyclerTwo = null;
    target.mRecyclerOne = null;
    target.mealTicketList = null;
  }
}
