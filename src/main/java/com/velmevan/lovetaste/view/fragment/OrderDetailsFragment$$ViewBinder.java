/*
 * Binds the order details fragment's fifteen views to its fields and wires its three clickable
 * text views to onViewClicked. findRequiredView locates each view by id in the source and fails
 * with the given field description if the view is absent; castView then casts it to the field's
 * type. unbind nulls every field so the fragment no longer holds views after its layout is gone.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class OrderDetailsFragment$$ViewBinder<T extends com.velmevan.lovetaste.view.fragment.OrderDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.riv_user_pic, "field 'mRivUserPic'");
    target.mRivUserPic = finder.castView(view, R.id.riv_user_pic, "field 'mRivUserPic'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mTvUserName'");
    target.mTvUserName = finder.castView(view, R.id.tv_user_name, "field 'mTvUserName'");
    // The description names both the field and the click method, since this view serves both; it
    // only shows up in the failure message.
    view = finder.findRequiredView(source, R.id.tv_go_kitchen, "field 'mTvGoKitchen' and method 'onViewClicked'");
    target.mTvGoKitchen = finder.castView(view, R.id.tv_go_kitchen, "field 'mTvGoKitchen'");
    // Debouncing drops further clicks that come in right after one has been handled, so a quick
    // double tap opens a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The fragment's handler tells the three buttons apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_details_foods, "field 'mRvDetailsFoods'");
    target.mRvDetailsFoods = finder.castView(view, R.id.rv_details_foods, "field 'mRvDetailsFoods'");
    view = finder.findRequiredView(source, R.id.rv_coupon, "field 'rv_coupon'");
    target.rv_coupon = finder.castView(view, R.id.rv_coupon, "field 'rv_coupon'");
    // Same pattern as the kitchen button: one field plus a debounced click routed to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_double_order, "field 'mTvDoubleOrder' and method 'onViewClicked'");
    target.mTvDoubleOrder = finder.castView(view, R.id.tv_double_order, "field 'mTvDoubleOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The third and last clickable view; every click listener here forwards to the same method.
    view = finder.findRequiredView(source, R.id.tv_see_comment, "field 'mTvSeeComment' and method 'onViewClicked'");
    target.mTvSeeComment = finder.castView(view, R.id.tv_see_comment, "field 'mTvSeeComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payAmount, "field 'mPayAmount'");
    target.mPayAmount = finder.castView(view, R.id.payAmount, "field 'mPayAmount'");
    view = finder.findRequiredView(source, R.id.withWords, "field 'mWithWords'");
    target.mWithWords = finder.castView(view, R.id.withWords, "field 'mWithWords'");
    view = finder.findRequiredView(source, R.id.orderNo, "field 'mOrderNo'");
    target.mOrderNo = finder.castView(view, R.id.orderNo, "field 'mOrderNo'");
    view = finder.findRequiredView(source, R.id.tvContact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tvContact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.phoneNum, "field 'phoneNum'");
    target.phoneNum = finder.castView(view, R.id.phoneNum, "field 'phoneNum'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.eatingTime, "field 'eatingTime'");
    target.eatingTime = finder.castView(view, R.id.eatingTime, "field 'eatingTime'");
    view = finder.findRequiredView(source, R.id.tv_details_price, "field 'tv_details_price'");
    target.tv_details_price = finder.castView(view, R.id.tv_details_price, "field 'tv_details_price'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order they were bound; the click listeners stay set on the
    // views themselves.
    target.mRivUserPic = null;
    target.mTvUserName = null;
    target.mTvGoKitchen = null;
    target.mRvDetailsFoods = null;
    target.rv_coupon = null;
    target.mTvDoubleOrder = null;
    target.mTvSeeComment = null;
    target.mPayAmount = null;
    target.mWithWords = null;
    target.mOrderNo = null;
    target.tvContact = null;
    target.phoneNum = null;
    target.address = null;
    target.eatingTime = null;
    target.tv_details_price = null;
  }
}
