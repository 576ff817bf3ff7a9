/*
 * Binds the platform-coupon screen's back icon, title bar, title text, coupon list and loading
 * layout to a PlatformCouponActivity. The back icon and the title bar also forward clicks to its
 * onViewClicked. Every lookup is required, so the layout must contain all five ids; unbind nulls
 * the same five fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

public class PlatformCouponActivity$$ViewBinder<T extends PlatformCouponActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each clickable view gets its listener right after its lookup, before the shared view local
     * is reassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // A missing image_goback id or a non-ImageView there fails during bind, with the quoted
        // field name in the message.
        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.image_goback, "field 'imageGoback' and method 'onViewClicked'");
        target.imageGoback = (ImageView) finder.castView(view, com.velmevan.lovetaste.R.id.image_goback, "field 'imageGoback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.title_name, "field 'titleName'");
        target.titleName = (ColorTextView) finder.castView(view, com.velmevan.lovetaste.R.id.title_name, "field 'titleName'");

        // The title bar is both stored and made clickable; its clicks reach onViewClicked like the
        // back icon's.
        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.title, "field 'title' and method 'onViewClicked'");
        target.title = (ColorRelativeLayout) finder.castView(view, com.velmevan.lovetaste.R.id.title, "field 'title'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The list and loading layout are stored without listeners; the activity wires the list's
        // loading callbacks itself.
        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.couponRecycler, "field 'couponRecycler'");
        target.couponRecycler = (XRecyclerView) finder.castView(view, com.velmevan.lovetaste.R.id.couponRecycler, "field 'couponRecycler'");

        view = (View) finder.findRequiredView(source, com.velmevan.lovetaste.R.id.loadingLayout, "field 'loadingLayout'");
        target.loadingLayout = (LoadingLayout) finder.castView(view, com.velmevan.lovetaste.R.id.loadingLayout, "field 'loadingLayout'");

    }

    /**
     * Releases the five view references so the activity does not hold onto the views.
     */
    @Override
    public void unbind(T target) {
        target.imageGoback = null;
        target.titleName = null;
        target.title = null;
        target.couponRecycler = null;
        target.loadingLayout = null;
    }
}
