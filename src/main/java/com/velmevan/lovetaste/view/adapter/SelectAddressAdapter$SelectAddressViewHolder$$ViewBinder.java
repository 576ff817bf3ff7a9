/*
 * Binds the two text views of an address row to SelectAddressViewHolder and releases them again.
 * bind looks each view up by id in source and casts it to TextView, and unbind nulls the same two
 * fields.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class SelectAddressAdapter$SelectAddressViewHolder$$ViewBinder<T extends SelectAddressAdapter.SelectAddressViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a row layout without either id fails at bind time and
        // reports the quoted field name.
        view = (View) finder.findRequiredView(source, R.id.tv_address_name, "field 'tv_address_name'");
        target.tv_address_name = (TextView) finder.castView(view, R.id.tv_address_name, "field 'tv_address_name'");
        view = (View) finder.findRequiredView(source, R.id.tv_address_address, "field 'tv_address_address'");
        target.tv_address_address = (TextView) finder.castView(view, R.id.tv_address_address, "field 'tv_address_address'");
    }

    @Override
    public void unbind(T target) {
        target.tv_address_name = null;
        target.tv_address_address = null;

    }
}
