/*
 * Looks up each view of the screen in the source by its resource id, stores it in the matching
 * field of the target activity, and attaches click listeners to the tappable rows and buttons.
 * Every listener forwards to the same target method, onViewClicked(View), so that method must tell
 * the views apart by the view it receives. bind has to run once the layout exists, since each
 * lookup is required and fails when the id is absent. unbind later clears the stored fields.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.scroll.BounceScrollView;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

/**
 * Typed to SureOrderActivity or a subclass, so every field it writes must be visible from this
 * package and have a type the bound view can be cast to.
 */
public class SureOrderActivity$$ViewBinder<T extends SureOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each castView converts it to the declared
    // type of the field it is stored in.
    View view;
    // The description string goes into the error thrown when the id is missing or the cast fails;
    // it names both the field and the click method because this view serves both.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // next frame, so a fast double tap here calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed on unchanged, which is what lets the single target method
        // branch on which view was tapped.
        target.onViewClicked(p0);
      }
    });
    // The group and its radio buttons are stored as fields, but among them only tangshi gets a
    // click listener below; the others report nothing through this binder.
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radioGroup, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.ziqu, "field 'mZiqu'");
    target.mZiqu = finder.castView(view, R.id.ziqu, "field 'mZiqu'");
    // This radio button's clicks also reach onViewClicked, alongside whatever selection change the
    // group makes.
    view = finder.findRequiredView(source, R.id.tangshi, "field 'mTangshi' and method 'onViewClicked'");
    target.mTangshi = finder.castView(view, R.id.tangshi, "field 'mTangshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.paotui, "field 'mPaotui'");
    target.mPaotui = finder.castView(view, R.id.paotui, "field 'mPaotui'");
    view = finder.findRequiredView(source, R.id.companyOrHome, "field 'mCompanyOrHome'");
    target.mCompanyOrHome = finder.castView(view, R.id.companyOrHome, "field 'mCompanyOrHome'");
    // The address row is bound for both a field and a click, unlike the text views inside it,
    // which are only stored.
    view = finder.findRequiredView(source, R.id.rlAddress, "field 'mRlAddress' and method 'onViewClicked'");
    target.mRlAddress = finder.castView(view, R.id.rlAddress, "field 'mRlAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nameAndPhone, "field 'mNameAndPhone'");
    target.mNameAndPhone = finder.castView(view, R.id.nameAndPhone, "field 'mNameAndPhone'");
    view = finder.findRequiredView(source, R.id.eatAddress, "field 'mEatAddress'");
    target.mEatAddress = finder.castView(view, R.id.eatAddress, "field 'mEatAddress'");
    view = finder.findRequiredView(source, R.id.rlSelectAddress, "field 'mRlSelectAddress' and method 'onViewClicked'");
    target.mRlSelectAddress = finder.castView(view, R.id.rlSelectAddress, "field 'mRlSelectAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.eatTime, "field 'mEatTime'");
    target.mEatTime = finder.castView(view, R.id.eatTime, "field 'mEatTime'");
    view = finder.findRequiredView(source, R.id.rlOneOfTalk, "field 'mRlOneOfTalk' and method 'onViewClicked'");
    target.mRlOneOfTalk = finder.castView(view, R.id.rlOneOfTalk, "field 'mRlOneOfTalk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.takeMessage, "field 'mTakeMessage'");
    target.mTakeMessage = finder.castView(view, R.id.takeMessage, "field 'mTakeMessage'");
    view = finder.findRequiredView(source, R.id.rlTakeMsg, "field 'mRlTakeMsg' and method 'onViewClicked'");
    target.mRlTakeMsg = finder.castView(view, R.id.rlTakeMsg, "field 'mRlTakeMsg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTicket, "field 'mTvTicket'");
    target.mTvTicket = finder.castView(view, R.id.tvTicket, "field 'mTvTicket'");
    view = finder.findRequiredView(source, R.id.rlTicket, "field 'mRlTicket' and method 'onViewClicked'");
    target.mRlTicket = finder.castView(view, R.id.rlTicket, "field 'mRlTicket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.useTicket, "field 'mUseTicket'");
    target.mUseTicket = finder.castView(view, R.id.useTicket, "field 'mUseTicket'");
    // The view at this id must be assignable to the field's declared type or castView throws
    // instead of storing it.
    view = finder.findRequiredView(source, R.id.dishRecycler, "field 'mDishRecycler'");
    target.mDishRecycler = finder.castView(view, R.id.dishRecycler, "field 'mDishRecycler'");
    view = finder.findRequiredView(source, R.id.tvServicePrice, "field 'mTvServicePrice'");
    target.mTvServicePrice = finder.castView(view, R.id.tvServicePrice, "field 'mTvServicePrice'");
    view = finder.findRequiredView(source, R.id.tvOrderPrice, "field 'mTvOrderPrice'");
    target.mTvOrderPrice = finder.castView(view, R.id.tvOrderPrice, "field 'mTvOrderPrice'");
    view = finder.findRequiredView(source, R.id.orderPrice, "field 'mOrderPrice'");
    target.mOrderPrice = finder.castView(view, R.id.orderPrice, "field 'mOrderPrice'");
    view = finder.findRequiredView(source, R.id.goPay, "field 'mGoPay' and method 'onViewClicked'");
    target.mGoPay = finder.castView(view, R.id.goPay, "field 'mGoPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.orderSureJump, "field 'mOrderSureJump'");
    target.mOrderSureJump = finder.castView(view, R.id.orderSureJump, "field 'mOrderSureJump'");
    view = finder.findRequiredView(source, R.id.tvEatAddress, "field 'tvEatAddress'");
    target.tvEatAddress = finder.castView(view, R.id.tvEatAddress, "field 'tvEatAddress'");
    view = finder.findRequiredView(source, R.id.tv_sure_km, "field 'tv_sure_km'");
    target.tv_sure_km = finder.castView(view, R.id.tv_sure_km, "field 'tv_sure_km'");
    view = finder.findRequiredView(source, R.id.addressSelect, "field 'mAddressSelect'");
    target.mAddressSelect = finder.castView(view, R.id.addressSelect, "field 'mAddressSelect'");
    // The layout id and the field name differ here; the lookup goes by the id, and the field is
    // simply where the result is kept.
    view = finder.findRequiredView(source, R.id.scroll_sure_order, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_sure_order, "field 'scrollView'");
    // Each lookup is independent of the others, so this row being bound late in the sequence has
    // no effect on the views bound before it.
    view = finder.findRequiredView(source, R.id.rlEatTime, "field 'mRlEatTime' and method 'onViewClicked'");
    target.mRlEatTime = finder.castView(view, R.id.rlEatTime, "field 'mRlEatTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // This row gets a click listener but no field, so nothing in unbind refers to it and its
    // listener is the only thing bind attaches.
    view = finder.findRequiredView(source, R.id.rlCookTicket, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null so the activity stops holding view
   * references; the click listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mImageGoback = null;
    target.mRadioGroup = null;
    target.mZiqu = null;
    target.mTangshi = null;
    target.mPaotui = null;
    target.mCompanyOrHome = null;
    target.mRlAddress = null;
    target.mNameAndPhone = null;
    target.mEatAddress = null;
    target.mRlSelectAddress = null;
    target.mEatTime = null;
    target.mRlOneOfTalk = null;
    target.mTakeMessage = null;
    target.mRlTakeMsg = null;
    target.mTvTicket = null;
    target.mRlTicket = null;
    target.mUseTicket = null;
    target.mDishRecycler = null;
    target.mTvServicePrice = null;
    target.mTvOrderPrice = null;
    target.mOrderPrice = null;
    target.mGoPay = null;
    target.mTitleName = null;
    target.mOrderSureJump = null;
    target.tvEatAddress = null;
    target.tv_sure_km = null;
    target.mAddressSelect = null;
    target.scrollView = null;
    target.mRlEatTime = null;
  }
}
