/*
 * Wires KitchenMsgActivity's layout to its view fields and its click handler, in the ButterKnife
 * generated-binder style. bind looks up each view by resource id in source through the Finder,
 * casts it to the field's declared type and stores it directly on the target. For a subset of ids
 * it also attaches a debouncing click listener that passes the tapped View to
 * target.onViewClicked. unbind later clears the stored fields in the same order bind set them. The
 * layout must already be inflated when bind runs, because each lookup is required and fails
 * instead of yielding null.
 */
package com.velmevan.lovetaste.view.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.MarqueeView;
import com.velmevan.lovetaste.view.widget.MyScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The bound T extends KitchenMsgActivity lets this binder serve the activity or any subclass.
 * Fields are written directly as target.x, so every bound field must be visible from this package
 * and cannot be private.
 */
public class KitchenMsgActivity$$ViewBinder<T extends KitchenMsgActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs top to bottom with no rollback. If a lookup or cast throws partway, the fields and
     * listeners set before that point stay set, and the rest keep their earlier values. source is
     * the object the Finder searches for each id.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Two scratch locals hold the view just looked up. view2 is used up to the tab_one lookup
        // and view after it, with no difference in behavior. The local view2 is unrelated to the
        // target field view2 assigned further down.
        View view;
        // ButterKnife puts this description into the exception it raises when no view with this id
        // exists. It names both the field and the method, so the error points at every binding
        // that needs the view. Renaming a field leaves these strings stale but does not break
        // binding.
        View view2 = (View) finder.findRequiredView(source, R.id.iv_goback, "field 'mIvGoback' and method 'onViewClicked'");
        // castView checks the found view against the field type. If the layout puts a different
        // widget at iv_goback, binding fails here with the field name in the message, not later at
        // some distant use.
        target.mIvGoback = (ImageView) finder.castView(view2, R.id.iv_goback, "field 'mIvGoback'");
        // DebouncingOnClickListener drops a tap that arrives before its posted re-enable has run
        // on the main thread. ButterKnife shares that flag across all such listeners, so a fast
        // second tap on any wired view in this screen is ignored.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            // Each wired view passes itself as p0, so onViewClicked is one entry point for all of
            // them and must tell them apart, typically by p0.getId(). Adding a click binding here
            // means adding a matching case there.
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.iv_goback1, "field 'mIvGoback1' and method 'onViewClicked'");
        target.mIvGoback1 = (ImageView) finder.castView(view2, R.id.iv_goback1, "field 'mIvGoback1'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field-only binding. The cast is to ImageView, so the layout must hold an image widget at
        // tv_kitchen_pic.
        view2 = (View) finder.findRequiredView(source, R.id.tv_kitchen_pic, "field 'tv_kitchen_pic'");
        target.tv_kitchen_pic = (ImageView) finder.castView(view2, R.id.tv_kitchen_pic, "field 'tv_kitchen_pic'");
        view2 = (View) finder.findRequiredView(source, R.id.tv_detail_cook, "field 'mTvDetailCook' and method 'onViewClicked'");
        target.mTvDetailCook = (TextView) finder.castView(view2, R.id.tv_detail_cook, "field 'mTvDetailCook'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.tv_detail_cook1, "field 'mTvDetailCook1' and method 'onViewClicked'");
        target.mTvDetailCook1 = (TextView) finder.castView(view2, R.id.tv_detail_cook1, "field 'mTvDetailCook1'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.riv_avatar, "field 'mRivAvatar'");
        target.mRivAvatar = (ImageView) finder.castView(view2, R.id.riv_avatar, "field 'mRivAvatar'");
        view2 = (View) finder.findRequiredView(source, R.id.name_kitchen, "field 'mNameKitchen'");
        target.mNameKitchen = (TextView) finder.castView(view2, R.id.name_kitchen, "field 'mNameKitchen'");
        view2 = (View) finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
        target.mTvAddress = (TextView) finder.castView(view2, R.id.tv_address, "field 'mTvAddress'");
        // mStarview is typed RatingBar. Replacing that widget in the layout requires changing the
        // field type and this cast together.
        view2 = (View) finder.findRequiredView(source, R.id.starview, "field 'mStarview'");
        target.mStarview = (RatingBar) finder.castView(view2, R.id.starview, "field 'mStarview'");
        view2 = (View) finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
        target.mTvScore = (TextView) finder.castView(view2, R.id.tv_score, "field 'mTvScore'");
        view2 = (View) finder.findRequiredView(source, R.id.tv_from_city, "field 'mTvFromCity'");
        target.mTvFromCity = (TextView) finder.castView(view2, R.id.tv_from_city, "field 'mTvFromCity'");
        // rl_ziqu and rl_tangshi below are RelativeLayout containers that take clicks, so a tap
        // anywhere in the container is routed to onViewClicked.
        view2 = (View) finder.findRequiredView(source, R.id.rl_ziqu, "field 'mRlZiqu' and method 'onViewClicked'");
        target.mRlZiqu = (RelativeLayout) finder.castView(view2, R.id.rl_ziqu, "field 'mRlZiqu'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2 = (View) finder.findRequiredView(source, R.id.rl_tangshi, "field 'mRlTangshi' and method 'onViewClicked'");
        target.mRlTangshi = (RelativeLayout) finder.castView(view2, R.id.rl_tangshi, "field 'mRlTangshi'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field type is LinearLayout and the cast follows it, so the layout must use a
        // LinearLayout at rl_parise.
        view2 = (View) finder.findRequiredView(source, R.id.rl_parise, "field 'rl_parise' and method 'onViewClicked'");
        target.rl_parise = (LinearLayout) finder.castView(view2, R.id.rl_parise, "field 'rl_parise'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three radio buttons and their RadioGroup are bound only as fields. No listener is
        // added here, so any selection handling has to be set up by the activity itself.
        view2 = (View) finder.findRequiredView(source, R.id.tab_one, "field 'mTabOne'");
        target.mTabOne = (RadioButton) finder.castView(view2, R.id.tab_one, "field 'mTabOne'");
        view = (View) finder.findRequiredView(source, R.id.tab_two, "field 'mTabTwo'");
        target.mTabTwo = (RadioButton) finder.castView(view, R.id.tab_two, "field 'mTabTwo'");
        view = (View) finder.findRequiredView(source, R.id.tab_four, "field 'mTabFour'");
        target.mTabFour = (RadioButton) finder.castView(view, R.id.tab_four, "field 'mTabFour'");
        view = (View) finder.findRequiredView(source, R.id.tab_rg_menu, "field 'mTabRgMenu'");
        target.mTabRgMenu = (RadioGroup) finder.castView(view, R.id.tab_rg_menu, "field 'mTabRgMenu'");
        view = (View) finder.findRequiredView(source, R.id.viewpager_scroll, "field 'mViewpagerScroll'");
        target.mViewpagerScroll = (MyScrollView) finder.castView(view, R.id.viewpager_scroll, "field 'mViewpagerScroll'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_kitchen, "field 'mTvTitleKitchen'");
        target.mTvTitleKitchen = (TextView) finder.castView(view, R.id.tv_title_kitchen, "field 'mTvTitleKitchen'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_kitchen1, "field 'mTvTitleKitchen1'");
        target.mTvTitleKitchen1 = (TextView) finder.castView(view, R.id.tv_title_kitchen1, "field 'mTvTitleKitchen1'");
        // mViews and mViews1 are plain View fields, so they are assigned without castView, and any
        // widget type at these ids binds.
        view = (View) finder.findRequiredView(source, R.id.views, "field 'mViews'");
        target.mViews = view;
        view = (View) finder.findRequiredView(source, R.id.views1, "field 'mViews1'");
        target.mViews1 = view;
        view = (View) finder.findRequiredView(source, R.id.marqueeView, "field 'marqueeView'");
        target.marqueeView = (MarqueeView) finder.castView(view, R.id.marqueeView, "field 'marqueeView'");
        // Field names and ids diverge here and in a few later bindings (ll_broadcast, tv_outof,
        // tv_sureBy). Search by the R.id, not the field name, when matching layout to code.
        view = (View) finder.findRequiredView(source, R.id.ll_kitchenmsg_broadcast, "field 'll_broadcast'");
        target.ll_broadcast = (LinearLayout) finder.castView(view, R.id.ll_kitchenmsg_broadcast, "field 'll_broadcast'");
        view = (View) finder.findRequiredView(source, R.id.rl_title_kitchen, "field 'mRlTitleKitchen'");
        target.mRlTitleKitchen = (RelativeLayout) finder.castView(view, R.id.rl_title_kitchen, "field 'mRlTitleKitchen'");
        view = (View) finder.findRequiredView(source, R.id.rl_title_kitchen1, "field 'mRlTitleKitchen1'");
        target.mRlTitleKitchen1 = (RelativeLayout) finder.castView(view, R.id.rl_title_kitchen1, "field 'mRlTitleKitchen1'");
        view = (View) finder.findRequiredView(source, R.id.rl_kitchen, "field 'mRlKitchen'");
        target.mRlKitchen = (RelativeLayout) finder.castView(view, R.id.rl_kitchen, "field 'mRlKitchen'");
        view = (View) finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
        target.mRlRoot = (RelativeLayout) finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
        view = (View) finder.findRequiredView(source, R.id.rl_bottom_msg, "field 'rl_bottom_msg'");
        target.rl_bottom_msg = (LinearLayout) finder.castView(view, R.id.rl_bottom_msg, "field 'rl_bottom_msg'");
        view = (View) finder.findRequiredView(source, R.id.ll_tab, "field 'mLlTab'");
        target.mLlTab = (LinearLayout) finder.castView(view, R.id.ll_tab, "field 'mLlTab'");
        view = (View) finder.findRequiredView(source, R.id.ll_height, "field 'mLlHeight'");
        target.mLlHeight = (LinearLayout) finder.castView(view, R.id.ll_height, "field 'mLlHeight'");
        // iv_share, and iv_shopping_car further down, are image views wired to onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'mIvShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_parise and the count text beside it are field-only. Of the praise views, only
        // rl_parise above is wired to onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.iv_parise, "field 'mIvParise'");
        target.mIvParise = (ImageView) finder.castView(view, R.id.iv_parise, "field 'mIvParise'");
        view = (View) finder.findRequiredView(source, R.id.tv_parise_num, "field 'mTvPariseNum'");
        target.mTvPariseNum = (TextView) finder.castView(view, R.id.tv_parise_num, "field 'mTvPariseNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_tomo_resevre, "field 'mTvTomoResevre'");
        target.mTvTomoResevre = (TextView) finder.castView(view, R.id.tv_tomo_resevre, "field 'mTvTomoResevre'");
        view = (View) finder.findRequiredView(source, R.id.allPrice, "field 'mAllPrice'");
        target.mAllPrice = (TextView) finder.castView(view, R.id.allPrice, "field 'mAllPrice'");
        view = (View) finder.findRequiredView(source, R.id.iv_shopping_car, "field 'mIvShoppingCar' and method 'onViewClicked'");
        target.mIvShoppingCar = (ImageView) finder.castView(view, R.id.iv_shopping_car, "field 'mIvShoppingCar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_kitchen_bkts, "field 'tv_kitchen_bkts'");
        target.tv_kitchen_bkts = (TextView) finder.castView(view, R.id.tv_kitchen_bkts, "field 'tv_kitchen_bkts'");
        view = (View) finder.findRequiredView(source, R.id.tv_kitchen_ziqu, "field 'tv_kitchen_ziqu'");
        target.tv_kitchen_ziqu = (TextView) finder.castView(view, R.id.tv_kitchen_ziqu, "field 'tv_kitchen_ziqu'");
        view = (View) finder.findRequiredView(source, R.id.tv_kitchen_waisong, "field 'tv_kitchen_waisong'");
        target.tv_kitchen_waisong = (TextView) finder.castView(view, R.id.tv_kitchen_waisong, "field 'tv_kitchen_waisong'");
        view = (View) finder.findRequiredView(source, R.id.tvCount, "field 'mTvCount'");
        target.mTvCount = (TextView) finder.castView(view, R.id.tvCount, "field 'mTvCount'");
        // tv_monitoring is a TextView that is wired for clicks, unlike the other kitchen text
        // fields bound around it.
        view = (View) finder.findRequiredView(source, R.id.tv_monitoring, "field 'tv_monitoring' and method 'onViewClicked'");
        target.tv_monitoring = (TextView) finder.castView(view, R.id.tv_monitoring, "field 'tv_monitoring'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_kitchengushi, "field 'tv_kitchengushi'");
        target.tv_kitchengushi = (TextView) finder.castView(view, R.id.tv_kitchengushi, "field 'tv_kitchengushi'");
        view = (View) finder.findRequiredView(source, R.id.tv_juli, "field 'tv_juli'");
        target.tv_juli = (TextView) finder.castView(view, R.id.tv_juli, "field 'tv_juli'");
        view = (View) finder.findRequiredView(source, R.id.horizaontalLayout, "field 'horizaontalLayout'");
        target.horizaontalLayout = (LinearLayout) finder.castView(view, R.id.horizaontalLayout, "field 'horizaontalLayout'");
        view = (View) finder.findRequiredView(source, R.id.kitchen_scrollview, "field 'mKitchenScrollview'");
        target.mKitchenScrollview = (LinearLayout) finder.castView(view, R.id.kitchen_scrollview, "field 'mKitchenScrollview'");
        // view1, view2 and view4 are untyped View fields, bound like mViews above without a cast.
        view = (View) finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        view = (View) finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view2 = view;
        view = (View) finder.findRequiredView(source, R.id.view4, "field 'view4'");
        target.view4 = view;
        // These four RecyclerViews are bound only as references. Adapters and layout managers are
        // not set here, so the activity must attach them after bind before any rows appear.
        view = (View) finder.findRequiredView(source, R.id.recycler_one, "field 'mRecyclerOne'");
        target.mRecyclerOne = (RecyclerView) finder.castView(view, R.id.recycler_one, "field 'mRecyclerOne'");
        view = (View) finder.findRequiredView(source, R.id.recycler_two, "field 'mRecyclerTwo'");
        target.mRecyclerTwo = (RecyclerView) finder.castView(view, R.id.recycler_two, "field 'mRecyclerTwo'");
        view = (View) finder.findRequiredView(source, R.id.mealTicketList, "field 'mealTicketList'");
        target.mealTicketList = (RecyclerView) finder.castView(view, R.id.mealTicketList, "field 'mealTicketList'");
        view = (View) finder.findRequiredView(source, R.id.rec_kitchen_comment, "field 'rec_kitchen_comment'");
        target.rec_kitchen_comment = (RecyclerView) finder.castView(view, R.id.rec_kitchen_comment, "field 'rec_kitchen_comment'");
        view = (View) finder.findRequiredView(source, R.id.rl_ticket, "field 'rl_ticket'");
        target.rl_ticket = (RelativeLayout) finder.castView(view, R.id.rl_ticket, "field 'rl_ticket'");
        // cb_see_con is a CheckBox bound without a listener, while ll_show right after it takes
        // the click. Any checked-state listener on the box has to be set elsewhere.
        view = (View) finder.findRequiredView(source, R.id.cb_see_con, "field 'cb_see_con'");
        target.cb_see_con = (CheckBox) finder.castView(view, R.id.cb_see_con, "field 'cb_see_con'");
        view = (View) finder.findRequiredView(source, R.id.ll_show, "field 'll_show' and method 'onViewClicked'");
        target.ll_show = (LinearLayout) finder.castView(view, R.id.ll_show, "field 'll_show'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'");
        target.ll_comment = (LinearLayout) finder.castView(view, R.id.ll_comment, "field 'll_comment'");
        view = (View) finder.findRequiredView(source, R.id.comments_recycler, "field 'comments_recycler'");
        // The cast is to TagFlowLayout, not RecyclerView, so the layout at comments_recycler must
        // be that flow layout, and RecyclerView adapters do not apply to it.
        target.comments_recycler = (TagFlowLayout) finder.castView(view, R.id.comments_recycler, "field 'comments_recycler'");
        view = (View) finder.findRequiredView(source, R.id.rl_kitchen_bottom, "field 'rl_kitchen_bottom'");
        target.rl_kitchen_bottom = (RelativeLayout) finder.castView(view, R.id.rl_kitchen_bottom, "field 'rl_kitchen_bottom'");
        view = (View) finder.findRequiredView(source, R.id.tv_kichenmsg_outof, "field 'tv_outof'");
        target.tv_outof = (TextView) finder.castView(view, R.id.tv_kichenmsg_outof, "field 'tv_outof'");
        view = (View) finder.findRequiredView(source, R.id.tv_kitchenmsg_sureBuy, "field 'tv_sureBy'");
        target.tv_sureBy = (TextView) finder.castView(view, R.id.tv_kitchenmsg_sureBuy, "field 'tv_sureBy'");
        // The TabLayout from the design support library gets no listener here, the same as the
        // radio tabs.
        view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
        target.tabLayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tabLayout'");
        ((View) finder.findRequiredView(source, R.id.rl_peisong, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // rl_peisong is bound for its click only. The view is looked up and given a listener
            // but stored in no field, so the activity cannot reach it through a field.
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls each field bind assigned, in the same order, so the target no longer holds the old
     * view references. Listeners attached in bind are not removed here and stay on the views.
     */
    public void unbind(T target) {
        target.mIvGoback = null;
        target.mIvGoback1 = null;
        target.tv_kitchen_pic = null;
        target.mTvDetailCook = null;
        target.mTvDetailCook1 = null;
        target.mRivAvatar = null;
        target.mNameKitchen = null;
        target.mTvAddress = null;
        target.mStarview = null;
        target.mTvScore = null;
        target.mTvFromCity = null;
        target.mRlZiqu = null;
        target.mRlTangshi = null;
        target.rl_parise = null;
        target.mTabOne = null;
        target.mTabTwo = null;
        target.mTabFour = null;
        target.mTabRgMenu = null;
        target.mViewpagerScroll = null;
        target.mTvTitleKitchen = null;
        target.mTvTitleKitchen1 = null;
        target.mViews = null;
        target.mViews1 = null;
        target.marqueeView = null;
        target.ll_broadcast = null;
        target.mRlTitleKitchen = null;
        target.mRlTitleKitchen1 = null;
        target.mRlKitchen = null;
        target.mRlRoot = null;
        target.rl_bottom_msg = null;
        target.mLlTab = null;
        target.mLlHeight = null;
        target.mIvShare = null;
        target.mIvParise = null;
        target.mTvPariseNum = null;
        target.mTvTomoResevre = null;
        target.mAllPrice = null;
        target.mIvShoppingCar = null;
        target.tv_kitchen_bkts = null;
        target.tv_kitchen_ziqu = null;
        target.tv_kitchen_waisong = null;
        target.mTvCount = null;
        target.tv_monitoring = null;
        target.tv_kitchengushi = null;
        target.tv_juli = null;
        target.horizaontalLayout = null;
        target.mKitchenScrollview = null;
        // This clears the target field view2, not the local of the same name in bind.
        target.view1 = null;
        target.view2 = null;
        target.view4 = null;
        target.mRecyclerOne = null;
        target.mRecyclerTwo = null;
        target.mealTicketList = null;
        target.rec_kitchen_comment = null;
        target.rl_ticket = null;
        target.cb_see_con = null;
        target.ll_show = null;
        target.ll_comment = null;
        target.comments_recycler = null;
        target.rl_kitchen_bottom = null;
        target.tv_outof = null;
        target.tv_sureBy = null;
        // tabLayout is the last field. rl_peisong, the final lookup in bind, has no line here
        // because it was never stored in a field.
        target.tabLayout = null;
    }
}
