/*
 * Connects a ManagerNewAdapter row to its views: bind finds five required views by id and stores
 * them in the holder, the image, name, people-count and price views through castView and the last
 * one as a plain View, and unbind clears all five.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class ManagerNewAdapter$ViewHolderOne$$ViewBinder<T extends ManagerNewAdapter.ViewHolderOne> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_manager_item_foodimg, "field 'iv_img'");
        target.iv_img = finder.castView(view, R.id.iv_manager_item_foodimg, "field 'iv_img'");
        view = finder.findRequiredView(source, R.id.tv_manager_item_foodname, "field 'tv_foodName'");
        target.tv_foodName = finder.castView(view, R.id.tv_manager_item_foodname, "field 'tv_foodName'");
        view = finder.findRequiredView(source, R.id.tv_manager_item_peoplenum, "field 'tv_peopleNum'");
        target.tv_peopleNum = finder.castView(view, R.id.tv_manager_item_peoplenum, "field 'tv_peopleNum'");
        view = finder.findRequiredView(source, R.id.tv_manager_item_price, "field 'tv_foodPrice'");
        target.tv_foodPrice = finder.castView(view, R.id.tv_manager_item_price, "field 'tv_foodPrice'");
        // This view is stored as found with no cast, since the field is typed View and any view
        // type fits it.
        view = finder.findRequiredView(source, R.id.iv_manager_item_f, "field 'v'");
        target.v = view;
    }

    @Override
    public void unbind(T target) {
        target.iv_img = null;
        target.tv_foodName = null;
        target.tv_peopleNum = null;
        target.tv_foodPrice = null;
        target.v = null;
    }
}
