/*
 * Connects the seven view fields of a PopularPicksAdapter row holder to their views. bind looks up
 * each ID in the row view it is given and casts the result to the field's type, and unbind sets
 * the same fields back to null. ButterKnife.bind in the holder's constructor reaches this class,
 * so all fields are filled before that constructor reads ivPopularPic.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class PopularPicksAdapter$PopularPicksViewHolder$$ViewBinder<T extends PopularPicksAdapter.PopularPicksViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the ID is absent, so every
    // ID here must exist in popular_picks_item.
    view = finder.findRequiredView(source, R.id.iv_popular_pic, "field 'ivPopularPic'");
    // castView turns the found View into the field's declared type, and it reports the same field
    // description if the view has another type.
    target.ivPopularPic = finder.castView(view, R.id.iv_popular_pic, "field 'ivPopularPic'");
    view = finder.findRequiredView(source, R.id.riv_popular_head_portrait, "field 'rivPopularHeadPortrait'");
    target.rivPopularHeadPortrait = finder.castView(view, R.id.riv_popular_head_portrait, "field 'rivPopularHeadPortrait'");
    view = finder.findRequiredView(source, R.id.tv_picks_shops, "field 'tvPicksShops'");
    target.tvPicksShops = finder.castView(view, R.id.tv_picks_shops, "field 'tvPicksShops'");
    view = finder.findRequiredView(source, R.id.tv_popular_loction, "field 'tvPopularLoction'");
    target.tvPopularLoction = finder.castView(view, R.id.tv_popular_loction, "field 'tvPopularLoction'");
    view = finder.findRequiredView(source, R.id.tv_popular_content, "field 'tvPopularContent'");
    target.tvPopularContent = finder.castView(view, R.id.tv_popular_content, "field 'tvPopularContent'");
    view = finder.findRequiredView(source, R.id.tv_popular_recommend, "field 'tvPopularRecommend'");
    target.tvPopularRecommend = finder.castView(view, R.id.tv_popular_recommend, "field 'tvPopularRecommend'");
    view = finder.findRequiredView(source, R.id.tv_popilar_kitchenname, "field 'tv_popilar_kitchenname'");
    target.tv_popilar_kitchenname = finder.castView(view, R.id.tv_popilar_kitchenname, "field 'tv_popilar_kitchenname'");
  }

  /**
   * After this call the holder no longer references the row's views and must not use these fields.
   */
  @Override public void unbind(T target) {
    target.ivPopularPic = null;
    target.rivPopularHeadPortrait = null;
    target.tvPicksShops = null;
    target.tvPopularLoction = null;
    target.tvPopularContent = null;
    target.tvPopularRecommend = null;
    target.tv_popilar_kitchenname = null;
  }
}
