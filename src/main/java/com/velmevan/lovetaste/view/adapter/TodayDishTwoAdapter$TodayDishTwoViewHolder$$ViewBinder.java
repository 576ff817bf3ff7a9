/*
 * Wires the ten views of one today-dish row into the fields of a TodayDishTwoViewHolder and clears
 * them again. bind looks up each view by its resource id in the given source and casts it to that
 * field's type, one field at a time. unbind sets the same ten fields back to null. The holder's
 * constructor calls ButterKnife.bind, which fills these fields before the adapter reads any of
 * them.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class TodayDishTwoAdapter$TodayDishTwoViewHolder$$ViewBinder<T extends TodayDishTwoAdapter.TodayDishTwoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is used for every field, so a layout that lacks any of these ids makes
   * binding fail with an error naming that field instead of leaving it null. Each lookup-and-cast
   * pair stands alone, so their order does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted third argument only names the target field in error messages. castView must get
    // the same id that was looked up, so a view of the wrong type is reported with the right id.
    view = finder.findRequiredView(source, R.id.img_dish_two, "field 'imgDishTwo'");
    target.imgDishTwo = finder.castView(view, R.id.img_dish_two, "field 'imgDishTwo'");
    view = finder.findRequiredView(source, R.id.dish_name_two, "field 'dishNameTwo'");
    target.dishNameTwo = finder.castView(view, R.id.dish_name_two, "field 'dishNameTwo'");
    view = finder.findRequiredView(source, R.id.tv_remain_two, "field 'tvRemainTwo'");
    target.tvRemainTwo = finder.castView(view, R.id.tv_remain_two, "field 'tvRemainTwo'");
    view = finder.findRequiredView(source, R.id.edted_people, "field 'edtedPeople'");
    target.edtedPeople = finder.castView(view, R.id.edted_people, "field 'edtedPeople'");
    view = finder.findRequiredView(source, R.id.dish_prices, "field 'dishPrices'");
    target.dishPrices = finder.castView(view, R.id.dish_prices, "field 'dishPrices'");
    view = finder.findRequiredView(source, R.id.tvMinus, "field 'tvMinus'");
    target.tvMinus = finder.castView(view, R.id.tvMinus, "field 'tvMinus'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_rice_price, "field 'tv_rice_price'");
    target.tv_rice_price = finder.castView(view, R.id.tv_rice_price, "field 'tv_rice_price'");
    view = finder.findRequiredView(source, R.id.tv_kitchentwo_state, "field 'tv_kitchentwo_state'");
    target.tv_kitchentwo_state = finder.castView(view, R.id.tv_kitchentwo_state, "field 'tv_kitchentwo_state'");
  }

  /**
   * Nulls exactly the fields bind sets, which drops the holder's references to its views. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.imgDishTwo = null;
    target.dishNameTwo = null;
    target.tvRemainTwo = null;
    target.edtedPeople = null;
    target.dishPrices = null;
    target.tvMinus = null;
    target.count = null;
    target.tvAdd = null;
    target.tv_rice_price = null;
    target.tv_kitchentwo_state = null;
  }
}
