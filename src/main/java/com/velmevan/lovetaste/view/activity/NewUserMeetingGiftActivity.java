/*
 * Shows the new-user gift screen, with a coupon list, a recommended-kitchen list, a gift overlay,
 * a rules popup and a share action. onInitialization reads the flag extra and prepares the lists,
 * then onInitData2Remote starts three independent requests: the presenter's gift-and-kitchen list,
 * plus direct Retrofit calls for the gift amount and the share link. Their answers arrive
 * asynchronously in any order. onResponse fills the lists, getGiftMoney shows or hides ll_popgift
 * according to flag, and getNewUserGiftUrl stores the link that the forward button shares.
 * initView uses the bound RecyclerViews, so it relies on binding having already happened.
 */
package com.velmevan.lovetaste.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.GetGiftAndKitchenListBean;
import com.velmevan.lovetaste.model.GetGiftMoneyBean;
import com.velmevan.lovetaste.model.GetNewUserGiftUrlBean;
import com.velmevan.lovetaste.presenter.GiftAndKitchenContract;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShareUtils;
import com.velmevan.lovetaste.view.adapter.MeetingCouponAdapter;
import com.velmevan.lovetaste.view.adapter.MeetingRecommendAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * As a GiftAndKitchenView, the activity receives the result of the request made in
 * onInitData2Remote through onResponse and onFailure.
 */
public class NewUserMeetingGiftActivity extends BaseActivity implements GiftAndKitchenContract.GiftAndKitchenView {
    /**
     * The fields filled by the companion binder must stay non-private, and they read null after
     * unbind, which is why the callbacks check ll_popgift and llkitchen before using them.
     */
    @Bind(R.id.iv_popular_back)
    ImageView ivPopularBack;
    @Bind(R.id.tv_popular_title)
    TextView tvPopularTitle;
    @Bind(R.id.v_popular_forward)
    View vPopularForward;
    @Bind(R.id.rv_meeting_coupon)
    RecyclerView mRvMeetingCoupon;
    @Bind(R.id.iv_chucixiehou)
    ImageView ivChucixiehou;
    @Bind(R.id.rv_meeting_recommend)
    RecyclerView mRvMeetingRecommend;
    @Bind(R.id.tv_click_receive)
    TextView tv_click_receive;
    @Bind(R.id.tv_newusergift)
    TextView tv_newusergift;
    @Bind(R.id.tv_user_meeting_rule)
    TextView tv_user_meeting_rule;
    @Bind(R.id.ll_popgift)
    LinearLayout ll_popgift;
    @Bind(R.id.ll_jaseiver)
    LinearLayout ll_jaseiver;
    @Bind(R.id.llkitchen)
    LinearLayout llkitchen;
    /**
     * Created once in initView, then cleared and refilled on each successful onResponse; the same
     * list objects are handed to the adapters.
     */
    private List<GetGiftAndKitchenListBean.DataBean.CouponListBean> couponList;
    private List<GetGiftAndKitchenListBean.DataBean.KitchenListBean> kitchenList;
    private MeetingCouponAdapter meetingCouponAdapter;
    private MeetingRecommendAdapter recommendAdapter;
    /**
     * Replaced with a fresh PopupWindow on every rules click; the listeners inside showPopupWindow
     * dismiss whichever instance this field holds.
     */
    private PopupWindow meetingGiftPopupWindow;
    PopupWindow popupWindow;
    /**
     * The initial 1 is always overwritten in onInitialization by the intent extra, whose default
     * is 0; only a value of 1 keeps the gift overlay hidden, so a launch without the extra (0)
     * shows it.
     */
    private int flag = 1;
    /**
     * Holds its initial value until getNewUserGiftUrl succeeds, and the forward click does nothing
     * while it still holds that value.
     */
    private String shardUrl = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_new_user_meeting_gift;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        flag = getIntent().getIntExtra("flag", 0);
        initView();
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        // Coordinates are stored as strings and default to "0", giving 0.0. parseDouble throws
        // NumberFormatException if a stored value is not numeric, which would abort the rest of
        // this method.
        double lng = Double.parseDouble(PreferenceUtils.getString(this, "longitude", "0"));
        double lat = Double.parseDouble(PreferenceUtils.getString(this, "latitude", "0"));

        ((GiftAndKitchenContract) mPresenter).onGiftAndKitchen(PreferenceUtils.getString(this, "token"), 10, 1, lng, lat);
        // These requests are fired one after another without waiting for each other, so a
        // gift-amount or share-link response may arrive before or after the list response.
        getGiftMoney();//领卷中心的接口
        getNewUserGiftUrl();//分享链接
    }

    @Override
    protected Class getLogicClazz() {
        return GiftAndKitchenContract.class;
    }

    private void initView() {
        couponList = new ArrayList<>();
        kitchenList = new ArrayList<>();

        // Both lists use a vertical LinearLayoutManager; without a layout manager a RecyclerView
        // lays out no items.
        mRvMeetingCoupon.setLayoutManager(new LinearLayoutManager(this));
        mRvMeetingRecommend.setLayoutManager(new LinearLayoutManager(this));

        // Nested scrolling is turned off for both lists so that their scrolling is not coordinated
        // with a nested-scrolling parent.
        mRvMeetingCoupon.setNestedScrollingEnabled(false);
        mRvMeetingRecommend.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.v_popular_forward, R.id.iv_popular_back, R.id.tv_user_meeting_rule,R.id.tv_click_receive, R.id.v_close, R.id.ll_popgift, R.id.ll_jaseiver})
    public void onViewClicked(View view) {
        // Three ids (tv_click_receive, v_close and ll_popgift) do the same thing, which is to hide
        // the gift overlay. ll_jaseiver only logs.
        switch (view.getId()) {
            case R.id.v_popular_forward:
                //用第三方分享给好友
                if (!shardUrl.equals("")) {
                    // Built only once a share URL has arrived, with that URL, a fixed title and
                    // the app logo; the instance is not kept afterwards.
                    ShareUtils shareUtils = new ShareUtils(this
                            , shardUrl
                            , "新人礼卷", "", R.mipmap.img_logo);
                }
                break;
            case R.id.iv_popular_back:
                finish();
                break;
            case R.id.tv_user_meeting_rule:
                showPopupWindow();
                break;
            case R.id.ll_popgift:
                // isShown is true only when the view and all its ancestors are visible and
                // attached, so an overlay that is already hidden is left alone.
                if (ll_popgift.isShown()) {
                    ll_popgift.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_jaseiver:
                Log.e("TAG", "lljaseiver");
                break;
            case R.id.tv_click_receive:
                if (ll_popgift.isShown()) {
                    ll_popgift.setVisibility(View.GONE);
                }
                break;
            case R.id.v_close:
                if (ll_popgift.isShown()) {
                    ll_popgift.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    //规则弹窗
    private void showPopupWindow() {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        int windowHeight = d.getHeight();// 获取屏幕的高
        int windowWidth = d.getWidth();// 获取屏幕的宽

        // 利用layoutInflater获得View
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_usermenting_gift_ticket, null);

        TextView tv_click_ticket = contentView.findViewById(R.id.tv_click_ticket);
        LinearLayout ll_guize = contentView.findViewById(R.id.ll_guize);
        LinearLayout ll_close_ticket = contentView.findViewById(R.id.ll_close_ticket);
        TextView tv_guize = contentView.findViewById(R.id.tv_guize);

        // The rules text is fixed here rather than taken from any response.
        tv_guize.setText("1.新人注册领取饭票活动（新人注册爱品味每个账号对应手机号唯一;\n" +
                "2.新人注册成功领取饭票5元、10元、20元不等）;\n" +
                "3.在使用的过程 需要依据满减优惠才能使用;");
        tv_click_ticket.setText("确定");
        // The confirm button, the rules area and the close area all run the same guarded dismiss;
        // the null and isShowing checks make a second tap a no-op.
        tv_click_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meetingGiftPopupWindow != null && meetingGiftPopupWindow.isShowing()) {
                    meetingGiftPopupWindow.dismiss();
                }
            }
        });

        ll_guize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meetingGiftPopupWindow != null && meetingGiftPopupWindow.isShowing()) {
                    meetingGiftPopupWindow.dismiss();
                }
            }
        });
        ll_close_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (meetingGiftPopupWindow != null && meetingGiftPopupWindow.isShowing()) {
                    meetingGiftPopupWindow.dismiss();
                }
            }
        });

        // A new popup is made on each call. Being focusable with a background drawable lets the
        // back key and outside touches dismiss it, and older platform versions needed the drawable
        // for that.
        meetingGiftPopupWindow = new PopupWindow(this);
        // 设置contentView
        meetingGiftPopupWindow.setContentView(contentView);
        meetingGiftPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        meetingGiftPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        meetingGiftPopupWindow.setFocusable(true);
        meetingGiftPopupWindow.setOutsideTouchable(true);
        meetingGiftPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = getWindow().getDecorView();
        // Centered over the decor view with zero offsets; because it is MATCH_PARENT it covers the
        // whole window.
        meetingGiftPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        //添加pop窗口关闭事件
        meetingGiftPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Writes bgAlpha into the given activity's window attributes, where 1.0 is fully opaque
        // and 0.4 would show 40% opacity. FLAG_DIM_BEHIND is added and never cleared here.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * 饭票领取中心--获取新人礼包金额
     */
    private void getGiftMoney() {
        // The empty map serializes to "{}", so the request sends an empty JSON object and only the
        // stored token identifies the user.
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        String jsonStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        ApiInterface.ApiFactory.createApi().onGetGiftMoney(PreferenceUtils.getString(this, "token"), requestBody).enqueue(new Callback<GetGiftMoneyBean>() {
            @Override
            public void onResponse(Call<GetGiftMoneyBean> call, Response<GetGiftMoneyBean> response) {
                // Only a non-null body whose code equals 100000 is acted on. Any other code, and
                // any transport failure, leaves the overlay in its current state.
                if (response.body() != null && response.body().getCode() == 100000) {
                    int giftMoney = response.body().getData();
                    // Retrofit delivers this on the main thread, possibly after unbind has nulled
                    // the fields, hence the null check before touching views.
                    if (ll_popgift != null) {
                        if (flag == 1) {
                            ll_popgift.setVisibility(View.GONE);
                        } else {
                            ll_popgift.setVisibility(View.VISIBLE);
                            // giftMoney / 100 is integer division, so 2050 becomes 20 and the
                            // remainder is dropped.
                            tv_newusergift.setText("获得" + giftMoney / 100 + "元优惠礼包");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetGiftMoneyBean> call, Throwable t) {
            }
        });

    }

    /**
     * 分享链接
     */
    private void getNewUserGiftUrl() {
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        String jsonStr = gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);
        ApiInterface.ApiFactory.createApi().onGetNewUserGiftUrl(PreferenceUtils.getString(this, "token"), requestBody).enqueue(new Callback<GetNewUserGiftUrlBean>() {
            @Override
            public void onResponse(Call<GetNewUserGiftUrlBean> call, Response<GetNewUserGiftUrlBean> response) {
                if (response.body() != null && response.body().getCode() == 100000) {
                    // Stored for the forward click; until this runs, that click shares nothing.
                    shardUrl = response.body().getData();
                    Log.e("TAG", "shardUrl");
                }
            }

            @Override
            public void onFailure(Call<GetNewUserGiftUrlBean> call, Throwable t) {

            }
        });
    }


    @Override
    public void onResponse(GetGiftAndKitchenListBean response) {
        // A response with any other code leaves both lists and their adapters untouched.
        if (response.getCode() == 100000) {
            GetGiftAndKitchenListBean.DataBean giftAndKitchenListBeanData = response.getData();

            // Each list is cleared before it is refilled, so repeated responses replace the items
            // rather than add to them; a new adapter is attached each time.
            if (couponList != null) {
                couponList.clear();
                if (giftAndKitchenListBeanData != null) {
                    if (giftAndKitchenListBeanData.getCouponList() != null) {
                        couponList.addAll(giftAndKitchenListBeanData.getCouponList());

                        meetingCouponAdapter = new MeetingCouponAdapter(this, couponList);
                        mRvMeetingCoupon.setAdapter(meetingCouponAdapter);
                    }
                }
            }
            if (kitchenList != null) {
                kitchenList.clear();
                if (giftAndKitchenListBeanData != null && giftAndKitchenListBeanData.getKitchenList() != null) {
                    kitchenList.addAll(giftAndKitchenListBeanData.getKitchenList());

                    recommendAdapter = new MeetingRecommendAdapter(this, kitchenList);
                    mRvMeetingRecommend.setAdapter(recommendAdapter);
                }
                // The kitchen section is hidden whenever the list ends up empty, including when
                // data or its kitchen list is null, since the list was just cleared.
                if (llkitchen != null) {
                    if (kitchenList.size() <= 0) {
                        llkitchen.setVisibility(View.GONE);
                    } else {
                        llkitchen.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {

    }

    /**
     * Dims the activity window to 0.4 alpha and restores it to 1 when the popup is dismissed.
     * popupWindow must be assigned before this is called, because every step dereferences it.
     */
    public void initPw() {
        //控制透明度
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //更新popupwindow的状态
        popupWindow.update();
        //监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

}
