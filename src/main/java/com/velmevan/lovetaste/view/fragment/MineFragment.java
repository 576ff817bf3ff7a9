/*
 * Drives the profile tab. Each time the fragment resumes, it shows either the signed-in user's
 * data or a signed-out placeholder, and it asks the API for the coupon count. The stored "token"
 * preference is the shared switch. A non-empty token loads the profile through the presenter and
 * lets the order and profile rows open their screens; without one those rows open LoginActivity,
 * and onResponse removes the token when the server reports a timeout or the reply cannot be read.
 * Scrolling fades a separate title bar in and out with two reused alpha animations. The invite and
 * cook rows fetch a page URL and open a bottom sheet that shares it through UMShareAPI.
 */
package com.velmevan.lovetaste.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.H5PageBean;
import com.velmevan.lovetaste.model.MineTicketCountBean;
import com.velmevan.lovetaste.model.UserMessageBean;
import com.velmevan.lovetaste.presenter.MineFragmentContract;
import com.velmevan.lovetaste.presenter.MineFragmentImpl;
import com.velmevan.lovetaste.utils.DensityUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.activity.CompleteActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.MineCollectActivity;
import com.velmevan.lovetaste.view.activity.MineTastePreferenceActivity;
import com.velmevan.lovetaste.view.activity.MineTicketActivity;
import com.velmevan.lovetaste.view.activity.MoreActivity;
import com.velmevan.lovetaste.view.activity.NotEvaluatedActivity;
import com.velmevan.lovetaste.view.activity.ProgressingActivity;
import com.velmevan.lovetaste.view.activity.PublicH5Activity;
import com.velmevan.lovetaste.view.activity.SettingActivity;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.velmevan.lovetaste.view.widget.dialog.BottomDialog;
import com.velmevan.lovetaste.view.widget.scroll.BounceScrollView;
import com.meikoz.core.base.BaseFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的
 */

public class MineFragment extends BaseFragment implements MineFragmentContract.MineFragmentView {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Bind(R.id.ll_edit_psersonmsg)
    LinearLayout mLlEditPsersonmsg;
    @Bind(R.id.mine_progressing)
    TextView mMineProgressing;
    @Bind(R.id.mine_evaluate)
    TextView mMineEvaluate;
    @Bind(R.id.mine_complete)
    TextView mMineComplete;
    @Bind(R.id.rl_mine_collect)
    RelativeLayout mRlMineCollect;
    @Bind(R.id.rl_mine_ticket)
    RelativeLayout mRlMineTicket;
    @Bind(R.id.rl_mine_preference)
    RelativeLayout mRlMinePreference;
    @Bind(R.id.rl_invite_friend)
    RelativeLayout mRlInviteFriend;
    @Bind(R.id.rl_becomen_cook)
    RelativeLayout mRlBecomenCook;
    @Bind(R.id.rl_safety)
    RelativeLayout mRlSafety;
    @Bind(R.id.rl_more)
    RelativeLayout mRlMore;
    @Bind(R.id.ivJump)
    ImageView mIvJump;
    @Bind(R.id.ivJumps)
    ImageView mIvJumps;
    @Bind(R.id.ivInviteFriend)
    ImageView mIvInviteFriend;
    @Bind(R.id.scrollView)
    BounceScrollView mScrollView;
    @Bind(R.id.mine_nickname)
    TextView mMineNickname;
    @Bind(R.id.rl_parentview)
    RelativeLayout mRlParentview;
    @Bind(R.id.tv_title_name)
    TextView mTvTitleName;
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.imageAvatar)
    ImageView mImageAvatar;
    @Bind(R.id.tvSetting)
    TextView mTvSetting;
    @Bind(R.id.tv_edit_personmsg)
    TextView editPersonmsg;
    @Bind(R.id.tvProgress)
    TextView mTvProgress;
    @Bind(R.id.tvEvaluate)
    TextView mTvEvaluate;
    @Bind(R.id.tvComplete)
    TextView mTvComplete;
    @Bind(R.id.ticketNum)
    TextView mTicketNum;
    @Bind(R.id.rlTitle)
    RelativeLayout mRlTitle;
    /**
     * Height of the edit-profile header, read after the first layout. It marks the scroll distance
     * over which the title background turns from transparent to white.
     */
    int mHeight;
    /**
     * True once the fade-in has started and false once the fade-out has started. It stops either
     * fade from restarting on every scroll event on the same side of the threshold.
     */
    boolean isAnimation = false;
    /**
     * Fade-in animation, created on first use in startAnimation and reused after that.
     */
    private AlphaAnimation alphaAnimation0toone;
    /**
     * Fade-out animation, created on first use in startAnimation and reused after that.
     */
    private AlphaAnimation alphaAnimationoneto0;
    /**
     * Last non-empty page URL returned by getH5PageUrl; the same value is passed straight to the
     * share sheet.
     */
    private String mMH5Url;

    /**
     * Refreshing here rather than in onInitView fetches the profile and the coupon count again
     * every time the fragment resumes. For example, coming back from LoginActivity or
     * SettingActivity shows the new state without recreating the view.
     */
    @Override
    public void onResume() {
        super.onResume();
        initView();
        // Both values go into the request body unchanged. The label only changes if the server
        // answers with its success code.
        onGetCount(1, -1);
    }

    private void initView() {
        // TextUtils.isEmpty treats a missing (null) token and an empty one alike, so both count as
        // signed out.
        if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
            ((MineFragmentImpl) mPresenter).onGetPersonMsg(PreferenceUtils.getString(mContext, "token"));
            editPersonmsg.setText("点击编辑个人资料");
        } else {
            // The signed-out branch resets the avatar, both name views, the three order badges and
            // the coupon label, which onResponse and onGetCount fill. Data from an earlier session
            // is therefore not left on screen after the token is removed.
            mImageAvatar.setImageResource(R.mipmap.img_avatar);
            mMineNickname.setText("未登录");
            editPersonmsg.setText("点击登录 查看更多信息");
            mTvTitleName.setText("未登录");
            mTvProgress.setVisibility(View.GONE);
            mTvEvaluate.setVisibility(View.GONE);
            mTvComplete.setVisibility(View.GONE);
            mTicketNum.setText("0张可用");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Fixed scroll offset of 80dp, converted to pixels, at which startAnimation fades the
        // floating title in or out.
        final int px = DensityUtils.dip2px(getActivity(), 80);
        LogUtils.e("PX===" + px);
        // The title bar starts fully transparent; only startAnimation's listeners change its real
        // alpha afterwards.
        mRlTitle.setAlpha(0);
        ViewTreeObserver vto = mRlParentview.getViewTreeObserver();
        // Views report a height of zero until the first layout pass. So mHeight is read, and the
        // scroll listener added, inside a global layout callback instead of directly in
        // onInitView.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTvTitleName.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Read here because the header only has its measured height after layout; the
                // scroll bands below divide by it.
                mHeight = mLlEditPsersonmsg.getHeight();
                // Each run of this layout callback adds one scroll listener to mScrollView.
                mScrollView.addOnScrollChangedListener(new BounceScrollView.onScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int y) {
                        if (y <= 0) {   //设置标题的背景颜色
                            mTvTitleName.setBackgroundColor(Color.TRANSPARENT);
                        } else if (y > 0 && y <= mHeight) { //滑动距离不超过头部高度时，设置背景和字体颜色
                            float scale = (float) y / mHeight;
                            float alpha = (255 * scale);
                            mTvTitleName.setTextColor(Color.parseColor("#333333"));
                            mTvTitleName.setBackgroundColor(Color.WHITE);
                        } else {    //滑动超过头部高度时设置白色背景
                            mTvTitleName.setBackgroundColor(Color.WHITE);
                        }
                        // The fade of mRlTitle is decided apart from the colour bands above,
                        // against the fixed px threshold rather than mHeight. For example, with px
                        // 240, y 300 fades the title in and a later y 100 fades it out.
                        startAnimation(y, px);
                    }
                });
            }
        });
    }

    /**
     * Switches mRlTitle between hidden and shown only when y crosses px, using isAnimation to
     * remember which fade ran last. With px 240, scrolling from 0 to 300 starts the fade-in once,
     * at the first y of 240 or more. Scrolling back to 200 starts the fade-out once, and further
     * events on the same side do nothing.
     */
    private void startAnimation(int y, int px) {
        if (y >= px) {//设置下拉多少高度后仔开始渐变
            if (!isAnimation) {
                if (alphaAnimation0toone == null) {
                    alphaAnimation0toone = new AlphaAnimation(0.0f, 1.0f);
                    alphaAnimation0toone.setDuration(500);
                    alphaAnimation0toone.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The real alpha is set to 1 when the fade starts. An AlphaAnimation
                            // only changes how the view is drawn while it runs, so without this
                            // the title would vanish again when the animation ends.
                            mRlTitle.setAlpha(1.0f);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                mRlTitle.setAnimation(alphaAnimation0toone);
                alphaAnimation0toone.start();
                // The flag is set right away rather than at the end of the animation. Scroll
                // events that arrive during the 500 ms fade therefore cannot start it again.
                isAnimation = true;
            }
        } else {
            if (isAnimation) {
                if (alphaAnimationoneto0 == null) {
                    alphaAnimationoneto0 = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimationoneto0.setDuration(500);
                    alphaAnimationoneto0.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The real alpha drops to 0 only when the fade-out ends. Until then
                            // the view keeps alpha 1 and the animation draws it fading.
                            mRlTitle.setAlpha(0.0f);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
                mRlTitle.setAnimation(alphaAnimationoneto0);
                alphaAnimationoneto0.start();
                isAnimation = false;
            }
        }
    }

    /**
     * Returns how far the layout reaches past the screen area above a 48dp bottom bar: layout
     * height minus (screen height minus bar height). For example, layout 2400, screen 1920 and bar
     * 144 give 2400 - 1776 = 624. A layout shorter than that area gives a negative value.
     */
    private int getMaxScroll() {
        int layoutHeight = mRlParentview.getHeight();
        LogUtils.e("layout Height" + layoutHeight);
        int screenHeight = ScreenUtils.getScreenHeight(getActivity());
        LogUtils.e("Screen Height" + screenHeight);
        int bottomBarheight = ScreenUtils.dip2px(getActivity(), 48);
        LogUtils.e("bottomBar Height" + bottomBarheight);

        int NavMaxHeight = layoutHeight - (screenHeight - bottomBarheight);
        return NavMaxHeight;
    }

    /**
     * Names the contract for BaseFragment. initView casts mPresenter to MineFragmentImpl, so the
     * presenter behind this contract must be that class or the cast throws ClassCastException.
     */
    @Override
    protected Class getLogicClazz() {
        return MineFragmentContract.class;
    }

    /**
     * One handler for all eleven clickable rows, chosen by view id. The edit, order, collect,
     * ticket and preference rows check the token and open LoginActivity when it is missing. The
     * invite, cook, safety and more rows do no token check.
     */
    @OnClick({R.id.ll_edit_psersonmsg, R.id.mine_progressing, R.id.mine_evaluate,
            R.id.mine_complete, R.id.rl_mine_collect, R.id.rl_mine_ticket,
            R.id.rl_mine_preference, R.id.rl_invite_friend, R.id.rl_becomen_cook,
            R.id.rl_safety, R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_edit_psersonmsg:
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    startActivity(new Intent(mContext, SettingActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.mine_progressing:
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    startActivity(new Intent(mContext, ProgressingActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.mine_evaluate:
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    startActivity(new Intent(mContext, NotEvaluatedActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.mine_complete:
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    startActivity(new Intent(mContext, CompleteActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_mine_collect:
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    startActivity(new Intent(mContext, MineCollectActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_mine_ticket:
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    startActivity(new Intent(mContext, MineTicketActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_mine_preference:
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    startActivity(new Intent(mContext, MineTastePreferenceActivity.class));
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.rl_invite_friend:
                // Opens no screen directly: it fetches the page URL for type 24 and, on success,
                // shows the share sheet. The cook row below does the same with type 2.
                getH5PageUrl(24);
                break;
            case R.id.rl_becomen_cook:
                getH5PageUrl(2);
                break;
            case R.id.rl_safety:
                // The safety row opens PublicH5Activity at once, with a fixed page id and title in
                // the extras and no request from this fragment.
                Intent intentSafety = new Intent(mContext, PublicH5Activity.class);
                intentSafety.putExtra("h5Id", 19);
                intentSafety.putExtra("h5Name", "安全保障");
                startActivity(intentSafety);
                break;
            case R.id.rl_more:
                startActivity(new Intent(mContext, MoreActivity.class));
                break;
        }
    }

    @Override
    public void onResponse(UserMessageBean response) {
        LogUtils.e("request person info " + response);
        // Only code 100000 fills the screen. Any other code falls through to the token cleanup
        // below and leaves the views as they were.
        if (response.getCode() == 100000) {
            UserMessageBean.DataBean.UserDataBean mUserData = response.getData().getUserData();
            UserMessageBean.DataBean.UserInfoBean mUserInfo = response.getData().getUserInfo();
            // Choice of avatar URL. registerSource 0 always prefixes the stored webroot. Otherwise
            // a headImage containing "http" is loaded as given, and anything else is prefixed too.
            // For example, webroot W and headImage a.png load W/a.png.
            if (mUserInfo.getRegisterSource() == 0) {
                Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + mUserInfo.getHeadImage())
                        .centerCrop()
                        .animate(R.anim.anim_sacle_lanuch)
                        .transform(new GlideCircleTransform(mContext))
                        .into(mImageAvatar);
            } else {
                if (mUserInfo.getHeadImage().contains("http")) {
                    Glide.with(mContext).load(mUserInfo.getHeadImage())
                            .centerCrop()
                            .animate(R.anim.anim_sacle_lanuch)
                            .transform(new GlideCircleTransform(mContext))
                            .into(mImageAvatar);
                } else {
                    Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + mUserInfo.getHeadImage())
                            .centerCrop()
                            .animate(R.anim.anim_sacle_lanuch)
                            .transform(new GlideCircleTransform(mContext))
                            .into(mImageAvatar);
                }
            }
            mMineNickname.setText(mUserInfo.getNickname());
            mTvTitleName.setText(mUserInfo.getNickname());
            // Each order badge is shown only for a non-zero count, so a count of 0 hides the badge
            // instead of showing "0". The same rule applies to num2 and num3 below.
            if (response.getData().getNum1() != 0) {
                mTvProgress.setVisibility(View.VISIBLE);
                mTvProgress.setText(response.getData().getNum1() + "");
            } else {
                mTvProgress.setVisibility(View.GONE);
            }
            if (response.getData().getNum2() != 0) {
                mTvEvaluate.setVisibility(View.VISIBLE);
                mTvEvaluate.setText(response.getData().getNum2() + "");
            } else {
                mTvEvaluate.setVisibility(View.GONE);
            }
            if (response.getData().getNum3() != 0) {
                mTvComplete.setVisibility(View.VISIBLE);
                mTvComplete.setText(response.getData().getNum3() + "");
            } else {
                mTvComplete.setVisibility(View.GONE);
            }
            // mTvSetting changes only when a food style is present. An empty or missing style
            // leaves whatever text the view already had.
            String foodStyle = mUserData.getFoodStyle();
            if (!TextUtils.isEmpty(foodStyle)) {
                mTvSetting.setText("已设置");
            }

        } else {
            /*登录超时或消息无法读取时删掉本地保存的token*/
            try {
                // A message containing 超时 (timeout) removes the stored token, so the next onResume
                // shows the signed-out state. If reading the message throws, for example when it
                // is null at the contains call, the catch removes the token as well.
                LogUtils.e("超时" + response.getMessage());
                if (response.getMessage().contains("超时")) {
                    if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                        PreferenceUtils.remove(mContext, "token");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                    PreferenceUtils.remove(mContext, "token");
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failed profile request only shows a toast; the token and the current views stay
        // unchanged.
        ToastUtils.showToast(mContext, "请求失败，请检查网络状态");
    }

    /**
     * 获取可用优惠卷数量
     */
    private void onGetCount(int couponStatus, int couponType) {
        // Builds a JSON object from the two arguments, for example couponStatus 1 and couponType
        // -1 for the call in onResume. That object is sent as the request body together with the
        // stored token.
        Gson gson = new Gson();
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("couponStatus", couponStatus);
        maps.put("couponType", couponType);
        String json = gson.toJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        // enqueue runs the request in the background. Retrofit delivers the callbacks on the
        // Android main thread, which is why they can set mTicketNum directly.
        ApiInterface.ApiFactory.createApi().getTicketCount(PreferenceUtils.getString(mContext, "token"), body).enqueue(new Callback<MineTicketCountBean>() {
            @Override
            public void onResponse(Call<MineTicketCountBean> call, Response<MineTicketCountBean> response) {
                // A null body, which Retrofit gives for an unsuccessful HTTP status, or a code
                // other than 100000 leaves the coupon label unchanged. Network failures are
                // ignored as well.
                if (response.body() != null) {
                    MineTicketCountBean responseBody = response.body();
                    if (responseBody.getCode() == 100000) {
                        mTicketNum.setText(responseBody.getData() + "张优惠券");
                    }
                }
            }

            @Override
            public void onFailure(Call<MineTicketCountBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取H5跳转页面
     *
     * @param h5id
     */
    private void getH5PageUrl(int h5id) {
        ((MainActivity) getActivity()).showPDialog();
        // The activity's progress dialog is shown before the request and dismissed in both
        // callbacks. The body carries the argument as "type", for example type 24 for the invite
        // row.
        Gson gson = new Gson();
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("type", h5id);
        String json = gson.toJson(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiInterface.ApiFactory.createApi().getH5Page(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<H5PageBean>() {
                    @Override
                    public void onResponse(Call<H5PageBean> call, Response<H5PageBean> response) {
                        // The fragment may have been detached while the request was running.
                        // Without an activity the dialog cannot be dismissed or the sheet shown,
                        // so the result is dropped.
                        if (getActivity() == null) {
                            return;
                        }
                        ((MainActivity) getActivity()).dismissPDialog();
                        if (response != null) {
                            if (response.body() != null) {
                                if (response.body().getCode() == 100000) {
                                    // Only a non-empty URL is stored and opens the sheet. An empty
                                    // URL or another code is only logged, and nothing is shown to
                                    // the user.
                                    if (!TextUtils.isEmpty(response.body().getData())) {
                                        mMH5Url = response.body().getData();
                                        showButtomSelectDialog(mMH5Url);
                                    } else {
                                        LogUtils.e("获取到的分享URL地址为空");
                                    }
                                } else {
                                    LogUtils.e("获取分享Page URL失败" + response.body().getCode() + "===" + response.body().getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<H5PageBean> call, Throwable t) {
                        if (getActivity() == null) {
                            return;
                        }
                        ((MainActivity) getActivity()).dismissPDialog();
                    }
                });
    }

    /**
     * Shows a BottomDialog built from kitchen_share_layout, with its buttons wired in bindView
     * once the dialog's view exists. Four buttons share mMH5Url with the same title, description
     * and app icon, differing only in SHARE_MEDIA platform. share_weibo only shows a toast. Every
     * button closes the dialog after starting its action, and share results reach shareListener.
     */
    private void showButtomSelectDialog(final String mMH5Url) {
        final BottomDialog mDialog = BottomDialog
                .create(getActivity().getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {

                v.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 分享
                        UMWeb web = new UMWeb(mMH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(getActivity(), R.mipmap.ic_icon));
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(getActivity()).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();
                        //关闭对话框
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_weixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 分享
                        UMWeb web = new UMWeb(mMH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(mContext, R.mipmap.ic_icon));
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(getActivity()).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
                        //关闭对话框
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToastUtils.showToast(mContext, "暂未开通");
                        //关闭dialog
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 分享
                        UMWeb web = new UMWeb(mMH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(mContext, R.mipmap.ic_icon));
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(getActivity()).withMedia(web)
                                .setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
                        //关闭对话框
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 分享
                        UMWeb web = new UMWeb(mMH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(mContext, R.mipmap.ic_icon));
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(getActivity()).withMedia(web)
                                .setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).share();
                        //关闭对话框
                        mDialog.dismiss();
                    }
                });


                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //关闭对话框
                        mDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.kitchen_share_layout).setDimAmount(0.6f).setTag("BottomDialog").show();
    }

    /**
     * 调用回调处理分享结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result this fragment receives is passed on, not only those from a share, so
        // UMShareAPI can complete a pending share and call shareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One listener for all four share buttons. onStart shows a StyledDialog loading indicator, and
     * each of the other three callbacks dismisses it before showing its toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        //分享开始的回调
        public void onStart(SHARE_MEDIA platform) {
            StyledDialog.buildLoading().show();
            LogUtils.e("share onStart");

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.e("share onResult");
            Toast.makeText(mContext, "分享成功", Toast.LENGTH_LONG).show();
            StyledDialog.dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtils.e("share onError");
            StyledDialog.dismissLoading();
            // The error text is checked for 没有安装应用 (app not installed) to show a friendlier toast.
            // Any other error shows "分享失败" followed by the raw message.
            if (t.getMessage().contains("没有安装应用")) {
                ToastUtils.showToast(getActivity(), "没有安装这个应用哦~");
            } else {
                Toast.makeText(mContext, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            StyledDialog.dismissLoading();
            Toast.makeText(mContext, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the share library's resources tied to this context once the fragment is
        // destroyed.
        UMShareAPI.get(mContext).release();
    }
}
