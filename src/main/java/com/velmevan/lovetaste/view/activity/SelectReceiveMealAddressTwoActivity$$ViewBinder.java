/*
 * Binds the address-picker activity's seven view fields from its layout by id and makes a click on
 * the back image call onViewClicked. unbind nulls the same seven fields so the activity stops
 * holding its views. bind must run before the activity reads any of these fields, because they
 * stay unset until then.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.ClearEditText;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

public class SelectReceiveMealAddressTwoActivity$$ViewBinder<T extends SelectReceiveMealAddressTwoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView looks the id up under source, and the description string names the
        // field and method in the error raised when the id is absent. The same view object is then
        // cast into the field and given the click listener.
        view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
        target.mImageGoback = (ImageView) finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap on
        // back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The remaining six views are bound the same way, with a lookup and then a cast, but get
        // no listeners.
        view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
        target.mTitleName = (ColorTextView) finder.castView(view, R.id.title_name, "field 'mTitleName'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = (ColorRelativeLayout) finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.et_clear_content, "field 'mEtClearContent'");
        target.mEtClearContent = (ClearEditText) finder.castView(view, R.id.et_clear_content, "field 'mEtClearContent'");
        view = finder.findRequiredView(source, R.id.rv_selector_list, "field 'mRvSelectorList'");
        target.mRvSelectorList = (RecyclerView) finder.castView(view, R.id.rv_selector_list, "field 'mRvSelectorList'");
        view = finder.findRequiredView(source, R.id.loadinglayout, "field 'mLoadinglayout'");
        target.mLoadinglayout = (LoadingLayout) finder.castView(view, R.id.loadinglayout, "field 'mLoadinglayout'");
        view = finder.findRequiredView(source, R.id.pv_select_address, "field 'pv_select_address'");
        target.pv_select_address = (ProgressBar) finder.castView(view, R.id.pv_select_address, "field 'pv_select_address'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound above is cleared here, so after unbind any use of them in the activity
        // throws NullPointerException.
        target.mImageGoback = null;
        target.mTitleName = null;
        target.title = null;
        target.mEtClearContent = null;
        target.mRvSelectorList = null;
        target.mLoadinglayout = null;
        target.pv_select_address = null;
    }
}
