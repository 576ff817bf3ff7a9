/*
 * Connects an AddEatingAddressActivity to its inflated layout. bind looks up ten views by id,
 * casts each one to the type of its matching field and stores it on the target. It also wires five
 * of those views to the target's single onViewClicked handler, and unbind later clears the same
 * ten fields. bind must run after the layout exists in source, because every lookup is required
 * and fails when the view is missing.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

/**
 * T is bounded by the activity class so the binder can write its package-private view fields
 * directly; none of those fields can be made private without breaking this class.
 */
public class AddEatingAddressActivity$$ViewBinder<T extends com.velmevan.lovetaste.view.activity.AddEatingAddressActivity> implements ButterKnife.ViewBinder<T> {

    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, and the quoted description
        // goes into the error; castView throws in the same way when the view is not an ImageView.
        view = (View) finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
        target.mImageGoback = (ImageView) finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
        // The debouncing listener drops a repeated tap that arrives before the previous one has
        // been dispatched, then passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });

        view = (View) finder.findRequiredView(source, R.id.titles_name, "field 'mTitlesName'");
        target.mTitlesName = (ColorTextView) finder.castView(view, R.id.titles_name, "field 'mTitlesName'");

        view = (View) finder.findRequiredView(source, R.id.text_right, "field 'mTextRight' and method 'onViewClicked'");
        target.mTextRight = (TextView) finder.castView(view, R.id.text_right, "field 'mTextRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });

        // The EditText fields get no listeners; the activity reads their text only when saving.
        view = (View) finder.findRequiredView(source, R.id.meal_receiver, "field 'mMealReceiver'");
        target.mMealReceiver = (EditText) finder.castView(view, R.id.meal_receiver, "field 'mMealReceiver'");

        view = (View) finder.findRequiredView(source, R.id.receiver_phone, "field 'mReceiverPhone'");
        target.mReceiverPhone = (EditText) finder.castView(view, R.id.receiver_phone, "field 'mReceiverPhone'");

        view = (View) finder.findRequiredView(source, R.id.rl_detail_address, "field 'mRlDetailAddress' and method 'onViewClicked'");
        target.mRlDetailAddress = (RelativeLayout) finder.castView(view, R.id.rl_detail_address, "field 'mRlDetailAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });

        view = (View) finder.findRequiredView(source, R.id.et_detail_address, "field 'mEtDetailAddress'");
        target.mEtDetailAddress = (EditText) finder.castView(view, R.id.et_detail_address, "field 'mEtDetailAddress'");

        // Both radio buttons go through onViewClicked, which sets their selected state as a pair.
        view = (View) finder.findRequiredView(source, R.id.tv_company, "field 'mTvCompany' and method 'onViewClicked'");
        target.mTvCompany = (RadioButton) finder.castView(view, R.id.tv_company, "field 'mTvCompany'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });

        view = (View) finder.findRequiredView(source, R.id.tv_home, "field 'mTvHome' and method 'onViewClicked'");
        target.mTvHome = (RadioButton) finder.castView(view, R.id.tv_home, "field 'mTvHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {target.onViewClicked(p0);}
        });

        // mTvAddre only displays the chosen place name and gets no listener; taps on
        // rl_detail_address open the picker instead.
        view = (View) finder.findRequiredView(source, R.id.tvAddre, "field 'mTvAddre'");
        target.mTvAddre = (TextView) finder.castView(view, R.id.tvAddre, "field 'mTvAddre'");
    }

    /**
     * Nulls the same ten fields that bind set, so the activity keeps no view references after
     * unbinding; the click listeners stay attached to the views themselves.
     */
    public void unbind(T target) {
        target.mImageGoback = null;
        target.mTitlesName = null;
        target.mTextRight = null;
        target.mMealReceiver = null;
        target.mReceiverPhone = null;
        target.mRlDetailAddress = null;
        target.mEtDetailAddress = null;
        target.mTvCompany = null;
        target.mTvHome = null;
        target.mTvAddre = null;
    }
}
