/*
 * Binds the views of one today-dish row to the holder's fields and releases them again. bind looks
 * up each of eleven view ids in the source through the ButterKnife Finder, casts it to the field's
 * declared type and stores it on the target, and unbind sets those same eleven fields back to
 * null. The holder's constructor in TodayDishOneAdapter calls ButterKnife.bind, which reaches this
 * binder, so bind runs once for each inflated row before that row is first bound to data.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class TodayDishOneAdapter$TodayDishOneViewHolder$$ViewBinder<T extends TodayDishOneAdapter.TodayDishOneViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One View local is reused for every lookup; each findRequiredView result is only held until
    // the castView call after it stores it in the target.
    View view;
    // findRequiredView is the required variant, so a layout lacking one of these ids fails at this
    // point instead of leaving a null field; the quoted field name describes the failing field in
    // that case.
    view = (View) finder.findRequiredView(source, R.id.img_dish, "field 'imgDish'");
    target.imgDish = (ImageView) finder.castView(view, R.id.img_dish, "field 'imgDish'");
    view = (View) finder.findRequiredView(source, R.id.tv_parise_num, "field 'tvPariseNum'");
    target.tvPariseNum = (TextView) finder.castView(view, R.id.tv_parise_num, "field 'tvPariseNum'");
    view = (View) finder.findRequiredView(source, R.id.dish_name, "field 'dishName'");
    target.dishName = (TextView) finder.castView(view, R.id.dish_name, "field 'dishName'");
    view = (View) finder.findRequiredView(source, R.id.tv_remain, "field 'tvRemain'");
    target.tvRemain = (TextView) finder.castView(view, R.id.tv_remain, "field 'tvRemain'");
    view = (View) finder.findRequiredView(source, R.id.tv_detail_dish, "field 'tvDetailDish'");
    target.tvDetailDish = (TextView) finder.castView(view, R.id.tv_detail_dish, "field 'tvDetailDish'");
    view = (View) finder.findRequiredView(source, R.id.tvMinus, "field 'tvMinus'");
    target.tvMinus = (TextView) finder.castView(view, R.id.tvMinus, "field 'tvMinus'");
    view = (View) finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = (TextView) finder.castView(view, R.id.count, "field 'count'");
    view = (View) finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    target.tvAdd = (TextView) finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
    view = (View) finder.findRequiredView(source, R.id.dish_prices, "field 'dishPrices'");
    target.dishPrices = (TextView) finder.castView(view, R.id.dish_prices, "field 'dishPrices'");
    view = (View) finder.findRequiredView(source, R.id.tv_rice_price, "field 'tv_rice_price'");
    target.tv_rice_price = (TextView) finder.castView(view, R.id.tv_rice_price, "field 'tv_rice_price'");
    view = (View) finder.findRequiredView(source, R.id.tv_kitchentwo_state, "field 'tv_kitchentwo_state'");
    target.tv_kitchentwo_state = (TextView) finder.castView(view, R.id.tv_kitchentwo_state, "field 'tv_kitchentwo_state'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so the holder no longer refers to any of the row's
    // views after unbind.
    target.imgDish = null;
    target.tvPariseNum = null;
    target.dishName = null;
    target.tvRemain = null;
    target.tvDetailDish = null;
    target.tvMinus = null;
    target.count = null;
    target.tvAdd = null;
    target.dishPrices = null;
    target.tv_rice_price = null;
    target.tv_kitchentwo_state = null;
  }
}
