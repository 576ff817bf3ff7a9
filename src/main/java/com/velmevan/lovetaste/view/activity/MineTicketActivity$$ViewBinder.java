/*
 * Wires MineTicketActivity's views into its fields and sends clicks on the back image, both rule
 * icons and both "look all" text views to its onViewClicked method. bind finds each required view
 * by id in the source, casts it to the field's type and assigns it. unbind nulls all ten fields
 * again.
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

public class MineTicketActivity$$ViewBinder<T extends MineTicketActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails with the given description if the id is absent, so each id here must
    // exist in the bound layout. castView fails in the same way if the view is not of the field's
    // type.
    View view = (View)finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = ((ImageView)finder.castView(view, R.id.image_goback, "field 'mImageGoback'"));
    // Butter Knife's debouncing listener filters out rapid repeat clicks before doClick forwards
    // them.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // Each of the five clickable views forwards to the single onViewClicked method, which
        // tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = ((ColorTextView)finder.castView(view, R.id.title_name, "field 'mTitleName'"));
    view = (View)finder.findRequiredView(source, R.id.imageCookerRule, "field 'mImageCookerRule' and method 'onViewClicked'");
    target.mImageCookerRule = ((ImageView)finder.castView(view, R.id.imageCookerRule, "field 'mImageCookerRule'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.lookCookerAllTicket, "field 'mLookCookerAllTicket' and method 'onViewClicked'");
    target.mLookCookerAllTicket = ((TextView)finder.castView(view, R.id.lookCookerAllTicket, "field 'mLookCookerAllTicket'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    // The two RecyclerViews and the two empty-state images are only assigned; the activity gives
    // them adapters and toggles their visibility.
    view = (View)finder.findRequiredView(source, R.id.cookerTicketRecycler, "field 'mCookerTicketRecycler'");
    target.mCookerTicketRecycler = ((RecyclerView)finder.castView(view, R.id.cookerTicketRecycler, "field 'mCookerTicketRecycler'"));
    view = (View)finder.findRequiredView(source, R.id.imageCommenRule, "field 'mImageCommenRule' and method 'onViewClicked'");
    target.mImageCommenRule = ((ImageView)finder.castView(view, R.id.imageCommenRule, "field 'mImageCommenRule'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.lookCommenAllTicket, "field 'mLookCommenAllTicket' and method 'onViewClicked'");
    target.mLookCommenAllTicket = ((TextView)finder.castView(view, R.id.lookCommenAllTicket, "field 'mLookCommenAllTicket'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.commenTicketRecycler, "field 'mCommenTicketRecycler'");
    target.mCommenTicketRecycler = ((RecyclerView)finder.castView(view, R.id.commenTicketRecycler, "field 'mCommenTicketRecycler'"));
    view = (View)finder.findRequiredView(source, R.id.imageEmptyTicket, "field 'mImageEmptyTicket'");
    target.mImageEmptyTicket = ((ImageView)finder.castView(view, R.id.imageEmptyTicket, "field 'mImageEmptyTicket'"));
    view = (View)finder.findRequiredView(source, R.id.imageEmptyTicket2, "field 'mImageEmptyTicket2'");
    target.mImageEmptyTicket2 = ((ImageView)finder.castView(view, R.id.imageEmptyTicket2, "field 'mImageEmptyTicket2'"));
  }

  @Override
  public void unbind(T target)
  {
    // Clears exactly the fields assigned in bind; the click listeners stay on the views
    // themselves.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mImageCookerRule = null;
    target.mLookCookerAllTicket = null;
    target.mCookerTicketRecycler = null;
    target.mImageCommenRule = null;
    target.mLookCommenAllTicket = null;
    target.mCommenTicketRecycler = null;
    target.mImageEmptyTicket = null;
    target.mImageEmptyTicket2 = null;
  }
}
