/*
 * Connects each view field of a QriginalityQualityViewHolder to the widget with the matching id in
 * its item layout, and clears those fields again. bind must run on an inflated item view before
 * the holder reads the fields, and unbind drops all six references afterwards.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class QriginalityQualityAdapter$QriginalityQualityViewHolder$$ViewBinder<T extends QriginalityQualityAdapter.QriginalityQualityViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // One local is reused for each lookup, and each found view is cast straight to its field's
        // type. The quoted field name only labels the finder's error message if the id is missing
        // or the cast fails.
        view = finder.findRequiredView(source, R.id.tv_qriginality_kitchenname, "field 'tvQriginalityKitchenname'");
        target.tvQriginalityKitchenname = finder.castView(view, R.id.tv_qriginality_kitchenname, "field 'tvQriginalityKitchenname'");

        view = finder.findRequiredView(source, R.id.tv_qriginality_more, "field 'tvQriginalityMore'");
        target.tvQriginalityMore = finder.castView(view, R.id.tv_qriginality_more, "field 'tvQriginalityMore'");

        view = finder.findRequiredView(source, R.id.tv_context, "field 'tvContext'");
        target.tvContext = finder.castView(view, R.id.tv_context, "field 'tvContext'");

        view = finder.findRequiredView(source, R.id.iv_qriginality_pic, "field 'ivQriginalityPic'");
        target.ivQriginalityPic = finder.castView(view, R.id.iv_qriginality_pic, "field 'ivQriginalityPic'");

        view = finder.findRequiredView(source, R.id.tv_kitchenname_data, "field 'tvKitchennameData'");
        target.tvKitchennameData = finder.castView(view, R.id.tv_kitchenname_data, "field 'tvKitchennameData'");

        view = finder.findRequiredView(source, R.id.tv_gogo_kitchen, "field 'tvGogoKitchen'");
        target.tvGogoKitchen = finder.castView(view, R.id.tv_gogo_kitchen, "field 'tvGogoKitchen'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the six fields releases the views held by the holder, and any read after this
        // gets null.
        target.tvQriginalityKitchenname = null;
        target.tvQriginalityMore = null;
        target.tvContext = null;
        target.ivQriginalityPic = null;
        target.tvKitchennameData = null;
        target.tvGogoKitchen = null;
    }
}
