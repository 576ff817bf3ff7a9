/*
 * Connects a BDMapActivity to its layout. bind finds ten required views by id, casts each one to
 * its field type and assigns it to the target. It gives three of them a click listener that
 * forwards to the target's onViewClicked, and unbind nulls the same ten fields. bind must run
 * after the layout is inflated into source, since a missing id or a wrong view type makes it
 * throw.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.map.MapView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

/**
 * The bound on T lets the binder assign the activity's package-private fields, so each field name
 * here, including img_laglng and rl_kitchen_locition, must match the activity exactly.
 */
public class BDMapActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.BDMapActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // This view is both stored and given a listener, so its description string names the field
        // and the method together.
        view = (View) finder.findRequiredView(source, R.id.image_goback, "field 'imageGoback' and method 'onViewClicked'");
        target.imageGoback = (ImageView) finder.castView(view, R.id.image_goback, "field 'imageGoback'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });

        view = (View) finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
        target.titleName = (ColorTextView) finder.castView(view, R.id.title_name, "field 'titleName'");

        // The MapView is only stored here; the activity forwards lifecycle calls to it and sets
        // the field to null itself in onDestroy.
        view = (View) finder.findRequiredView(source, R.id.bdmap, "field 'mMapView'");
        target.mMapView = (MapView) finder.castView(view, R.id.bdmap, "field 'mMapView'");

        view = (View) finder.findRequiredView(source, R.id.tv_map_kitchenname, "field 'tvMapKitchenname'");
        target.tvMapKitchenname = (TextView) finder.castView(view, R.id.tv_map_kitchenname, "field 'tvMapKitchenname'");

        view = (View) finder.findRequiredView(source, R.id.tv_map_address, "field 'tvMapAddress'");
        target.tvMapAddress = (TextView) finder.castView(view, R.id.tv_map_address, "field 'tvMapAddress'");

        view = (View) finder.findRequiredView(source, R.id.tv_map_juli, "field 'tvMapJuli'");
        target.tvMapJuli = (TextView) finder.castView(view, R.id.tv_map_juli, "field 'tvMapJuli'");

        // img_laglng and rl_kitchen_locition share onViewClicked with the back button, and the
        // handler tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.img_laglng, "field 'img_laglng' and method 'onViewClicked'");
        target.img_laglng = (ImageView) finder.castView(view, R.id.img_laglng, "field 'img_laglng'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });

        view = (View) finder.findRequiredView(source, R.id.activity_bdmap, "field 'activityBdmap'");
        target.activityBdmap = (LinearLayout) finder.castView(view, R.id.activity_bdmap, "field 'activityBdmap'");

        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (ColorRelativeLayout) finder.castView(view, R.id.title, "field 'title'");

        view = (View) finder.findRequiredView(source, R.id.rl_kitchen_locition, "field 'rl_kitchen_locition' and method 'onViewClicked'");
        target.rl_kitchen_locition = (RelativeLayout) finder.castView(view, R.id.rl_kitchen_locition, "field 'rl_kitchen_locition'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });
    }

    /**
     * Clears all ten view references that bind set; the listeners are not removed from the views.
     */
    public void unbind(T target) {
        target.imageGoback = null;
        target.titleName = null;
        target.mMapView = null;
        target.tvMapKitchenname = null;
        target.tvMapAddress = null;
        target.tvMapJuli = null;
        target.img_laglng = null;
        target.activityBdmap = null;
        target.title = null;
        target.rl_kitchen_locition = null;
    }
}
