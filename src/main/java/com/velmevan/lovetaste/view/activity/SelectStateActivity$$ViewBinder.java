/*
 * Binds the state-picker screen's four views by id. Clicks on the text button, the checkbox and
 * the close image all go to the one onViewClicked(View), which branches on the clicked view's id.
 * unbind nulls the four fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class SelectStateActivity$$ViewBinder<T extends SelectStateActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The grid is bound without a listener, because item taps come back through the adapter's
        // selection callback.
        view = finder.findRequiredView(source, R.id.state_recycler, "field 'mStateRecycler'");
        target.mStateRecycler = (RecyclerView) finder.castView(view, R.id.state_recycler, "field 'mStateRecycler'");
        view = finder.findRequiredView(source, R.id.openToast, "field 'mOpenToast' and method 'onViewClicked'");
        target.mOpenToast = (TextView) finder.castView(view, R.id.openToast, "field 'mOpenToast'");
        // p0 is the clicked view, so the activity tells the three sources apart by comparing its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A CheckBox toggles itself before its click listener runs, so onViewClicked already sees
        // the new checked state.
        view = finder.findRequiredView(source, R.id.cb_shipin, "field 'cb_shipin' and method 'onViewClicked'");
        target.cb_shipin = (CheckBox) finder.castView(view, R.id.cb_shipin, "field 'cb_shipin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_finish, "field 'mIvFinish' and method 'onViewClicked'");
        target.mIvFinish = (ImageView) finder.castView(view, R.id.iv_finish, "field 'mIvFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // All four fields bound above are cleared.
        target.mStateRecycler = null;
        target.mOpenToast = null;
        target.cb_shipin = null;
        target.mIvFinish = null;
    }
}
