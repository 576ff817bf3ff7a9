/*
 * Connects a kitchen list row holder to the views of its item layout. Bind looks up the food
 * image, name, price, score, distance, coupon text, rating bar and one more text view by id and
 * assigns each to its holder field, and unbind sets all eight fields back to null. The holder
 * calls ButterKnife.bind from its constructor, so every field is set before the adapter binds
 * data.
 */
package com.velmevan.lovetaste.view.adapter;

import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class CenterKitchenAdapter$CenterKitchenViewHolder$$ViewBinder<T extends CenterKitchenAdapter.CenterKitchenViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which throws an error naming the quoted field when the
     * row layout lacks that id. castView then fails if the view is not of the field's type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_kitchen_center_foods, "field 'ivKitchenCenterFoods'");
        target.ivKitchenCenterFoods = finder.castView(view, R.id.iv_kitchen_center_foods, "field 'ivKitchenCenterFoods'");
        view = finder.findRequiredView(source, R.id.tv_kitchencenter_foodname, "field 'tvKitchencenterFoodname'");
        target.tvKitchencenterFoodname = finder.castView(view, R.id.tv_kitchencenter_foodname, "field 'tvKitchencenterFoodname'");
        view = finder.findRequiredView(source, R.id.tv_kitchencenter_bit, "field 'tvKitchencenterBit'");
        target.tvKitchencenterBit = finder.castView(view, R.id.tv_kitchencenter_bit, "field 'tvKitchencenterBit'");
        view = finder.findRequiredView(source, R.id.tv_kitchencenter_price, "field 'tvKitchencenterPrice'");
        target.tvKitchencenterPrice = finder.castView(view, R.id.tv_kitchencenter_price, "field 'tvKitchencenterPrice'");
        view = finder.findRequiredView(source, R.id.tv_kitchen_center_score, "field 'tvKitchenCenterScore'");
        target.tvKitchenCenterScore = finder.castView(view, R.id.tv_kitchen_center_score, "field 'tvKitchenCenterScore'");
        view = finder.findRequiredView(source, R.id.tv_kiechen_km, "field 'tvKiechenKm'");
        target.tvKiechenKm = finder.castView(view, R.id.tv_kiechen_km, "field 'tvKiechenKm'");
        view = finder.findRequiredView(source, R.id.tv_kitchen_support, "field 'tvKitchenSupport'");
        target.tvKitchenSupport = finder.castView(view, R.id.tv_kitchen_support, "field 'tvKitchenSupport'");
        view = finder.findRequiredView(source, R.id.arb, "field 'arb'");
        target.arb = finder.castView(view, R.id.arb, "field 'arb'");
    }

    /**
     * Drops the view references, so the holder keeps none after unbinding.
     */
    @Override public void unbind(T target) {
        target.ivKitchenCenterFoods = null;
        target.tvKitchencenterFoodname = null;
        target.tvKitchencenterBit = null;
        target.tvKitchencenterPrice = null;
        target.tvKitchenCenterScore = null;
        target.tvKiechenKm = null;
        target.tvKitchenSupport = null;
        target.arb = null;
    }
}
