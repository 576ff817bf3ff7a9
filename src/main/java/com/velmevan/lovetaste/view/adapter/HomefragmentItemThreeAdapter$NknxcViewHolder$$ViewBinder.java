/*
 * Connects each NknxcViewHolder field to its view in the inflated row by resource id, and
 * disconnects it again. bind finds each of the six ids with findRequiredView, which raises an
 * error naming the quoted field if the view is absent, then casts the view to the field's type.
 * unbind sets the same six fields to null so the holder no longer refers to the row's views.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class HomefragmentItemThreeAdapter$NknxcViewHolder$$ViewBinder<T extends HomefragmentItemThreeAdapter.NknxcViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the id is missing from the row
    // layout.
    view = finder.findRequiredView(source, R.id.iv_nknxc_pic, "field 'ivNknxcPic'");
    target.ivNknxcPic = finder.castView(view, R.id.iv_nknxc_pic, "field 'ivNknxcPic'");
    view = finder.findRequiredView(source, R.id.iv_hot, "field 'iv_hot'");
    target.iv_hot = finder.castView(view, R.id.iv_hot, "field 'iv_hot'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_foods, "field 'tvNknxcFoods'");
    target.tvNknxcFoods = finder.castView(view, R.id.tv_nknxc_foods, "field 'tvNknxcFoods'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_money, "field 'tvNknxcMoney'");
    target.tvNknxcMoney = finder.castView(view, R.id.tv_nknxc_money, "field 'tvNknxcMoney'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_kitchen, "field 'tvNknxcKitchen'");
    target.tvNknxcKitchen = finder.castView(view, R.id.tv_nknxc_kitchen, "field 'tvNknxcKitchen'");
    view = finder.findRequiredView(source, R.id.tv_nknxc_peo_num, "field 'tvNknxcPeoNum'");
    target.tvNknxcPeoNum = finder.castView(view, R.id.tv_nknxc_peo_num, "field 'tvNknxcPeoNum'");
  }

  /**
   * After this runs, the holder's view fields are null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.ivNknxcPic = null;
    target.iv_hot = null;
    target.tvNknxcFoods = null;
    target.tvNknxcMoney = null;
    target.tvNknxcKitchen = null;
    target.tvNknxcPeoNum = null;
  }
}
