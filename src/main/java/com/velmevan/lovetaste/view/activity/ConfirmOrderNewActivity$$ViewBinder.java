/*
 * Binds the confirm-order screen's views into the activity's fields and wires up click handling,
 * acting as ButterKnife's binder for that activity. bind looks up each view by resource id, casts
 * it to the field's type and stores it. The back button and both payment rows also get a
 * debouncing click listener that passes the tapped view to the activity's onViewClicked, which
 * branches on the view id. unbind clears the same six fields so the activity no longer holds the
 * views.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class ConfirmOrderNewActivity$$ViewBinder<T extends ConfirmOrderNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is missing from the
        // inflated layout, so every id bound here must exist in that layout.
        view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
        target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
        // The debouncing listener drops taps that arrive while an earlier click is still pending,
        // so a quick double tap produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
        target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
        view = finder.findRequiredView(source, R.id.rl_wx_pay, "field 'mRlWxPay' and method 'onViewClicked'");
        target.mRlWxPay = finder.castView(view, R.id.rl_wx_pay, "field 'mRlWxPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_ali_pay, "field 'mRlAliPay' and method 'onViewClicked'");
        target.mRlAliPay = finder.castView(view, R.id.rl_ali_pay, "field 'mRlAliPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.activity_confirm_order, "field 'mActivityConfirmOrder'");
        target.mActivityConfirmOrder = finder.castView(view, R.id.activity_confirm_order, "field 'mActivityConfirmOrder'");
        view = finder.findRequiredView(source, R.id.tv_confrim_order_price, "field 'mTvConfrimOrderPrice'");
        target.mTvConfrimOrderPrice = finder.castView(view, R.id.tv_confrim_order_price, "field 'mTvConfrimOrderPrice'");
    }

    @Override
    public void unbind(T target) {
        target.mImageGoback = null;
        target.mTitleName = null;
        target.mRlWxPay = null;
        target.mRlAliPay = null;
        target.mActivityConfirmOrder = null;
        target.mTvConfrimOrderPrice = null;
    }
}
