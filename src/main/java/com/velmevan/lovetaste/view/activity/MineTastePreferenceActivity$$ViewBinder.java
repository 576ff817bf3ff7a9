/*
 * Wires MineTastePreferenceActivity's views into its fields and sends clicks on the back image and
 * both revise text views to its onViewClicked method. bind finds each view by id in the source,
 * casts it to the field's type and assigns it. unbind clears the same six fields so the activity
 * stops holding the views.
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

public class MineTastePreferenceActivity$$ViewBinder<T extends MineTastePreferenceActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // findRequiredView fails with the given description when the id is missing from the bound
    // layout, so every id used here must exist there.
    View view = (View)finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = ((ImageView)finder.castView(view, R.id.image_goback, "field 'mImageGoback'"));
    // Butter Knife's debouncing listener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // All three listeners call the same method, which tells the buttons apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // These views are only assigned and get no listener, matching the fields in the activity that
    // have no click handling.
    view = (View)finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = ((ColorTextView)finder.castView(view, R.id.title_name, "field 'mTitleName'"));
    view = (View)finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = ((RecyclerView)finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'"));
    view = (View)finder.findRequiredView(source, R.id.tv_revise, "field 'mTvRevise' and method 'onViewClicked'");
    target.mTvRevise = ((TextView)finder.castView(view, R.id.tv_revise, "field 'mTvRevise'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.recyclerviews, "field 'mRecyclerviews'");
    target.mRecyclerviews = ((RecyclerView)finder.castView(view, R.id.recyclerviews, "field 'mRecyclerviews'"));
    view = (View)finder.findRequiredView(source, R.id.tv_revises, "field 'mTvRevises' and method 'onViewClicked'");
    target.mTvRevises = ((TextView)finder.castView(view, R.id.tv_revises, "field 'mTvRevises'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target)
  {
    // Clears exactly the fields set in bind; the click listeners stay attached to the views
    // themselves.
    target.mImageGoback = null;
    target.mTitleName = null;
    target.mRecyclerview = null;
    target.mTvRevise = null;
    target.mRecyclerviews = null;
    target.mTvRevises = null;
  }
}
