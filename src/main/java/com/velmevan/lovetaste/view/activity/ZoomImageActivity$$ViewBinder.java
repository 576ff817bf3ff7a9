/*
 * Wires a ZoomImageActivity to its layout: bind looks up the photo view and the back button by id,
 * stores them in the activity's fields and sends back-button clicks to onViewClicked, while unbind
 * clears both fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

import uk.co.senab.photoview.PhotoView;

public class ZoomImageActivity$$ViewBinder<T extends ZoomImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the inflated layout, and the quoted
        // text names the field in that error.
        view = finder.findRequiredView(source, R.id.ptv_picture, "field 'ptvPicture'");
        target.ptvPicture = finder.castView(view, R.id.ptv_picture, "field 'ptvPicture'");
        view = finder.findRequiredView(source, R.id.iv_zoom_back, "field 'ivZoomBack' and method 'onViewClicked'");
        target.ivZoomBack = finder.castView(view, R.id.iv_zoom_back, "field 'ivZoomBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override public void unbind(T target) {
        target.ptvPicture = null;
        target.ivZoomBack = null;
    }
}
