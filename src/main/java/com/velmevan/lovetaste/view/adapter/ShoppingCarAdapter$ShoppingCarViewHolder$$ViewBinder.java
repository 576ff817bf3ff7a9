/*
 * Wires the six views of a cart row into ShoppingCarViewHolder: the price, the minus and add
 * buttons, the count, the dish name and the rice note. bind looks up each id in source and casts
 * the view to TextView. unbind nulls all six fields so the holder no longer references the row.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ShoppingCarAdapter$ShoppingCarViewHolder$$ViewBinder<T extends ShoppingCarAdapter.ShoppingCarViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_shopcar_price, "field 'tvShopcarPrice'");
        target.tvShopcarPrice = (TextView) finder.castView(view, R.id.tv_shopcar_price, "field 'tvShopcarPrice'");
        // Every lookup here is required, so a layout that lacks any of these six ids fails during
        // bind and reports the quoted field name.
        view = (View) finder.findRequiredView(source, R.id.tvMinus, "field 'tvMinus'");
        target.tvMinus = (TextView) finder.castView(view, R.id.tvMinus, "field 'tvMinus'");
        view = (View) finder.findRequiredView(source, R.id.count, "field 'count'");
        target.count = (TextView) finder.castView(view, R.id.count, "field 'count'");
        view = (View) finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
        target.tvAdd = (TextView) finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
        view = (View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
        target.tvShopName = (TextView) finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
        view = (View) finder.findRequiredView(source, R.id.tv_rice_gone, "field 'tv_rice_gone'");
        target.tv_rice_gone = (TextView) finder.castView(view, R.id.tv_rice_gone, "field 'tv_rice_gone'");
    }

    @Override
    public void unbind(T target) {
        target.tvShopcarPrice = null;
        target.tvMinus = null;
        target.count = null;
        target.tvAdd = null;
        target.tvShopName = null;
        target.tv_rice_gone = null;

    }
}
