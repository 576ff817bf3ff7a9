/*
 * Connects HomeFragment's view fields and its click handler to the inflated layout. bind looks up
 * seventeen views by id, casts each one to its field's type and stores it on the target. Ten of
 * those views get a listener that forwards clicks to target.onViewClicked. unbind sets the same
 * seventeen fields back to null. Any code that reads these fields must run after bind, and the
 * fields are null again after unbind.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;

/**
 * T is bounded by HomeFragment, so every field assignment and every onViewClicked call below
 * compiles against that type or a subclass of it.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached before the next lookup
    // overwrites the variable.
    View view;
    // castView converts the found view to XRecyclerView for the list field. The list gets no click
    // listener.
    view = finder.findRequiredView(source, R.id.xrv_fragment_home, "field 'mXrvFragmentHomeList'");
    target.mXrvFragmentHomeList = finder.castView(view, R.id.xrv_fragment_home, "field 'mXrvFragmentHomeList'");
    // The description names both the field and the method because this view feeds both. The text
    // is used only in the failure message.
    view = finder.findRequiredView(source, R.id.ll_home_top, "field 'll_home_top' and method 'onViewClicked'");
    target.ll_home_top = finder.castView(view, R.id.ll_home_top, "field 'll_home_top'");
    // DebouncingOnClickListener drops extra clicks that arrive before the previous one has been
    // released on the main thread, then passes the view to doClick. onViewClicked tells the ten
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_topto, "field 'll_home_topto' and method 'onViewClicked'");
    target.ll_home_topto = finder.castView(view, R.id.ll_home_topto, "field 'll_home_topto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_top_food_ticket, "field 'ivHomeTopFoodTicket' and method 'onViewClicked'");
    target.ivHomeTopFoodTicket = finder.castView(view, R.id.iv_home_top_food_ticket, "field 'ivHomeTopFoodTicket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_top_screening, "field 'ivHomeTopScreening' and method 'onViewClicked'");
    target.ivHomeTopScreening = finder.castView(view, R.id.iv_home_top_screening, "field 'ivHomeTopScreening'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home_top_search, "field 'ivHomeTopSearch' and method 'onViewClicked'");
    target.ivHomeTopSearch = finder.castView(view, R.id.iv_home_top_search, "field 'ivHomeTopSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_search, "field 'mLlHomeSearch' and method 'onViewClicked'");
    target.mLlHomeSearch = finder.castView(view, R.id.ll_home_search, "field 'mLlHomeSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_location, "field 'mTvhomelocation' and method 'onViewClicked'");
    target.mTvhomelocation = finder.castView(view, R.id.tv_home_location, "field 'mTvhomelocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llayout_hometop_staplefood, "field 'mLlayoutHometopStaplefood' and method 'onViewClicked'");
    target.mLlayoutHometopStaplefood = finder.castView(view, R.id.llayout_hometop_staplefood, "field 'mLlayoutHometopStaplefood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and text views of each tab are only stored, with no listener. HomeFragment later
    // changes their colour, text and arrow when that tab opens or closes.
    view = finder.findRequiredView(source, R.id.img_hometop_staplefood, "field 'mImgHometopStaplefood'");
    target.mImgHometopStaplefood = finder.castView(view, R.id.img_hometop_staplefood, "field 'mImgHometopStaplefood'");
    view = finder.findRequiredView(source, R.id.txt_hometop_staplefood, "field 'mTxtHometopStaplefood'");
    target.mTxtHometopStaplefood = finder.castView(view, R.id.txt_hometop_staplefood, "field 'mTxtHometopStaplefood'");
    view = finder.findRequiredView(source, R.id.llayout_hometop_referential, "field 'mLlayoutHometopReferential' and method 'onViewClicked'");
    target.mLlayoutHometopReferential = finder.castView(view, R.id.llayout_hometop_referential, "field 'mLlayoutHometopReferential'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_hometop_referential, "field 'mImgHometopReferential'");
    target.mImgHometopReferential = finder.castView(view, R.id.img_hometop_referential, "field 'mImgHometopReferential'");
    view = finder.findRequiredView(source, R.id.txt_hometop_referential, "field 'mTxtHometopReferential'");
    target.mTxtHometopReferential = finder.castView(view, R.id.txt_hometop_referential, "field 'mTxtHometopReferential'");
    view = finder.findRequiredView(source, R.id.llayout_hometop_sort, "field 'mLlayoutHometopSort' and method 'onViewClicked'");
    target.mLlayoutHometopSort = finder.castView(view, R.id.llayout_hometop_sort, "field 'mLlayoutHometopSort'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_hometop_sort, "field 'mImgHometopSort'");
    target.mImgHometopSort = finder.castView(view, R.id.img_hometop_sort, "field 'mImgHometopSort'");
    view = finder.findRequiredView(source, R.id.txt_hometop_sort, "field 'mTxtHometopSort'");
    target.mTxtHometopSort = finder.castView(view, R.id.txt_hometop_sort, "field 'mTxtHometopSort'");
  }

  @Override
  public void unbind(T target) {
    target.mXrvFragmentHomeList = null;
    target.ll_home_top = null;
    target.ll_home_topto = null;
    target.ivHomeTopFoodTicket = null;
    target.ivHomeTopScreening = null;
    target.ivHomeTopSearch = null;
    target.mLlHomeSearch = null;
    target.mTvhomelocation = null;
    target.mLlayoutHometopStaplefood = null;
    target.mImgHometopStaplefood = null;
    target.mTxtHometopStaplefood = null;
    target.mLlayoutHometopReferential = null;
    target.mImgHometopReferential = null;
    target.mTxtHometopReferential = null;
    target.mLlayoutHometopSort = null;
    target.mImgHometopSort = null;
    target.mTxtHometopSort = null;
  }
}
