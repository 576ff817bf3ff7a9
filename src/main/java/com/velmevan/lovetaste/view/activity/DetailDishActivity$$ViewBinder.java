/*
 * Connects a DetailDishActivity to the views in its inflated layout, using ButterKnife's binder
 * contract. The bind method looks up each required view by its resource id in the source
 * hierarchy, casts it to the type of the matching target field and assigns it. For eight of those
 * views it also attaches a debouncing click listener that forwards to the activity's single
 * onViewClicked handler. The unbind method later clears every field that bind assigned, so the
 * same field list must be kept in step across both methods.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

/**
 * The type bound T extends DetailDishActivity, so this binder also serves subclasses. The target
 * fields it writes must be visible from this package, so they cannot be private.
 */
public class DetailDishActivity$$ViewBinder<T extends DetailDishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run top to bottom, and each one can throw. If an id is missing or its view has the
   * wrong type, every field after it stays unassigned and none of the later listeners is attached.
   * The layout must therefore already be in source before this runs.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each listener is attached right after its own
    // lookup, before the variable is overwritten by the next findRequiredView.
    View view;
    // The quoted description names the field, plus the method where one exists. ButterKnife uses
    // it only in the exception message when the id is not found, so the text has no effect on a
    // successful bind.
    view = finder.findRequiredView(source, R.id.dish_name, "field 'mDishName'");
    // castView casts to the declared type of mDishName, inferred from the assignment. A layout
    // element of another type fails here with the same field description, not later at use.
    target.mDishName = finder.castView(view, R.id.dish_name, "field 'mDishName'");
    view = finder.findRequiredView(source, R.id.tv_surplus, "field 'mTvSurplus'");
    target.mTvSurplus = finder.castView(view, R.id.tv_surplus, "field 'mTvSurplus'");
    // The description mentions both the field and onViewClicked because this view is stored and
    // also made clickable. The two lines after the cast wire the click.
    view = finder.findRequiredView(source, R.id.imgRemove, "field 'mImgRemove' and method 'onViewClicked'");
    target.mImgRemove = finder.castView(view, R.id.imgRemove, "field 'mImgRemove'");
    // A DebouncingOnClickListener drops a click that arrives while an earlier click from any such
    // listener is still being handled in the same frame. So a fast double tap on add or remove
    // produces one call, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // All eight clickable views call the same method and pass the clicked view as p0. That
          // one handler has to tell the buttons apart from the view it receives.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvNum, "field 'mTvNum'");
    target.mTvNum = finder.castView(view, R.id.tvNum, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.imgAdd, "field 'mImgAdd' and method 'onViewClicked'");
    target.mImgAdd = finder.castView(view, R.id.imgAdd, "field 'mImgAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rlDish, "field 'mRlDish'");
    target.mRlDish = finder.castView(view, R.id.rlDish, "field 'mRlDish'");
    view = finder.findRequiredView(source, R.id.dish_price, "field 'mDishPrice'");
    target.mDishPrice = finder.castView(view, R.id.dish_price, "field 'mDishPrice'");
    view = finder.findRequiredView(source, R.id.tv_today, "field 'mTvToday'");
    target.mTvToday = finder.castView(view, R.id.tv_today, "field 'mTvToday'");
    view = finder.findRequiredView(source, R.id.tv_tomorrow, "field 'mTvTomorrow'");
    target.mTvTomorrow = finder.castView(view, R.id.tv_tomorrow, "field 'mTvTomorrow'");
    view = finder.findRequiredView(source, R.id.dishRadioGroup, "field 'mDishRadioGroup'");
    target.mDishRadioGroup = finder.castView(view, R.id.dishRadioGroup, "field 'mDishRadioGroup'");
    view = finder.findRequiredView(source, R.id.dish_describe, "field 'mDishDescribe'");
    target.mDishDescribe = finder.castView(view, R.id.dish_describe, "field 'mDishDescribe'");
    view = finder.findRequiredView(source, R.id.dish_describe_con, "field 'mDishDescribeCon'");
    target.mDishDescribeCon = finder.castView(view, R.id.dish_describe_con, "field 'mDishDescribeCon'");
    view = finder.findRequiredView(source, R.id.alldishPrice, "field 'mAlldishPrice'");
    target.mAlldishPrice = finder.castView(view, R.id.alldishPrice, "field 'mAlldishPrice'");
    view = finder.findRequiredView(source, R.id.dish_tag, "field 'mDishTag'");
    target.mDishTag = finder.castView(view, R.id.dish_tag, "field 'mDishTag'");
    view = finder.findRequiredView(source, R.id.dishTags, "field 'mDishTags'");
    target.mDishTags = finder.castView(view, R.id.dishTags, "field 'mDishTags'");
    // This view is both stored in mToKitchen and wired to onViewClicked, following the same
    // pattern as imgRemove.
    view = finder.findRequiredView(source, R.id.to_kitchen, "field 'mToKitchen' and method 'onViewClicked'");
    target.mToKitchen = finder.castView(view, R.id.to_kitchen, "field 'mToKitchen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.riv_kitchen, "field 'mRivKitchen'");
    target.mRivKitchen = finder.castView(view, R.id.riv_kitchen, "field 'mRivKitchen'");
    view = finder.findRequiredView(source, R.id.tv_kitchen_name, "field 'mTvKitchenName'");
    target.mTvKitchenName = finder.castView(view, R.id.tv_kitchen_name, "field 'mTvKitchenName'");
    view = finder.findRequiredView(source, R.id.starview, "field 'mStarview'");
    target.mStarview = finder.castView(view, R.id.starview, "field 'mStarview'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
    view = finder.findRequiredView(source, R.id.ll_star, "field 'mLlStar'");
    target.mLlStar = finder.castView(view, R.id.ll_star, "field 'mLlStar'");
    view = finder.findRequiredView(source, R.id.tv_from_city, "field 'mTvFromCity'");
    target.mTvFromCity = finder.castView(view, R.id.tv_from_city, "field 'mTvFromCity'");
    view = finder.findRequiredView(source, R.id.tv_sold, "field 'mTvSold'");
    target.mTvSold = finder.castView(view, R.id.tv_sold, "field 'mTvSold'");
    view = finder.findRequiredView(source, R.id.tv_good_comment, "field 'mTvGoodComment'");
    target.mTvGoodComment = finder.castView(view, R.id.tv_good_comment, "field 'mTvGoodComment'");
    view = finder.findRequiredView(source, R.id.tv_collect_num, "field 'tv_collect_num'");
    target.tv_collect_num = finder.castView(view, R.id.tv_collect_num, "field 'tv_collect_num'");
    view = finder.findRequiredView(source, R.id.delicious_recycler, "field 'mDeliciousRecycler'");
    target.mDeliciousRecycler = finder.castView(view, R.id.delicious_recycler, "field 'mDeliciousRecycler'");
    view = finder.findRequiredView(source, R.id.tvCommentNum, "field 'mTvCommentNum'");
    target.mTvCommentNum = finder.castView(view, R.id.tvCommentNum, "field 'mTvCommentNum'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'mScrollview'");
    target.mScrollview = finder.castView(view, R.id.scrollview, "field 'mScrollview'");
    // The back image follows the same pattern: it is stored and routed through the shared click
    // handler.
    view = finder.findRequiredView(source, R.id.image_goback, "field 'mImageGoback' and method 'onViewClicked'");
    target.mImageGoback = finder.castView(view, R.id.image_goback, "field 'mImageGoback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_dish, "field 'mTvTitleDish'");
    target.mTvTitleDish = finder.castView(view, R.id.tv_title_dish, "field 'mTvTitleDish'");
    view = finder.findRequiredView(source, R.id.views, "field 'mViews'");
    // mViews is assigned the plain View with no castView call, so the field's declared type is
    // View and any widget under this id is accepted.
    target.mViews = view;
    // ll_show is a layout container but still receives the shared click listener, so the whole row
    // reacts to taps, not just a child view.
    view = finder.findRequiredView(source, R.id.ll_show, "field 'll_show' and method 'onViewClicked'");
    target.ll_show = finder.castView(view, R.id.ll_show, "field 'll_show'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title_dish, "field 'mRlTitleDish'");
    target.mRlTitleDish = finder.castView(view, R.id.rl_title_dish, "field 'mRlTitleDish'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The id, field and method names spell "parise" as written. The layout id and the field must
    // keep this exact spelling for the lookup and the assignment to match.
    view = finder.findRequiredView(source, R.id.iv_parise, "field 'mIvParise' and method 'onViewClicked'");
    target.mIvParise = finder.castView(view, R.id.iv_parise, "field 'mIvParise'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_parise_num, "field 'mTvPariseNum'");
    target.mTvPariseNum = finder.castView(view, R.id.tv_parise_num, "field 'mTvPariseNum'");
    // The field name differs from the id here, tv_tomo_resevre versus mTvResevse. Renaming either
    // the id or the field means editing both this lookup and the matching line in unbind.
    view = finder.findRequiredView(source, R.id.tv_tomo_resevre, "field 'mTvResevse'");
    target.mTvResevse = finder.castView(view, R.id.tv_tomo_resevre, "field 'mTvResevse'");
    view = finder.findRequiredView(source, R.id.iv_shopping_car, "field 'mIvShoppingCar' and method 'onViewClicked'");
    target.mIvShoppingCar = finder.castView(view, R.id.iv_shopping_car, "field 'mIvShoppingCar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_top_img, "field 'iv_top_img'");
    target.iv_top_img = finder.castView(view, R.id.iv_top_img, "field 'iv_top_img'");
    // cb_see_con gets only a field and no listener. Any reaction to its checked state has to be
    // set up by the activity itself.
    view = finder.findRequiredView(source, R.id.cb_see_con, "field 'cb_see_con'");
    target.cb_see_con = finder.castView(view, R.id.cb_see_con, "field 'cb_see_con'");
    view = finder.findRequiredView(source, R.id.shopCarNum, "field 'mShopCarNum'");
    target.mShopCarNum = finder.castView(view, R.id.shopCarNum, "field 'mShopCarNum'");
    view = finder.findRequiredView(source, R.id.tv_kitchentwo_state, "field 'tv_kitchentwo_state'");
    target.tv_kitchentwo_state = finder.castView(view, R.id.tv_kitchentwo_state, "field 'tv_kitchentwo_state'");
    view = finder.findRequiredView(source, R.id.ll_operation, "field 'll_operation'");
    target.ll_operation = finder.castView(view, R.id.ll_operation, "field 'll_operation'");
    // As with several bindings below, the field is tv_outof while the id is tv_kichenmsg_outof.
    // Only the id decides which view is found.
    view = finder.findRequiredView(source, R.id.tv_kichenmsg_outof, "field 'tv_outof'");
    target.tv_outof = finder.castView(view, R.id.tv_kichenmsg_outof, "field 'tv_outof'");
    view = finder.findRequiredView(source, R.id.tv_kitchenmsg_sureBuy, "field 'tv_sureBy'");
    target.tv_sureBy = finder.castView(view, R.id.tv_kitchenmsg_sureBuy, "field 'tv_sureBy'");
  }

  /**
   * Clears the references bind set, so the activity no longer points at views from a destroyed
   * layout. Listeners already attached to those views are not touched here.
   */
  @Override
  public void unbind(T target) {
    // The order matches bind only for readability. Each field is cleared independently, so the
    // order carries no meaning, but every field bind assigns needs a line here.
    target.mDishName = null;
    target.mTvSurplus = null;
    target.mImgRemove = null;
    target.mTvNum = null;
    target.mImgAdd = null;
    target.mRlDish = null;
    target.mDishPrice = null;
    target.mTvToday = null;
    target.mTvTomorrow = null;
    target.mDishRadioGroup = null;
    target.mDishDescribe = null;
    target.mDishDescribeCon = null;
    target.mAlldishPrice = null;
    target.mDishTag = null;
    target.mDishTags = null;
    target.mToKitchen = null;
    target.mRivKitchen = null;
    target.mTvKitchenName = null;
    target.mStarview = null;
    target.mTvScore = null;
    target.mLlStar = null;
    target.mTvFromCity = null;
    target.mTvSold = null;
    target.mTvGoodComment = null;
    target.tv_collect_num = null;
    target.mDeliciousRecycler = null;
    target.mTvCommentNum = null;
    target.mRecyclerview = null;
    target.mScrollview = null;
    target.mImageGoback = null;
    target.mTvTitleDish = null;
    // mViews is cleared like the cast fields, even though bind stored it without a cast.
    target.mViews = null;
    target.ll_show = null;
    target.mRlTitleDish = null;
    target.mIvShare = null;
    target.mIvParise = null;
    target.mTvPariseNum = null;
    target.mTvResevse = null;
    target.mIvShoppingCar = null;
    target.iv_top_img = null;
    target.cb_see_con = null;
    target.mShopCarNum = null;
    target.tv_kitchentwo_state = null;
    target.ll_operation = null;
    target.tv_outof = null;
    // This is the last field from bind. A new binding added above must get its own null assignment
    // in this method too.
    target.tv_sureBy = null;
  }
}
