/*
 * Looks up the four coupon text views of one row by resource id and stores them in the holder's
 * fields, then clears them on unbind. bind must run before any field is read. findRequiredView
 * fails with the quoted field description if the row lacks an id, and castView fails the same way
 * if the view has another type.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class MeetingCouponAdapter$MeetingCouponViewHolder$$ViewBinder<T extends MeetingCouponAdapter.MeetingCouponViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_name, "field 'tvCouponName'");
    target.tvCouponName = finder.castView(view, R.id.tv_coupon_name, "field 'tvCouponName'");
    view = finder.findRequiredView(source, R.id.tv_coupon_info, "field 'tvCouponInfo'");
    target.tvCouponInfo = finder.castView(view, R.id.tv_coupon_info, "field 'tvCouponInfo'");
    view = finder.findRequiredView(source, R.id.tv_coupon_useperiod, "field 'tvCouponUseperiod'");
    target.tvCouponUseperiod = finder.castView(view, R.id.tv_coupon_useperiod, "field 'tvCouponUseperiod'");
  }

  /**
   * Nulling every field drops the holder's references to the row's views, so a field read after
   * this gives null.
   */
  @Override public void unbind(T target) {
    target.tvCouponPrice = null;
    target.tvCouponName = null;
    target.tvCouponInfo = null;
    target.tvCouponUseperiod = null;
  }
}
