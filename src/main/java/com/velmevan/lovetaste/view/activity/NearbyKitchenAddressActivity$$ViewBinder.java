/*
 * Binds the activity's six views from the given source by id, casting each one into the matching
 * field of the target. It also hooks the back image and the right-hand text to the activity's
 * onViewClicked. Both listeners are DebouncingOnClickListener instances, which ignore further
 * clicks until they re-enable themselves. bind must run before the activity touches any of these
 * fields, and unbind nulls the same six fields once the views are no longer needed.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

public class NearbyKitchenAddressActivity$$ViewBinder<T extends NearbyKitchenAddressActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only shows up in the error raised when a required view is missing
        // from the source, so it names both the field and the click method tied to this id.
        view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
        target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
        // Both listeners call the same onViewClicked, which tells the two views apart by switching
        // on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titles_name, "field 'mTitlesName'");
        target.mTitlesName = finder.castView(view, R.id.titles_name, "field 'mTitlesName'");
        view = finder.findRequiredView(source, R.id.text_right, "field 'mTextRight' and method 'onViewClicked'");
        target.mTextRight = finder.castView(view, R.id.text_right, "field 'mTextRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.useAddress, "field 'mUseAddress'");
        target.mUseAddress = finder.castView(view, R.id.useAddress, "field 'mUseAddress'");
        view = finder.findRequiredView(source, R.id.noUseRecycler, "field 'mNoUseRecycler'");
        target.mNoUseRecycler = finder.castView(view, R.id.noUseRecycler, "field 'mNoUseRecycler'");
        view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
        target.mLoadingLayout = finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mImageGoback = null;
        target.mTitlesName = null;
        target.mTextRight = null;
        target.mUseAddress = null;
        target.mNoUseRecycler = null;
        target.mLoadingLayout = null;
    }
}
