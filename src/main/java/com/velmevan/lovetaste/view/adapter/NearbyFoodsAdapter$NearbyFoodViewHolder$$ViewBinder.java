/*
 * Connects the seven views of a nearby-food row to the holder's fields by resource id and clears
 * them again on unbind. Each field gets its view from findRequiredView followed by castView to the
 * field's declared type. If the row layout lacks one of these ids, or holds a view of another type
 * there, an error quoting that field's description is raised.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class NearbyFoodsAdapter$NearbyFoodViewHolder$$ViewBinder<T extends NearbyFoodsAdapter.NearbyFoodViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_nknxc_pic, "field 'ivNknxcPic'");
    target.ivNknxcPic = finder.castView(view, R.id.iv_nknxc_pic, "field 'ivNknxcPic'");
    // The description quotes iv_hot exactly as the holder's field is spelled, so error messages
    // name it the same way.
    view = finder.findRequiredView(source, R.id.iv_hot, "field 'iv_hot'");
    target.iv_hot = finder.castView(view, R.id.iv_hot, "field 'iv_hot'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_foods, "field 'tvNknxcFoods'");
    target.tvNknxcFoods = finder.castView(view, R.id.tv_nknxc_foods, "field 'tvNknxcFoods'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_num, "field 'tvNknxcNum'");
    target.tvNknxcNum = finder.castView(view, R.id.tv_nknxc_num, "field 'tvNknxcNum'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_money, "field 'tvNknxcMoney'");
    target.tvNknxcMoney = finder.castView(view, R.id.tv_nknxc_money, "field 'tvNknxcMoney'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_kitchen, "field 'tvNknxcKitchen'");
    target.tvNknxcKitchen = finder.castView(view, R.id.tv_nknxc_kitchen, "field 'tvNknxcKitchen'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_peo_num, "field 'tvNknxcPeoNum'");
    target.tvNknxcPeoNum = finder.castView(view, R.id.tv_nknxc_peo_num, "field 'tvNknxcPeoNum'");
  }

  /**
   * After unbind all seven fields are null, and the holder must be bound again before its views
   * are used.
   */
  @Override public void unbind(T target) {
    target.ivNknxcPic = null;
    target.iv_hot = null;
    target.tvNknxcFoods = null;
    target.tvNknxcNum = null;
    target.tvNknxcMoney = null;
    target.tvNknxcKitchen = null;
    target.tvNknxcPeoNum = null;
  }
}
