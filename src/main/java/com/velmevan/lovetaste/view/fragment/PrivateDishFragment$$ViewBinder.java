/*
 * Connects the PrivateDishFragment's five view fields to views in its layout by id, and releases
 * them again. bind must run once the layout exists. unbind clears the same fields, so the fragment
 * keeps no views afterwards.
 */
package com.velmevan.lovetaste.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmevan.lovetaste.R;

public class PrivateDishFragment$$ViewBinder<T extends com.velmevan.lovetaste.view.fragment.PrivateDishFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and castView checks the found view
    // against the field's type. The quoted field name only appears in those failure messages.
    view = (View) finder.findRequiredView(source, R.id.tv_ticket_one, "field 'mTvTicketOne'");
    target.mTvTicketOne = (TextView) finder.castView(view, R.id.tv_ticket_one, "field 'mTvTicketOne'");
    view = (View) finder.findRequiredView(source, R.id.tv_ticket_two, "field 'mTvTicketTwo'");
    target.mTvTicketTwo = (TextView) finder.castView(view, R.id.tv_ticket_two, "field 'mTvTicketTwo'");
    view = (View) finder.findRequiredView(source, R.id.iv_arrow, "field 'mIvArrow'");
    target.mIvArrow = (ImageView) finder.castView(view, R.id.iv_arrow, "field 'mIvArrow'");
    view = (View) finder.findRequiredView(source, R.id.recycler_one, "field 'mRecyclerOne'");
    target.mRecyclerOne = (RecyclerView) finder.castView(view, R.id.recycler_one, "field 'mRecyclerOne'");
    view = (View) finder.findRequiredView(source, R.id.recycler_two, "field 'mRecyclerTwo'");
    target.mRecyclerTwo = (RecyclerView) finder.castView(view, R.id.recycler_two, "field 'mRecyclerTwo'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind set, in the same order.
    target.mTvTicketOne = null;
    target.mTvTicketTwo = null;
    target.mIvArrow = null;
    target.mRecyclerOne = null;
    target.mRecyclerTwo = null;
  }
}
