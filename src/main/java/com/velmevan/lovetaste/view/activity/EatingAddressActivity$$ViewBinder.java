/*
 * Connects EatingAddressActivity's five view fields to views found by id in the given source.
 * Clicks on the back image and on the right-hand title text go to the activity's onViewClicked.
 * bind must run before the activity uses any of these fields, and unbind sets all five back to
 * null.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

public class EatingAddressActivity$$ViewBinder<T extends EatingAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, and
    // castView fails if the view is not an ImageView, so a wrong layout stops binding here.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = (ImageView) finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // Both clickable views call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.titles_name, "field 'mTitlesName'");
    target.mTitlesName = (ColorTextView) finder.castView(view, R.id.titles_name, "field 'mTitlesName'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'mTextRight' and method 'onViewClicked'");
    target.mTextRight = (TextView) finder.castView(view, R.id.text_right, "field 'mTextRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_list, "field 'mAddressList'");
    target.mAddressList = (XRecyclerView) finder.castView(view, R.id.address_list, "field 'mAddressList'");
    view = finder.findRequiredView(source, R.id.loadingLayout, "field 'mLoadingLayout'");
    target.mLoadingLayout = (LoadingLayout) finder.castView(view, R.id.loadingLayout, "field 'mLoadingLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mImageGoback = null;
    target.mTitlesName = null;
    target.mTextRight = null;
    target.mAddressList = null;
    target.mLoadingLayout = null;
  }
}
