/*
 * Connects UnderstandKitchenActivity's annotated view fields to the views of its inflated layout
 * and later detaches them. bind works through the ids one by one. For each id it finds the
 * required view in source through the finder, casts it to the field's type and stores it on the
 * target. For ten of the views it then attaches a debouncing click listener that forwards to
 * target.onViewClicked, which tells the views apart by id. unbind sets every bound field back to
 * null, so the target must not use these fields after unbind unless it binds again.
 */
package com.velmevan.lovetaste.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;

public class UnderstandKitchenActivity$$ViewBinder<T extends UnderstandKitchenActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills all 35 fields in layout order. If an id is missing from source, findRequiredView
     * throws; fields earlier in the list are already set at that point, and the later ones stay
     * null.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each click listener is attached to the view it
        // holds right after that view's own lookup, before the next lookup overwrites it.
        View view;
        // The quoted text only names the field in the error that is raised when the id is not
        // found in source.
        view = finder.findRequiredView(source, R.id.img_banner, "field 'mImgBanner'");
        // castView converts the found view to the field's declared type, here BGABanner. If the
        // layout holds a widget of another class, castView fails and names the same field.
        target.mImgBanner = finder.castView(view, R.id.img_banner, "field 'mImgBanner'");
        view = finder.findRequiredView(source, R.id.kitchen_name, "field 'mKitchenName'");
        target.mKitchenName = finder.castView(view, R.id.kitchen_name, "field 'mKitchenName'");
        view = finder.findRequiredView(source, R.id.cook_name, "field 'mCookName'");
        target.mCookName = finder.castView(view, R.id.cook_name, "field 'mCookName'");
        view = finder.findRequiredView(source, R.id.starview, "field 'mStarview'");
        target.mStarview = finder.castView(view, R.id.starview, "field 'mStarview'");
        view = finder.findRequiredView(source, R.id.tv_score, "field 'mTvScore'");
        target.mTvScore = finder.castView(view, R.id.tv_score, "field 'mTvScore'");
        view = finder.findRequiredView(source, R.id.tv_from_city, "field 'mTvFromCity'");
        target.mTvFromCity = finder.castView(view, R.id.tv_from_city, "field 'mTvFromCity'");
        // The description names both the field and onViewClicked, because this view is required
        // for the field and for the click listener below.
        view = finder.findRequiredView(source, R.id.img_jump, "field 'mImgJump' and method 'onViewClicked'");
        target.mImgJump = finder.castView(view, R.id.img_jump, "field 'mImgJump'");
        // DebouncingOnClickListener lets one click through and ignores further clicks until the
        // main thread has run again. A quick double tap therefore does not, for example, open the
        // map screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view to the same handler. onViewClicked
                // switches on view.getId(), so img_jump, img_jump2 and tv_parise_num, which have
                // no case there, reach its default branch.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.kitchen_story, "field 'mKitchenStory'");
        target.mKitchenStory = finder.castView(view, R.id.kitchen_story, "field 'mKitchenStory'");
        view = finder.findRequiredView(source, R.id.img_jump2, "field 'mImgJump2' and method 'onViewClicked'");
        target.mImgJump2 = finder.castView(view, R.id.img_jump2, "field 'mImgJump2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.kitchen_address, "field 'mKitchenAddress' and method 'onViewClicked'");
        target.mKitchenAddress = finder.castView(view, R.id.kitchen_address, "field 'mKitchenAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_hobby, "field 'mTvHobby'");
        target.mTvHobby = finder.castView(view, R.id.tv_hobby, "field 'mTvHobby'");
        view = finder.findRequiredView(source, R.id.look_rule, "field 'mLookRule' and method 'onViewClicked'");
        target.mLookRule = finder.castView(view, R.id.look_rule, "field 'mLookRule'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_eater_con, "field 'mTvEaterCon'");
        target.mTvEaterCon = finder.castView(view, R.id.tv_eater_con, "field 'mTvEaterCon'");
        view = finder.findRequiredView(source, R.id.kitchen_con, "field 'mKitchenCon'");
        target.mKitchenCon = finder.castView(view, R.id.kitchen_con, "field 'mKitchenCon'");
        view = finder.findRequiredView(source, R.id.comment_recycler, "field 'mCommentRecycler'");
        target.mCommentRecycler = finder.castView(view, R.id.comment_recycler, "field 'mCommentRecycler'");
        view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_parise, "field 'mIvParise' and method 'onViewClicked'");
        target.mIvParise = finder.castView(view, R.id.iv_parise, "field 'mIvParise'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_parise_num, "field 'mTvPariseNum' and method 'onViewClicked'");
        target.mTvPariseNum = finder.castView(view, R.id.tv_parise_num, "field 'mTvPariseNum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_phone, "field 'mImgPhone' and method 'onViewClicked'");
        target.mImgPhone = finder.castView(view, R.id.img_phone, "field 'mImgPhone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
        target.mImgBack = finder.castView(view, R.id.img_back, "field 'mImgBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // From tv_title onward, most views are only shown, filled or hidden by the activity's own
        // code; rl_kitchenmap is the only one of them that gets a click listener.
        view = finder.findRequiredView(source, R.id.tv_createTime, "field 'tv_createTime'");
        target.tv_createTime = finder.castView(view, R.id.tv_createTime, "field 'tv_createTime'");
        view = finder.findRequiredView(source, R.id.rl_kitchen, "field 'mRlKitchen'");
        target.mRlKitchen = finder.castView(view, R.id.rl_kitchen, "field 'mRlKitchen'");
        // rl_kitchenmap is the last view given a click listener; every view after it is bound for
        // display and visibility only.
        view = finder.findRequiredView(source, R.id.rl_kitchenmap, "field 'rl_kitchenmap' and method 'onViewClicked'");
        target.rl_kitchenmap = finder.castView(view, R.id.rl_kitchenmap, "field 'rl_kitchenmap'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mViewpagerScroll is the scroller whose position drives the header fade and the loading
        // of further comment pages in the activity.
        view = finder.findRequiredView(source, R.id.viewpager_scroll, "field 'mViewpagerScroll'");
        target.mViewpagerScroll = finder.castView(view, R.id.viewpager_scroll, "field 'mViewpagerScroll'");
        view = finder.findRequiredView(source, R.id.rl_root, "field 'mRlRoot'");
        target.mRlRoot = finder.castView(view, R.id.rl_root, "field 'mRlRoot'");
        view = finder.findRequiredView(source, R.id.rl_kitchengushi, "field 'rl_kitchengushi'");
        target.rl_kitchengushi = finder.castView(view, R.id.rl_kitchengushi, "field 'rl_kitchengushi'");
        view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName'");
        target.tvRealName = finder.castView(view, R.id.tv_real_name, "field 'tvRealName'");
        view = finder.findRequiredView(source, R.id.tv_healthy, "field 'tvHealthy'");
        target.tvHealthy = finder.castView(view, R.id.tv_healthy, "field 'tvHealthy'");
        view = finder.findRequiredView(source, R.id.tv_thedoor, "field 'tvThedoor'");
        target.tvThedoor = finder.castView(view, R.id.tv_thedoor, "field 'tvThedoor'");
        view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'tv_comment_count'");
        target.tv_comment_count = finder.castView(view, R.id.tv_comment_count, "field 'tv_comment_count'");
        view = finder.findRequiredView(source, R.id.pv_select_address, "field 'pv_select_address'");
        target.pv_select_address = finder.castView(view, R.id.pv_select_address, "field 'pv_select_address'");
        view = finder.findRequiredView(source, R.id.rl_hobby, "field 'rlHobby'");
        target.rlHobby = finder.castView(view, R.id.rl_hobby, "field 'rlHobby'");
        view = finder.findRequiredView(source, R.id.ll_eat_life, "field 'llEatLife'");
        target.llEatLife = finder.castView(view, R.id.ll_eat_life, "field 'llEatLife'");
        // The field name llKitchenBroadcast does not follow the id kitchen_broadcast; the
        // description string uses the field name.
        view = finder.findRequiredView(source, R.id.kitchen_broadcast, "field 'llKitchenBroadcast'");
        target.llKitchenBroadcast = finder.castView(view, R.id.kitchen_broadcast, "field 'llKitchenBroadcast'");
    }

    /**
     * Clears the fields only. The click listeners set in bind stay on the views, and the views
     * themselves are not changed.
     */
    @Override
    public void unbind(T target) {
        // Each line drops the activity's reference to a view. Later null checks, such as the one
        // on pv_select_address in the comment callback, then treat that view as gone.
        target.mImgBanner = null;
        target.mKitchenName = null;
        target.mCookName = null;
        target.mStarview = null;
        target.mTvScore = null;
        target.mTvFromCity = null;
        target.mImgJump = null;
        target.mKitchenStory = null;
        target.mImgJump2 = null;
        target.mKitchenAddress = null;
        target.mTvHobby = null;
        target.mLookRule = null;
        target.mTvEaterCon = null;
        target.mKitchenCon = null;
        target.mCommentRecycler = null;
        target.mIvShare = null;
        target.mIvParise = null;
        target.mTvPariseNum = null;
        target.mImgPhone = null;
        target.mImgBack = null;
        target.mTvTitle = null;
        target.tv_createTime = null;
        target.mRlKitchen = null;
        target.rl_kitchenmap = null;
        target.mViewpagerScroll = null;
        target.mRlRoot = null;
        target.rl_kitchengushi = null;
        target.tvRealName = null;
        target.tvHealthy = null;
        target.tvThedoor = null;
        target.tv_comment_count = null;
        target.pv_select_address = null;
        target.rlHobby = null;
        target.llEatLife = null;
        target.llKitchenBroadcast = null;
    }
}
