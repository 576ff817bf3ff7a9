/*
 * Binds MineFragment's layout views to its fields through ButterKnife. bind looks up each id in
 * source, casts the view to the field's type and stores it in the fragment. The first eleven
 * lookups also attach a DebouncingOnClickListener that passes the click to target.onViewClicked,
 * so one switch in the fragment handles every clickable row. unbind sets the same 27 fields back
 * to null. So bind must run after the layout exists and before any field is read, and after unbind
 * every one of these fields reads as null.
 */
package com.velmevan.lovetaste.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.view.widget.scroll.BounceScrollView;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if source lacks one of these ids, findRequiredView fails and reports
   * the quoted description. A layout change that removes or renames an id therefore breaks here,
   * instead of leaving a null field for later code to trip on.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is cast, stored and given its listener
    // before the next findRequiredView overwrites it.
    View view;
    // The description names both the field and the click method tied to this id, so a failure
    // message shows everything that depends on it.
    view = finder.findRequiredView(source, R.id.ll_edit_psersonmsg, "field 'mLlEditPsersonmsg' and method 'onViewClicked'");
    // castView converts to the field's declared type, LinearLayout here. If the layout uses a
    // different widget class for this id, the cast fails with the quoted field name.
    target.mLlEditPsersonmsg = finder.castView(view, R.id.ll_edit_psersonmsg, "field 'mLlEditPsersonmsg'");
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // re-enable, so a quick double tap does not start two activities from onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onViewClicked can choose its action from
        // view.getId().
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_progressing, "field 'mMineProgressing' and method 'onViewClicked'");
    target.mMineProgressing = finder.castView(view, R.id.mine_progressing, "field 'mMineProgressing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_evaluate, "field 'mMineEvaluate' and method 'onViewClicked'");
    target.mMineEvaluate = finder.castView(view, R.id.mine_evaluate, "field 'mMineEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_complete, "field 'mMineComplete' and method 'onViewClicked'");
    target.mMineComplete = finder.castView(view, R.id.mine_complete, "field 'mMineComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_collect, "field 'mRlMineCollect' and method 'onViewClicked'");
    target.mRlMineCollect = finder.castView(view, R.id.rl_mine_collect, "field 'mRlMineCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_ticket, "field 'mRlMineTicket' and method 'onViewClicked'");
    target.mRlMineTicket = finder.castView(view, R.id.rl_mine_ticket, "field 'mRlMineTicket'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_mine_preference, "field 'mRlMinePreference' and method 'onViewClicked'");
    target.mRlMinePreference = finder.castView(view, R.id.rl_mine_preference, "field 'mRlMinePreference'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_invite_friend, "field 'mRlInviteFriend' and method 'onViewClicked'");
    target.mRlInviteFriend = finder.castView(view, R.id.rl_invite_friend, "field 'mRlInviteFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_becomen_cook, "field 'mRlBecomenCook' and method 'onViewClicked'");
    target.mRlBecomenCook = finder.castView(view, R.id.rl_becomen_cook, "field 'mRlBecomenCook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_safety, "field 'mRlSafety' and method 'onViewClicked'");
    target.mRlSafety = finder.castView(view, R.id.rl_safety, "field 'mRlSafety'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_more, "field 'mRlMore' and method 'onViewClicked'");
    target.mRlMore = finder.castView(view, R.id.rl_more, "field 'mRlMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are only stored in fields. Clicks on these sixteen ids are not sent to
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.ivJump, "field 'mIvJump'");
    target.mIvJump = finder.castView(view, R.id.ivJump, "field 'mIvJump'");
    view = finder.findRequiredView(source, R.id.ivJumps, "field 'mIvJumps'");
    target.mIvJumps = finder.castView(view, R.id.ivJumps, "field 'mIvJumps'");
    view = finder.findRequiredView(source, R.id.ivInviteFriend, "field 'mIvInviteFriend'");
    target.mIvInviteFriend = finder.castView(view, R.id.ivInviteFriend, "field 'mIvInviteFriend'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.mine_nickname, "field 'mMineNickname'");
    target.mMineNickname = finder.castView(view, R.id.mine_nickname, "field 'mMineNickname'");
    view = finder.findRequiredView(source, R.id.rl_parentview, "field 'mRlParentview'");
    target.mRlParentview = finder.castView(view, R.id.rl_parentview, "field 'mRlParentview'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'mTvTitleName'");
    target.mTvTitleName = finder.castView(view, R.id.tv_title_name, "field 'mTvTitleName'");
    // mView is declared as plain View, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.view, "field 'mView'");
    target.mView = view;
    view = finder.findRequiredView(source, R.id.imageAvatar, "field 'mImageAvatar'");
    target.mImageAvatar = finder.castView(view, R.id.imageAvatar, "field 'mImageAvatar'");
    view = finder.findRequiredView(source, R.id.tvSetting, "field 'mTvSetting'");
    target.mTvSetting = finder.castView(view, R.id.tvSetting, "field 'mTvSetting'");
    view = finder.findRequiredView(source, R.id.tv_edit_personmsg, "field 'editPersonmsg'");
    target.editPersonmsg = finder.castView(view, R.id.tv_edit_personmsg, "field 'editPersonmsg'");
    view = finder.findRequiredView(source, R.id.tvProgress, "field 'mTvProgress'");
    target.mTvProgress = finder.castView(view, R.id.tvProgress, "field 'mTvProgress'");
    view = finder.findRequiredView(source, R.id.tvEvaluate, "field 'mTvEvaluate'");
    target.mTvEvaluate = finder.castView(view, R.id.tvEvaluate, "field 'mTvEvaluate'");
    view = finder.findRequiredView(source, R.id.tvComplete, "field 'mTvComplete'");
    target.mTvComplete = finder.castView(view, R.id.tvComplete, "field 'mTvComplete'");
    view = finder.findRequiredView(source, R.id.ticketNum, "field 'mTicketNum'");
    target.mTicketNum = finder.castView(view, R.id.ticketNum, "field 'mTicketNum'");
    view = finder.findRequiredView(source, R.id.rlTitle, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rlTitle, "field 'mRlTitle'");
  }

  /**
   * Clears exactly the fields bind set, in the same order. The click listeners attached in bind
   * stay on the views; only the fragment's references to the old view tree are dropped.
   */
  @Override public void unbind(T target) {
    target.mLlEditPsersonmsg = null;
    target.mMineProgressing = null;
    target.mMineEvaluate = null;
    target.mMineComplete = null;
    target.mRlMineCollect = null;
    target.mRlMineTicket = null;
    target.mRlMinePreference = null;
    target.mRlInviteFriend = null;
    target.mRlBecomenCook = null;
    target.mRlSafety = null;
    target.mRlMore = null;
    target.mIvJump = null;
    target.mIvJumps = null;
    target.mIvInviteFriend = null;
    target.mScrollView = null;
    target.mMineNickname = null;
    target.mRlParentview = null;
    target.mTvTitleName = null;
    target.mView = null;
    target.mImageAvatar = null;
    target.mTvSetting = null;
    target.editPersonmsg = null;
    target.mTvProgress = null;
    target.mTvEvaluate = null;
    target.mTvComplete = null;
    target.mTicketNum = null;
    target.mRlTitle = null;
  }
}
