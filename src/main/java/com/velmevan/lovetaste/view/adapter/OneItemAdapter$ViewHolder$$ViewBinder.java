/*
 * Fills the three view fields of OneItemAdapter.ViewHolder by looking each id up in the bound
 * source and casting it to the field's type. unbind sets them back to null. findRequiredView stops
 * with an error naming the quoted field when its id is absent from the layout, so the row layout
 * must contain iv_icons, ll_select_state and one_con.
 */
package com.velmevan.lovetaste.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

//Generated code from Butter Knife. Do not modify!
public class OneItemAdapter$ViewHolder$$ViewBinder<T extends OneItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icons, "field 'mIvIcons'");
    target.mIvIcons = finder.castView(view, R.id.iv_icons, "field 'mIvIcons'");
    view = finder.findRequiredView(source, R.id.ll_select_state, "field 'mLlSelectState'");
    target.mLlSelectState = finder.castView(view, R.id.ll_select_state, "field 'mLlSelectState'");
    view = finder.findRequiredView(source, R.id.one_con, "field 'mOneCon'");
    target.mOneCon = finder.castView(view, R.id.one_con, "field 'mOneCon'");
  }

  /**
   * Clearing the fields drops the holder's references to the views, and any use of them after this
   * point sees null.
   */
  @Override public void unbind(T target) {
    target.mIvIcons = null;
    target.mLlSelectState = null;
    target.mOneCon = null;
  }
}
