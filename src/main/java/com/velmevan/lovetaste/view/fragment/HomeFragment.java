/*
 * Shows a home list of kitchens: a banner header, hot channels, suggested dishes, kitchen info and
 * a filtered, paged kitchen list, all fed through four lists that one HomeFragmentAdapter holds.
 * At start it runs a gift check, fetches cuisines, starts a location fix and runs onRefresh, and
 * the fix then resends the location-based requests. Three tabs open drop-down option lists. While
 * a list is open, its preference key holds a marker that tells the item callback which filter
 * changed. Filter ids live in preferences and go with every refresh and load-more.
 */
package com.velmevan.lovetaste.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.MainActivity;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.DoGiftMoneyBean;
import com.velmevan.lovetaste.model.GetBannerListBean;
import com.velmevan.lovetaste.model.GetKitchenFoodListBean;
import com.velmevan.lovetaste.model.GetKitchenInfoListBean;
import com.velmevan.lovetaste.model.HotChannelBean;
import com.velmevan.lovetaste.model.IsGetNewUserGiftBean;
import com.velmevan.lovetaste.model.ListFoodStyleBean;
import com.velmevan.lovetaste.model.UWantFoodBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.OtherUtils;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.RefreshType;
import com.velmevan.lovetaste.utils.eventbus.HomeAddressEvent;
import com.velmevan.lovetaste.view.activity.BannerPhotoActivity;
import com.velmevan.lovetaste.view.activity.CenterKitchenActivity;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.activity.LoginActivity;
import com.velmevan.lovetaste.view.activity.NewUserMeetingGiftActivity;
import com.velmevan.lovetaste.view.activity.OriginalityQualityActivity;
import com.velmevan.lovetaste.view.activity.PlatformCouponActivity;
import com.velmevan.lovetaste.view.activity.PopularPicksActivity;
import com.velmevan.lovetaste.view.activity.SearchActivity;
import com.velmevan.lovetaste.view.activity.SelectReceiveMealAddressActivity;
import com.velmevan.lovetaste.view.adapter.HomeFragmentAdapter;
import com.velmevan.lovetaste.view.adapter.PopupWindowHomeAdapter;
import com.meikoz.core.base.BaseFragment;
import com.meikoz.core.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页Fragment
 */

public class HomeFragment extends BaseFragment implements PopupWindowHomeAdapter.PopupWindowOnClickListener, XRecyclerView.LoadingListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and nulled by unbind in
     * onDestroyView. They are usable only between those two calls.
     */
    @Bind(R.id.xrv_fragment_home)
    XRecyclerView mXrvFragmentHomeList;
    @Bind(R.id.ll_home_top)
    LinearLayout ll_home_top;
    @Bind(R.id.ll_home_topto)
    LinearLayout ll_home_topto;

    @Bind(R.id.iv_home_top_food_ticket)
    ImageView ivHomeTopFoodTicket;
    @Bind(R.id.iv_home_top_screening)
    ImageView ivHomeTopScreening;
    @Bind(R.id.iv_home_top_search)
    ImageView ivHomeTopSearch;
    @Bind(R.id.ll_home_search)
    LinearLayout mLlHomeSearch;
    @Bind(R.id.tv_home_location)
    TextView mTvhomelocation;
    @Bind(R.id.llayout_hometop_staplefood)
    LinearLayout mLlayoutHometopStaplefood;
    @Bind(R.id.img_hometop_staplefood)
    ImageView mImgHometopStaplefood;
    @Bind(R.id.txt_hometop_staplefood)
    TextView mTxtHometopStaplefood;
    @Bind(R.id.llayout_hometop_referential)
    LinearLayout mLlayoutHometopReferential;
    @Bind(R.id.img_hometop_referential)
    ImageView mImgHometopReferential;
    @Bind(R.id.txt_hometop_referential)
    TextView mTxtHometopReferential;
    @Bind(R.id.llayout_hometop_sort)
    LinearLayout mLlayoutHometopSort;
    @Bind(R.id.img_hometop_sort)
    ImageView mImgHometopSort;
    @Bind(R.id.txt_hometop_sort)
    TextView mTxtHometopSort;

    /**
     * mDatas, wangFoods, nebarbyFoods and hotChannels are given to the adapter by reference.
     * Callbacks must clear them and call addAll, not assign new lists, or the adapter keeps
     * showing the old ones.
     */
    private List<GetKitchenInfoListBean.DataBean.ListBean> mDatas = new ArrayList<>();

    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Preference keys for the three tab states. Each key holds the tab's idle label, an empty
     * string after its list closes, or the marker "0", "1" or "2" while that tab's list is open.
     */
    private static final String SCREEN_TYPE_ONE = "llayout_hometop_staplefood";
    private static final String SCREEN_TYPE_TWO = "llayout_hometop_referential";
    private static final String SCREEN_TYPE_THREE = "llayout_hometop_sort";

    private boolean flag = true;       //true 时显示的是 ll_home_top
    /**
     * Four 300 ms scale animations built in initAnim. The scroll listener plays them in pairs to
     * swap ll_home_top and ll_home_topto.
     */
    private ScaleAnimation mScaleAnimation1toRight;
    private ScaleAnimation mScaleAnimation2toLeft;
    private ScaleAnimation mScaleAnimation3toRight;
    private ScaleAnimation mScaleAnimation4toLeft;
    private int mPastVisiblesItems;
    /**
     * The single filter drop-down. showPopupWindow dismisses the previous one before replacing
     * this reference, so at most one is open.
     */
    private PopupWindow mPopupWindow;
    private LinearLayoutManager mManager;
    private Animation animTop;
    private Animation animBott;
    private List<TextView> mTextViews;
    private List<ImageView> mImageViews;
    /**
     * Shared by both coupon pop-ups. Whichever pop-up was built last is the one that the close
     * buttons and getDoGiftMoney dismiss.
     */
    private PopupWindow mTicketPopupWindow;
    private BGABanner bga_fragment_home;
    private List<GetBannerListBean.DataBean> banners;
    private HomeFragmentAdapter mAdapter;
    private List<UWantFoodBean.DataBean.ListBean> wangFoods = new ArrayList<>();
    private int topHeigt;
    private List<ListFoodStyleBean.DataBean> foodStyles;
    private List<ListFoodStyleBean.DataBean> kitchenTypes;
    private List<ListFoodStyleBean.DataBean> sortTypes;
    private RecyclerView rcv_screen_list;
    /**
     * longitude and latitude hold the device fix as six-decimal strings read back from
     * preferences. sele_longitude and sele_latitude are the coordinates sent with the filtered
     * search, and onAddressEvent replaces them with the event's coordinates.
     */
    private String longitude;
    private String latitude;
    private String streetNumber;
    private String street;
    private GeoCoder geoCoder;
    /**
     * Short address built from street and number, or the full address as a fallback. A
     * reverse-geocoded POI name can replace it. It is passed to the address picker.
     */
    private String addrStr = "";
    private String city = "";

    /**
     * Current page of the filtered list, counted from 1. Refreshes and filter changes reset it,
     * onLoadMore raises it, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    private final int pageSize = 10;
    private String floor;
    private LocationClient locationClient;
    private int isNewGuy;
    private String sele_longitude;
    private String sele_latitude;
    /**
     * 0 after the gift check reports the gift as unclaimed. The ticket icon then opens the claim
     * pop-up; any other value makes the icon open the coupon screen.
     */
    private int isReceive = 1;   //默认 会后台默认 领取过


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initView();

        // The gift check goes first. Once the gift is claimed, its answer asks isPlatformCoupon,
        // so one answer decides the icon and one pop-up opens.
        onIIsGetNewUserGift();
        // The icon stays hidden until a server answer decides; the gift and coupon callbacks are
        // what show it.
        ivHomeTopFoodTicket.setVisibility(View.GONE);

        initScreenData();
        // Shows the pull-to-refresh indicator; each request callback ends it through
        // onLoadComplete.
        if (mXrvFragmentHomeList != null) {
            mXrvFragmentHomeList.setRefreshing(true);
        }
        // The fix arrives asynchronously, so onRefresh's first requests go out with the coordinate
        // fields still unset. The location callback later repeats the kitchen info request and the
        // filtered search with real coordinates.
        getLatlng();
        onRefresh();
    }

    //检测 平台优惠券的接口
    private void isPlatformCoupon() {
        // Sends an empty JSON object with the stored token. Only a body with code 100000 is used:
        // data 0 hides the ticket icon, and any other value shows it and opens the pop-up that
        // links to the coupon screen. Failures are ignored.
        Map<String, String> mParams = new HashMap<>();
        Gson gson = new Gson();
        String strEntity = gson.toJson(mParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        ApiInterface.ApiFactory.createApi().onIsPlatformCoupon(PreferenceUtils.getString(mContext, "token"),
                body).enqueue(new Callback<IsGetNewUserGiftBean>() {
            @Override
            public void onResponse(Call<IsGetNewUserGiftBean> call, Response<IsGetNewUserGiftBean> response) {
                if (response.body() != null) {
                    LogUtils.e("检测平台优惠券是否拥有==" + new Gson().toJson(response.body()));
                    int code = response.body().getCode();
                    if (code == 100000) {
                        int status = response.body().getData();
                        if (status == 0) {
                            ivHomeTopFoodTicket.setVisibility(View.GONE);
                        } else {
                            ivHomeTopFoodTicket.setVisibility(View.VISIBLE);
                            showTicketPopupWindow1();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<IsGetNewUserGiftBean> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();

    }


    /**
     * 初始化筛选数据：菜系从服务器获取，厨房和排序为固定选项
     */
    private void initScreenData() {
        // Resets the three tab keys to their idle labels so the first tap on each tab opens its
        // list. Each option's first constructor argument is its id, counted from 0 in list order.
        banners = new ArrayList<>();
        foodStyles = new ArrayList<>();
        kitchenTypes = new ArrayList<>();

        // This request is asynchronous. foodStyles stays empty until it answers, and the cuisine
        // tab does nothing before then.
        getListFoodStyleBean();

        PreferenceUtils.setString(mContext, SCREEN_TYPE_ONE, "全部菜系");
        PreferenceUtils.setString(mContext, SCREEN_TYPE_TWO, "全部厨房");
        PreferenceUtils.setString(mContext, SCREEN_TYPE_THREE, "智能排序");

        //0 : 全部厨房  1:人气精选  2: 可领饭票  3：常吃厨房 4：收藏厨房  5：新厨尝鲜
        //-1:全部菜系
        int k = 0;
        kitchenTypes.add(new ListFoodStyleBean.DataBean(k + 0, "全部厨房", 0, 1));
        kitchenTypes.add(new ListFoodStyleBean.DataBean(k + 1, "人气精选", 0, 1));
        kitchenTypes.add(new ListFoodStyleBean.DataBean(k + 2, "可领饭票", 0, 1));
        kitchenTypes.add(new ListFoodStyleBean.DataBean(k + 3, "常吃厨房", 0, 1));
        kitchenTypes.add(new ListFoodStyleBean.DataBean(k + 4, "收藏厨房", 0, 1));
        kitchenTypes.add(new ListFoodStyleBean.DataBean(k + 5, "新厨尝鲜", 0, 1));

        sortTypes = new ArrayList<>();
        //0：智能排序 1：距离最近 2:评分最高 3：销量最高 4：人均最低
        int j = 0;
        sortTypes.add(new ListFoodStyleBean.DataBean(j + 0, "智能排序", 0, 1));
        sortTypes.add(new ListFoodStyleBean.DataBean(j + 1, "距离最近", 0, 1));
        sortTypes.add(new ListFoodStyleBean.DataBean(j + 2, "评分最高", 0, 1));
        sortTypes.add(new ListFoodStyleBean.DataBean(j + 3, "销量最高", 0, 1));
        sortTypes.add(new ListFoodStyleBean.DataBean(j + 4, "人均最低", 0, 1));
    }

    //获取 菜系
    private void getListFoodStyleBean() {
        // Sends {"type":"1"}. On code 100000 the list is replaced, and a "全部菜系" entry with id -1
        // goes to index 0, matching the -1 default of screen_one_id.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        ApiInterface.ApiFactory.createApi().onListFoodStyleBean(
                PreferenceUtils.getString(mContext, "token"),
                body).enqueue(new Callback<ListFoodStyleBean>() {
            @Override
            public void onResponse(Call<ListFoodStyleBean> call, Response<ListFoodStyleBean> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 100000) {
                        ListFoodStyleBean foodStyleBean = response.body();
                        if (foodStyleBean != null && foodStyles != null) {
                            foodStyles.clear();
                            foodStyles.addAll(foodStyleBean.getData());
                            foodStyles.add(0, new ListFoodStyleBean.DataBean(-1, "全部菜系", 1, 1));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ListFoodStyleBean> call, Throwable t) {
            }
        });
    }

    private void initView() {
        // Resets the stored filter ids on each view creation: -1 means all cuisines, and 0 means
        // all kitchens and smart sort. This keeps ids stored earlier from being resent.
        PreferenceUtils.setInt(mContext, "screen_one_id", -1);
        PreferenceUtils.setInt(mContext, "screen_two_id", 0);
        PreferenceUtils.setInt(mContext, "screen_three_id", 0);

        //初始化动画
        initAnim();

        mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrvFragmentHomeList.setLayoutManager(mManager);

        mDatas = new ArrayList<>();
        wangFoods = new ArrayList<>();

        mTextViews = new ArrayList<>();
        mImageViews = new ArrayList<>();
        //添加到集合中 方便改变字体颜色和箭头方向
        mTextViews.add(mTxtHometopStaplefood);
        // The lists are indexed 0 for cuisine, 1 for kitchen and 2 for sort.
        // onPopupWindowOnItemClickListener relies on that order.
        mTextViews.add(mTxtHometopReferential);
        mTextViews.add(mTxtHometopSort);
        mImageViews.add(mImgHometopStaplefood);
        mImageViews.add(mImgHometopReferential);
        mImageViews.add(mImgHometopSort);

        // The banner header is inflated without a parent and added as an XRecyclerView header, so
        // it scrolls with the list.
        View inflate = View.inflate(mContext, R.layout.fragment_home_header, null);
        //找到轮播控件
        bga_fragment_home = (BGABanner) inflate.findViewById(R.id.bga_fragment_home);
        //设置轮播控件的布局参数
        OtherUtils.setBannerLayoutParams(bga_fragment_home, getActivity());
        bga_fragment_home.setPageChangeDuration(500);
        mXrvFragmentHomeList.addHeaderView(inflate);
        mXrvFragmentHomeList.addOnScrollListener(new onScrollListenerFromHomeFragment());
        //刷新进度条的样式
        mXrvFragmentHomeList.setRefreshProgressStyle(14);
        //上拉加载更多进度条的样式
        mXrvFragmentHomeList.setLoadingMoreProgressStyle(0);
        //下拉图片的显示
        mXrvFragmentHomeList.setArrowImageView(R.mipmap.img_apw_loge_f);


        //刷新和加载更多的监听
        mXrvFragmentHomeList.setLoadingListener(this);
        // The field initializers of nebarbyFoods and hotChannels run when the fragment is
        // constructed, so both lists are non-null here even though they are declared further down.
        mAdapter = new HomeFragmentAdapter(mContext, mDatas, wangFoods, nebarbyFoods, hotChannels);
        if (mXrvFragmentHomeList != null) {
            mXrvFragmentHomeList.setAdapter(mAdapter);
        }
    }

    @OnClick({R.id.llayout_hometop_staplefood, R.id.llayout_hometop_referential, R.id.llayout_hometop_sort, R.id.ll_home_search, R.id.tv_home_location,
            R.id.iv_home_top_food_ticket, R.id.iv_home_top_screening, R.id.iv_home_top_search, R.id.ll_home_top, R.id.ll_home_topto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llayout_hometop_staplefood:
                // An idle label or "" means the tab is closed, so its list opens and
                // setRotateAnimTop stores the marker. Any other value means the tab is open, so
                // the key is reset to the idle label and the list dismissed, and the dismiss
                // listener then writes "". Example: a first tap stores "0"; a second tap writes
                // "全部菜系" and then "".
                String screenTypeOne = PreferenceUtils.getString(mContext, SCREEN_TYPE_ONE, "全部菜系");
                if (screenTypeOne.equals("全部菜系") || screenTypeOne.equals("")) {
                    if (foodStyles != null && foodStyles.size() > 0) {
                        // Opening one tab's list dismisses any list that is already open, and that
                        // list's listener clears its own marker. Only one marker is therefore set
                        // at a time.
                        showPopupWindow(mTxtHometopStaplefood, mImgHometopStaplefood, SCREEN_TYPE_ONE, "", foodStyles);
                        setRotateAnimTop(mTxtHometopStaplefood, mImgHometopStaplefood, SCREEN_TYPE_ONE, "0");
                    }
                } else {
                    setRotateAnimBottom(mTxtHometopStaplefood, mImgHometopStaplefood, SCREEN_TYPE_ONE, "全部菜系");
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
                break;
            case R.id.llayout_hometop_referential:
                String screenTypeTwo = PreferenceUtils.getString(mContext, SCREEN_TYPE_TWO, "全部厨房");
                if (screenTypeTwo.equals("全部厨房") || screenTypeTwo.equals("")) {
                    showPopupWindow(mTxtHometopReferential, mImgHometopReferential, SCREEN_TYPE_TWO, "", kitchenTypes);
                    setRotateAnimTop(mTxtHometopReferential, mImgHometopReferential, SCREEN_TYPE_TWO, "1");
                } else {
                    setRotateAnimBottom(mTxtHometopReferential, mImgHometopReferential, SCREEN_TYPE_TWO, "全部厨房");
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
                break;
            case R.id.llayout_hometop_sort:
                String screenTypeThree = PreferenceUtils.getString(mContext, SCREEN_TYPE_THREE, "智能排序");
                if (screenTypeThree.equals("智能排序") || screenTypeThree.equals("")) {
                    showPopupWindow(mTxtHometopSort, mImgHometopSort, SCREEN_TYPE_THREE, "", sortTypes);
                    setRotateAnimTop(mTxtHometopSort, mImgHometopSort, SCREEN_TYPE_THREE, "2");
                } else {
                    setRotateAnimBottom(mTxtHometopSort, mImgHometopSort, SCREEN_TYPE_THREE, "智能排序");
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
                break;
            case R.id.ll_home_search:
                // The search bar opens search only while ll_home_topto is shown.
                if (ll_home_topto.isShown()) {
                    startActivity(new Intent(mContext, SearchActivity.class));
                }
                break;
            case R.id.tv_home_location:
                // Passes the current short address and the city to the address picker.
                Intent intent = new Intent(mContext, SelectReceiveMealAddressActivity.class);
                intent.putExtra("addstr", "" + addrStr);
                intent.putExtra("city", city);
                startActivity(intent);
                break;
            case R.id.iv_home_top_food_ticket:
                //领取优惠券
                if (isReceive==0) {
                    showTicketPopupWindow();
                }else{
                    Intent intent1 = new Intent(getActivity(), PlatformCouponActivity.class);
                    startActivityForResult(intent1,3);
                }
                break;
            case R.id.iv_home_top_screening:
                //筛选
                if (ll_home_top.isShown()) {
                }
                // Reads the second attached child of the list. If its top is exactly 0, the list
                // scrolls by 155 dp converted to pixels, for example 465 px at density 3.
                // Otherwise it scrolls adapter position 2 into view.
                View childView = mManager.getChildAt(1);
                topHeigt = childView.getTop();
                if (topHeigt == 0) {
                    int px = ScreenUtil.dp2px(mContext, 155);
                    mXrvFragmentHomeList.smoothScrollBy(0, px);
                } else {
                    MoveToPosition(mManager, mXrvFragmentHomeList, 2);
                }
                break;
            case R.id.iv_home_top_search:
                //搜索
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            default:
                break;
        }
    }


    //领取平台红包
    private void getDoGiftMoney() {
        // Claims the gift with an empty JSON body. On code 100000 it shows a toast, closes the
        // claim pop-up, opens NewUserMeetingGiftActivity with isReceive as "flag" (0 on this path)
        // and hides the ticket icon. Other codes and failures leave the pop-up open.
        Map<String, String> mParams = new HashMap<>();
        Gson gson = new Gson();
        String strEntity = gson.toJson(mParams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        ApiInterface.ApiFactory.createApi().onDoGiftMoney(PreferenceUtils.getString(mContext, "token"), body).enqueue(new Callback<DoGiftMoneyBean>() {
            @Override
            public void onResponse(Call<DoGiftMoneyBean> call, Response<DoGiftMoneyBean> response) {
                if (response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 100000) {
                        Toast.makeText(mContext, "领取成功", Toast.LENGTH_SHORT).show();
                        if (mTicketPopupWindow != null && mTicketPopupWindow.isShowing()) {
                            mTicketPopupWindow.dismiss();
                        }
                        //领取成功后跳转
                        Intent intent = new Intent(mContext, NewUserMeetingGiftActivity.class);
                        intent.putExtra("flag",isReceive);
                        startActivity(intent);
                        ivHomeTopFoodTicket.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<DoGiftMoneyBean> call, Throwable t) {
            }
        });
    }

    /**
     * 优惠券显示
     */
    private void showTicketPopupWindow() {
        //获取屏幕宽高
        WindowManager wm = getActivity().getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();

        // The pop-up takes 80% of the screen width and 70% of its height, divided before
        // multiplying. A 1080x1920 screen gives 108*8 = 864 by 192*7 = 1344 px.
        int nowWidth = width / 10 * 8;
        int nowHeifht = height / 10 * 7;

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_homefragment_ticket, null);
        TextView tv_click_ticket = (TextView) inflate.findViewById(R.id.tv_click_ticket);
        LinearLayout ll_close_ticket = (LinearLayout) inflate.findViewById(R.id.ll_close_ticket);

        tv_click_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The claim request is sent only when CommonUtils.isFastClick() returns true.
                if (CommonUtils.isFastClick()) {
                    getDoGiftMoney();
                }
            }
        });
        ll_close_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTicketPopupWindow != null && mTicketPopupWindow.isShowing()) {
                    mTicketPopupWindow.dismiss();
                }
            }
        });

        //创建popwindow
        mTicketPopupWindow = new PopupWindow(mContext);
        mTicketPopupWindow.setAnimationStyle(R.style.TicketPopupAnimation);
        mTicketPopupWindow.setContentView(inflate);
        mTicketPopupWindow.setWidth(nowWidth);
        mTicketPopupWindow.setHeight(nowHeifht);
        // Focusable, outside-touchable and given a transparent background, the pop-up closes on a
        // tap outside or on Back. Either way the dismiss listener restores full window alpha.
        mTicketPopupWindow.setFocusable(true);
        mTicketPopupWindow.setOutsideTouchable(true);

        mTicketPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        View view = getActivity().getWindow().getDecorView();
        mTicketPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Dims the activity window to 70% while the pop-up is shown; the dismiss listener sets it
        // back to 1.
        backgroundAlpha(getActivity(), 0.7f);//0.0-1.0

        mTicketPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(getActivity(), 1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        // Changes the alpha of the whole activity window. FLAG_DIM_BEHIND is added on every call,
        // and setAttributes is what applies the changed alpha.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * Shows datas as a drop-down under ll_home_top. value is what the dismiss listener writes to
     * key, and every caller passes "", so a closed tab's key reads "" and the next tap opens it
     * again.
     */
    private void showPopupWindow(final TextView tv, final ImageView img, final String key, final String value, List<ListFoodStyleBean.DataBean> datas) {
        //获取屏幕 宽高
        WindowManager wm = getActivity().getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        //状态栏高度
        Rect frame = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // Measured height of the top bar, used below to size the drop-down.
        int tophei = ll_home_top.getMeasuredHeight();
        int dp2px = ScreenUtil.dp2px(mContext, 3);
        // Dismissing the old list fires its listener, which resets that tab's key and arrow before
        // the new list is built.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        //创建popwin
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_homefragment_screen_type, null);
        LinearLayout llayout_popwindow_screentype = (LinearLayout) inflate.findViewById(R.id.llayout_popwindow_screentype);
        // A tap on llayout_popwindow_screentype closes the drop-down.
        llayout_popwindow_screentype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        rcv_screen_list = (RecyclerView) inflate.findViewById(R.id.rcv_screen_list);
        rcv_screen_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The option list is fixed at half the screen height, for example 960 px on a 1920 px
        // screen, and scrolls within that.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / 2);
        rcv_screen_list.setLayoutParams(layoutParams);

        rcv_screen_list.setAdapter(new PopupWindowHomeAdapter(mContext, datas, this));

        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setContentView(inflate);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height subtracts the status bar, the top bar twice and 3 dp. With a 1920 px screen,
        // a 72 px status bar, a 150 px bar and 9 px for 3 dp, that is 1920 - (150 + 159) - 72 =
        // 1539 px.
        mPopupWindow.setHeight(height - (tophei + (dp2px + tophei)) - statusBarHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        mPopupWindow.showAsDropDown(ll_home_top);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setRotateAnimBottom(tv, img, key, value);
            }
        });
    }

    //设置箭头朝上
    private void setRotateAnimTop(TextView tv, ImageView img, String key, String value) {
        // Stores the open marker in key, turns the label red and rotates the arrow up with
        // animTop.
        PreferenceUtils.setString(mContext, key, value);
        tv.setTextColor(Color.parseColor("#da4c3d"));
        img.setBackgroundResource(R.mipmap.img_jiantou_shang);
        img.startAnimation(animTop);
    }

    //设置箭头朝下
    private void setRotateAnimBottom(TextView tv, ImageView img, String key, String value) {
        // Both branches store value in key and differ only in look. An idle label gets grey text
        // and an animated plain down arrow; a chosen filter keeps red text and gets a red down
        // arrow with no animation.
        String txt = tv.getText().toString();
        if (txt.equals("智能排序") || txt.equals("全部菜系") || txt.equals("全部厨房")) {
            //代表还原 灰色
            PreferenceUtils.setString(mContext, key, value);
            tv.setTextColor(Color.parseColor("#333333"));
            img.setBackgroundResource(R.mipmap.img_jiantou_xia);
            img.startAnimation(animBott);
        } else {
            //红色
            PreferenceUtils.setString(mContext, key, value);
            tv.setTextColor(Color.parseColor("#da4c3d"));
            img.setBackgroundResource(R.mipmap.img_red_jiantou_xia);
        }
    }

    //popupwindow部分点击 回调部分
    //filterContent 菜系：'徽菜'  厨房：'常吃厨房'  sort:"评分最高"
    @Override
    public void onPopupWindowOnItemClickListener(int position, String filterContent, int selectId) {
        // Every filter change restarts at page 1. isSmartSort is cleared so that only a sort
        // change leads to the scroll after the results arrive.
        pageNum = 1;
        isSmartSort = false;
        // The key that holds its marker tells which tab's list produced the click, checked in the
        // order cuisine, kitchen, sort. Example: after the kitchen list opens, SCREEN_TYPE_TWO
        // holds "1", so the kitchen branch saves selectId as screen_two_id.
        String screen_type_one_text = PreferenceUtils.getString(mContext, SCREEN_TYPE_ONE, "全部菜系");
        String screen_type_two_text = PreferenceUtils.getString(mContext, SCREEN_TYPE_TWO, "全部厨房");
        String screen_type_three_text = PreferenceUtils.getString(mContext, SCREEN_TYPE_THREE, "智能排序");
        if (screen_type_one_text.equals("0")) {
            //菜系修改
            PreferenceUtils.setString(mContext, "staplefood", filterContent);
            PreferenceUtils.setInt(mContext, "screen_one_id", selectId);
            // changeTextColor also dismisses the list, whose listener writes "" over the marker,
            // so each marker serves one click. If "全部菜系" was picked, that listener sees the idle
            // label and turns the tab grey again.
            changeTextColor(mTextViews.get(0), mImageViews.get(0), filterContent);

            // Every branch sends all three stored ids, so the filters combine. Only the id of the
            // tab that changed is new.
            getSearchKitchenByType(
                    PreferenceUtils.getInt(mContext, "screen_one_id", -1),
                    PreferenceUtils.getInt(mContext, "screen_two_id", 0),
                    PreferenceUtils.getInt(mContext, "screen_three_id", 0),
                    sele_longitude, sele_latitude, RefreshType.Refresh, pageNum);

        } else if (screen_type_two_text.equals("1")) {
            //厨房修改
            PreferenceUtils.setString(mContext, "referential", filterContent);
            PreferenceUtils.setInt(mContext, "screen_two_id", selectId);
            changeTextColor(mTextViews.get(1), mImageViews.get(1), filterContent);

            getSearchKitchenByType(
                    PreferenceUtils.getInt(mContext, "screen_one_id", -1),
                    PreferenceUtils.getInt(mContext, "screen_two_id", 0),
                    PreferenceUtils.getInt(mContext, "screen_three_id", 0),
                    sele_longitude, sele_latitude, RefreshType.Refresh, pageNum);

        } else if (screen_type_three_text.equals("2")) {
            //智能排序修改
            isSmartSort = true;
            // The sort id is derived from the label text by getPaiXuId after changeTextColor sets
            // it, and stored as screen_three_id for refresh and load more.
            PreferenceUtils.setString(mContext, "sort", filterContent);
            changeTextColor(mTextViews.get(2), mImageViews.get(2), filterContent);
            PreferenceUtils.setInt(mContext, "screen_three_id", getPaiXuId());

            getSearchKitchenByType(
                    PreferenceUtils.getInt(mContext, "screen_one_id", -1),
                    PreferenceUtils.getInt(mContext, "screen_two_id", 0),
                    PreferenceUtils.getInt(mContext, "screen_three_id", 0),
                    sele_longitude, sele_latitude, RefreshType.Refresh, pageNum);

        } else {
            // Reached when no tab key holds its marker. Only the three idle labels are handled
            // here; any other text is ignored.
            if (filterContent.equals("全部菜系")) {
                changeGrayTextColor(mTextViews.get(0), mImageViews.get(0), filterContent);
            } else if (filterContent.equals("全部厨房")) {
                changeGrayTextColor(mTextViews.get(1), mImageViews.get(1), filterContent);
            } else if (filterContent.equals("智能排序")) {
                changeGrayTextColor(mTextViews.get(2), mImageViews.get(2), filterContent);
            }
        }

    }

    private int getPaiXuId() {
        // Maps the sort label's current text to a sort id in list order: "距离最近" gives 1, and
        // unknown text gives 0. The cast requires the host activity to be a MainActivity.
        String tvText = ((MainActivity)getActivity()).getTvText(mTxtHometopSort);
        int texId = 0;
        if (tvText.equals("智能排序")) {
            texId = 0;
        } else if (tvText.equals("距离最近")) {
            texId = 1;
        } else if (tvText.equals("评分最高")) {
            texId = 2;
        } else if (tvText.equals("销量最高")) {
            texId = 3;
        } else if (tvText.equals("人均最低")) {
            texId = 4;
        }
        return texId;
    }

    private void changeGrayTextColor(TextView tv, ImageView iv, String text) {
        // Shows a grey label and a plain down arrow for an idle tab, then closes the filter list,
        // which fires its dismiss listener.
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setText(text);
        iv.setBackgroundResource(R.mipmap.img_jiantou_xia);
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private void changeTextColor(TextView tv, ImageView iv, String text) {
        //红色
        tv.setTextColor(Color.parseColor("#da4c3d"));
        // The chosen option becomes the tab label. getPaiXuId and setRotateAnimBottom read this
        // text back, so it must be set before either of them runs.
        tv.setText(text);
        iv.setBackgroundResource(R.mipmap.img_red_jiantou_xia);
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    /**
     * 创建视图并绑定控件
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @Bind fields and the @OnClick handler to the inflated view; onDestroyView
        // unbinds them.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /* *
     * 菜系 Top
     * SCREEN_TYPE_ONE = "llayout_hometop_staplefood";
     * 厨房 Top
     * SCREEN_TYPE_TWO = "llayout_hometop_referential";
     * 智能排序 Top
     * SCREEN_TYPE_THREE = "llayout_hometop_sort";
     * */

    private void initAnim() {
        //箭头旋转动画
        animTop = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate_home_top);
        // Both arrow animations share one linear interpolator, so the rotation runs at a constant
        // speed.
        LinearInterpolator interPolator = new LinearInterpolator();
        animTop.setInterpolator(interPolator);
        animBott = AnimationUtils.loadAnimation(mContext, R.anim.anim_rotate_hometop_bottom);
        animBott.setInterpolator(interPolator);

        // These scale only on x, with the pivot at the view's right edge. 2toLeft grows
        // ll_home_topto from 0 to full width, and 1toRight shrinks it back.
        mScaleAnimation2toLeft = new ScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mScaleAnimation2toLeft.setDuration(300);
        mScaleAnimation1toRight = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mScaleAnimation1toRight.setDuration(300);

        // This constructor takes an absolute pivot at pixel (1, 1), so ll_home_top grows or
        // shrinks from its left edge.
        mScaleAnimation3toRight = new ScaleAnimation(0, 1, 1, 1, 1, 1);
        mScaleAnimation3toRight.setDuration(300);
        mScaleAnimation4toLeft = new ScaleAnimation(1, 0, 1, 1, 1, 1);
        mScaleAnimation4toLeft.setDuration(300);

        // Visibility is swapped only when the shrink ends, so the bar stays visible while it
        // collapses.
        mScaleAnimation1toRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_home_topto.setVisibility(View.GONE);
                ll_home_top.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mScaleAnimation4toLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_home_top.setVisibility(View.GONE);
                ll_home_topto.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //RecyclerView移动到当前位置
    private void MoveToPosition(LinearLayoutManager manager, XRecyclerView mRecyclerView, int position) {
        // Brings position into view. If it lies before the first visible item or after the last
        // one, smoothScrollToPosition is used. Inside the visible range, the list smooth-scrolls
        // by that child's top so the item reaches the top, e.g. with first item 1 and position 2
        // it scrolls by child 1's top.
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int top = mRecyclerView.getChildAt(position - firstItem).getTop();
            mRecyclerView.smoothScrollBy(0, top);
        } else {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    //监听
    class onScrollListenerFromHomeFragment extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Adapter position of the first visible row, updated on every scroll event.
            mPastVisiblesItems = mManager.findFirstVisibleItemPosition();

            // flag keeps each swap from replaying on every event. The bars switch to ll_home_topto
            // when row 2 becomes first while scrolling down, and back when row 1 becomes first
            // while scrolling up.
            if (mPastVisiblesItems == 1 && dy < 0 && !flag) {
                ll_home_top.setVisibility(View.VISIBLE);
                ll_home_top.startAnimation(mScaleAnimation3toRight);
                ll_home_topto.startAnimation(mScaleAnimation1toRight);
                flag = true;
            } else if (mPastVisiblesItems == 2 && dy > 0 && flag) {
                ll_home_topto.setVisibility(View.VISIBLE);
                ll_home_top.startAnimation(mScaleAnimation4toLeft);
                ll_home_topto.startAnimation(mScaleAnimation2toLeft);
                flag = false;
            }
        }
    }

    //获取厨房信息列表
    private void getKitchenInfoListData(String lon, String lat) {
        // Always asks for page 1 at the given coordinates and replaces mDatas. Success or failure,
        // it also ends the loading dialog and the refresh indicator.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", 1);
        map.put("longitude", lon);
        map.put("latitude", lat);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        ApiInterface.ApiFactory.createApi().onGetKitchenInfoList(
                PreferenceUtils.getString(mContext, "token"),
                body).enqueue(new Callback<GetKitchenInfoListBean>() {
            @Override
            public void onResponse(Call<GetKitchenInfoListBean> call, Response<GetKitchenInfoListBean> response) {
                StyledDialog.dismissLoading();
                onLoadComplete(1);
                GetKitchenInfoListBean kitchenInfoListBean = response.body();
                if (response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 100000) {
                        if (kitchenInfoListBean != null) {
                            GetKitchenInfoListBean.DataBean data = kitchenInfoListBean.getData();
                            if (data != null && mDatas != null) {
                                mDatas.clear();
                                mDatas.addAll(data.getList());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetKitchenInfoListBean> call, Throwable t) {
                StyledDialog.dismissLoading();
                onLoadComplete(1);
                LogUtils.e("获取厨房信息列表失败 " + t.getMessage());
            }
        });
    }

    //获取u想吃的菜
    private void getYouWantFood() {
        // Asks for page 1 of pageSize items with no coordinates and replaces wangFoods on code
        // 100000.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", 1);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        ApiInterface.ApiFactory.createApi().onYouWantFood(
                PreferenceUtils.getString(mContext, "token"),
                body).enqueue(new Callback<UWantFoodBean>() {
            @Override
            public void onResponse(Call<UWantFoodBean> call, Response<UWantFoodBean> response) {
                onLoadComplete(1);
                if (response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 100000) {
                        UWantFoodBean uWantFoodBean = response.body();
                        if (uWantFoodBean != null) {
                            UWantFoodBean.DataBean data = uWantFoodBean.getData();
                            if (data != null && wangFoods != null) {
                                wangFoods.clear();
                                wangFoods.addAll(data.getList());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UWantFoodBean> call, Throwable t) {
                onLoadComplete(1);
            }
        });
    }

    //获取banners
    private void getBannerListData() {
        // Sends an empty JSON body. Banners are replaced only when the server returns at least
        // one, so an empty answer keeps the current banners.
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        ApiInterface.ApiFactory.createApi().onGetBannerList(
                PreferenceUtils.getString(mContext, "token"),
                body).enqueue(new Callback<GetBannerListBean>() {
            @Override
            public void onResponse(Call<GetBannerListBean> call, Response<GetBannerListBean> response) {
                onLoadComplete(1);
                if (response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 100000) {
                        GetBannerListBean bannerListBean = response.body();
                        if (bannerListBean != null) {
                            List<GetBannerListBean.DataBean> data = bannerListBean.getData();
                            if (data != null && data.size() > 0 && banners != null) {
                                banners.clear();
                                banners.addAll(data);
                                setBannerData(banners);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBannerListBean> call, Throwable t) {
                onLoadComplete(1);
            }
        });
    }


    /**
     * The filtered kitchen-food list shown by the adapter. getSearchKitchenByType replaces it on a
     * refresh and appends to it on a load-more.
     */
    private List<GetKitchenFoodListBean.DataBean.ListBean> nebarbyFoods = new ArrayList<>();
    /**
     * Set by a sort change. The next non-empty search result posts message 1 to jump to position 4
     * and then clears this flag.
     */
    private boolean isSmartSort;

    //根据筛选条件 获取厨房菜品
    private void getSearchKitchenByType(final int foodStyleId, int kitchenId, int paixuType, String longitude, String latitude, final RefreshType refreshType, int page) {

        LogUtils.e("刷新类型" + refreshType);
        // A refresh resets the field, but the request sends page, which every caller takes from
        // pageNum.
        if (refreshType == RefreshType.Refresh) {
            pageNum = 1;
        }
        // Every search saves its coordinates to preferences, and also the shown address unless the
        // label still reads "定位中...".
        PreferenceUtils.setString(getActivity(), "sele_longitude", longitude);
        PreferenceUtils.setString(getActivity(), "sele_latitude", latitude);
        if (mTvhomelocation.getText() != null) {
            if (!mTvhomelocation.getText().toString().equals("定位中...")) {
                PreferenceUtils.setString(getActivity(), "sele_ADDRESS", mTvhomelocation.getText().toString());
            }
        }
        Gson gson = new Gson();
        // Body for the first page with every filter idle: pageSize 10, pageNum 1, kitchenId 0,
        // paixuType 0, foodStyleId -1, plus both coordinates.
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", page);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("kitchenId", kitchenId);
        map.put("paixuType", paixuType);
        map.put("foodStyleId", foodStyleId);
        String strEntity = gson.toJson(map);
        LogUtils.e("params " + strEntity);
        LogUtils.e("页数" + page);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        ApiInterface.ApiFactory.createApi().onSearchKitchenByType(
                PreferenceUtils.getString(mContext, "token"),
                body).enqueue(new Callback<GetKitchenFoodListBean>() {
            @Override
            public void onResponse(Call<GetKitchenFoodListBean> call, Response<GetKitchenFoodListBean> response) {
                StyledDialog.dismissLoading();
                // pageNum here is the field's value when the answer arrives, not the page that was
                // sent.
                onLoadComplete(pageNum);
                if (response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 100000) {
                        GetKitchenFoodListBean kitchenFoodListBean = response.body();
                        GetKitchenFoodListBean.DataBean data = kitchenFoodListBean.getData();
                        List<GetKitchenFoodListBean.DataBean.ListBean> list = data != null ? data.getList() : null;
                        // A missing or empty load-more page keeps the items already shown, while a
                        // refresh with no results clears them. Refresh replaces the list
                        // and LoadMore appends to it.
                        if (refreshType == RefreshType.Refresh && (list == null || list.size() == 0)) {
                            nebarbyFoods.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (data != null && list != null && list.size() > 0) {
                            // Checks the field at answer time. If a refresh has reset pageNum to 1
                            // meanwhile, even a load-more answer replaces the list instead of
                            // appending to it.
                            if (pageNum == 1) {
                                nebarbyFoods.clear();
                            }
                            if (refreshType == RefreshType.Refresh) {
                                nebarbyFoods.clear();
                                nebarbyFoods.addAll(list);
                            } else {
                                nebarbyFoods.addAll(list);
                            }
                            LogUtils.e("附近厨房==" + new Gson().toJson(nebarbyFoods));
                            LogUtils.e("更新Adapter" + String.valueOf(refreshType));
                            mAdapter.notifyDataSetChanged();

                            if (isSmartSort) {
                                // Posted with no delay, so the jump to position 4 runs on a later
                                // pass of the main loop rather than inside this callback.
                                handler.sendEmptyMessageDelayed(1, 0);
                                isSmartSort = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetKitchenFoodListBean> call, Throwable t) {
                StyledDialog.dismissLoading();
                onLoadComplete(pageNum);
                // Undoes the increment made by onLoadMore so the same page is asked for again. If
                // page 3 fails, pageNum goes back to 2 and the next attempt sends 3.
                if (refreshType == RefreshType.LoadMore && pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }


    //判断是否首次登陆 领取过代金券
    private void onIIsGetNewUserGift() {
        // Sends an empty JSON body with the stored token. The log line records only whether a
        // token is stored.
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        Log.e("TAG", "token  " + (TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token")) ? "empty" : "***"));
        ApiInterface.ApiFactory.createApi().onIsGetNewUserGift(PreferenceUtils.getString(mContext, "token"), body).enqueue(new Callback<IsGetNewUserGiftBean>() {
            @Override
            public void onResponse(Call<IsGetNewUserGiftBean> call, Response<IsGetNewUserGiftBean> response) {

                if (response.body() != null) {
                    int code = response.body().getCode();
                    if (code == 100000) {
                        int data = response.body().getData();
                        // Data 0 sets isReceive to 0 and opens the claim popup. Any other value
                        // sets 1 and asks isPlatformCoupon, whose answer decides the icon.
                        if (data == 0) {
                            isReceive=0;
                            showTicketPopupWindow();
                            // The icon is shown so the claim pop-up can be reopened from it after
                            // the pop-up is closed.
                            ivHomeTopFoodTicket.setVisibility(View.VISIBLE);
                        } else {
                            isReceive=1;
                            isPlatformCoupon();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<IsGetNewUserGiftBean> call, Throwable t) {
            }
        });
    }

    //banner数据
    private void setBannerData(final List<GetBannerListBean.DataBean> data) {
        // Installs a new banner adapter on each call and then hands data to the banner. Each item
        // loads webroot + "/" + imageId with Glide and shows img_holder2 while loading and on
        // error.
        LogUtils.e("Banner Data == " + (new Gson().toJson(data)));
        bga_fragment_home.setAdapter(new BGABanner.Adapter<ImageView, GetBannerListBean.DataBean>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, GetBannerListBean.DataBean model, final int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                final ImageView img = itemView;
                if (data != null) {
                    Glide.with(mContext).load(PreferenceUtils.getString(mContext, "webroot") + "/" + data.get(position).getImageId()).error(R.mipmap.img_holder2).placeholder(R.mipmap.img_holder2).into(img);
                    final List<GetBannerListBean.DataBean> mBannerBeans = data;
                    img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // data is the banners field itself, so a click reads its content at
                            // click time. Type 1 opens the page in targetValue, and type 2 parses
                            // targetValue as a kitchen id with Integer.parseInt, which throws on
                            // non-numeric text. Type 3 picks a screen by "1", "2" or "3" and sends
                            // users with no token to login. Other values do nothing.
                            int datatarget_type = mBannerBeans.get(position).getTargetType();
                            LogUtils.e("datatarget_type== " + datatarget_type);
                            String targetValue = mBannerBeans.get(position).getTargetValue();
                            if (datatarget_type == 1) {
                                Intent intent = new Intent(mContext, BannerPhotoActivity.class);
                                intent.putExtra("h5Url", targetValue);
                                startActivity(intent);
                            } else if (datatarget_type == 2) {
                                int kitchenid = Integer.parseInt(targetValue);
                                Intent intent = new Intent(mContext, KitchenMsgActivity.class);
                                intent.putExtra("kitchenId", kitchenid);
                                startActivity(intent);
                            } else if (datatarget_type == 3) {
                                if (targetValue.equals("1")) {
                                    if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                                        Intent intent = new Intent(mContext, PopularPicksActivity.class);   //人气精选
                                        mContext.startActivity(intent);
                                    } else {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }

                                } else if (targetValue.equals("2")) {
                                    if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                                        Intent intent = new Intent(mContext, CenterKitchenActivity.class);   //厨房 1
                                        mContext.startActivity(intent);
                                    } else {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                } else if (targetValue.equals("3")) {
                                    if (!TextUtils.isEmpty(PreferenceUtils.getString(mContext, "token"))) {
                                        Intent intent = new Intent(mContext, OriginalityQualityActivity.class);   //原味 1
                                        mContext.startActivity(intent);
                                    } else {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
        bga_fragment_home.setData(data, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(HomeAddressEvent ev) {
        String longitudeInteger = ev.getLongitude();
        final String latitudeInteger = ev.getLatitude();
        Log.e("TAG", "onAddressEvent" + latitudeInteger.toString() + "ev" + longitudeInteger.toString());
        if (ev != null) {
            String address = ev.getAddress();
            mTvhomelocation.setText(address);
        }
        longitude = PreferenceUtils.getString(mContext, "longitude", "");
        latitude = PreferenceUtils.getString(mContext, "latitude", "");
        sele_longitude = longitudeInteger;
        sele_latitude = latitudeInteger;

        StyledDialog.buildLoading().show();
        onRefresh();
    }


    private void getGeoCoder() {
        // Requires latitude and longitude to hold numeric strings because both go through
        // Double.parseDouble. It is called only from the location callback after both fields are
        // set.
        if (geoCoder != null) {
            // Releases the previous geocoder before a new one replaces it.
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        //经纬度反查地址
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }
            //反地理结果
            @Override
            public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult reverseGeoCodeResult) {
                // Results flagged not found or network error are ignored, and the label keeps its
                // text. Otherwise the first POI name, if there is one, becomes both the label and
                // addrStr; with no POI the label shows addrStr.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND && reverseGeoCodeResult.error != SearchResult.ERRORNO.NETWORK_ERROR) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (reverseGeoCodeResult.getPoiList().size() > 0) {
                                PoiInfo poiInfo = reverseGeoCodeResult.getPoiList().get(0);
                                mTvhomelocation.setText(poiInfo.name);
                                addrStr = poiInfo.name;
                            } else {
                                mTvhomelocation.setText(addrStr);
                            }
                        }
                    });
                }
            }
        });
    }

    private void getLatlng() {
        // Stops a running client before a new one is made, so repeated calls do not leave an
        // earlier client reporting.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        locationClient = new LocationClient(mContext);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开GPS
        option.setIsNeedAddress(true);
        option.setPriority(2);
        // Coordinates are requested in bd09ll, and the geocoder and the server requests receive
        // them in that system without conversion.
        option.setCoorType("bd09ll");
        option.setIsNeedLocationPoiList(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(option);
        locationClient.start();
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // These three types count as failures. The label shows "定位失败" and the client is
                // left running until a successful fix or until the fragment is destroyed.
                if (location.getLocType() == BDLocation.TypeCriteriaException || location.getLocType() == BDLocation.TypeServerError || location.getLocType() == BDLocation.TypeNetWorkException) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mTvhomelocation.setText("定位失败");

                        }
                    });
                } else {
                    double locLongitude = location.getLongitude();
                    double locLatitude = location.getLatitude();
                    city = location.getCity();
                    // Joins street and street number with no separator, treating each null as
                    // empty: "Main St" and "12" give "Main St12".
                    addrStr = (location.getStreet() == null ? "" : location.getStreet())
                            + (location.getStreetNumber() == null ? "" : location.getStreetNumber());
                    Log.e("TAG", "" + addrStr);
                    // 街道信息为空时使用完整地址
                    if (addrStr == null || addrStr.equals("")) {
                        addrStr = location.getAddrStr();
                    }
                    PreferenceUtils.setString(mContext, "sele_ADDRESS", location.getAddrStr());
                    // Coordinates are stored as six-decimal strings: 116.4042837 becomes
                    // "116.404284".
                    PreferenceUtils.setString(mContext, "longitude", "" + new DecimalFormat("0.000000").format(locLongitude));
                    PreferenceUtils.setString(mContext, "latitude", "" + new DecimalFormat("0.000000").format(locLatitude));
                    PreferenceUtils.setString(mContext, "city", city);
                    // On the UI thread the fields are reloaded from those strings, and the
                    // filtered search switches to the device position. Then the geocoder, the
                    // kitchen info and page 1 of the filtered list are requested.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            longitude = PreferenceUtils.getString(mContext, "longitude", "");
                            latitude = PreferenceUtils.getString(mContext, "latitude", "");
                            sele_latitude = latitude;
                            sele_longitude = longitude;
                            getGeoCoder();
                            getKitchenInfoListData(longitude, latitude);
                            pageNum = 1;
                            getSearchKitchenByType(PreferenceUtils.getInt(mContext, "screen_one_id", -1),
                                    PreferenceUtils.getInt(mContext, "screen_two_id", 0),
                                    PreferenceUtils.getInt(mContext, "screen_three_id", 0),
                                    longitude, latitude, RefreshType.Refresh, pageNum);
                        }
                    });
                    // The client stops after the first successful fix.
                    if (locationClient.isStarted()) {
                        locationClient.stop();
                    }
                }
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
            }
        });
    }

    /**
     * Handles only message 1, which jumps the list so adapter position 4 is at the top after a
     * sort change.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    myMoveToPosition(4, mXrvFragmentHomeList, (LinearLayoutManager) mXrvFragmentHomeList.getLayoutManager());
                    break;
            }
        }
    };

    private List<HotChannelBean.DataBean> hotChannels = new ArrayList<>();

    //热门频道
    private void getHotCoannle() {
        // Sends an empty JSON body. On code 100000 it replaces hotChannels and redraws the adapter
        // if one exists.
        Gson gson = new Gson();
        Map<String, String> map = new HashMap<>();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        ApiInterface.ApiFactory.createApi().onGetHotChannel(
                PreferenceUtils.getString(mContext, "token"),
                body).enqueue(new Callback<HotChannelBean>() {
            @Override
            public void onResponse(Call<HotChannelBean> call, Response<HotChannelBean> response) {
                onLoadComplete(1);
                if (response != null) {
                    if (response.body() != null) {
                        int code = response.body().getCode();
                        if (code == 100000) {
                            List<HotChannelBean.DataBean> data = response.body().getData();
                            if (data != null && hotChannels != null) {
                                hotChannels.clear();
                                hotChannels.addAll(data);

                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HotChannelBean> call, Throwable t) {
                onLoadComplete(1);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        getBannerListData();
        getHotCoannle();
        getYouWantFood();
        getKitchenInfoListData(longitude, latitude);

        getSearchKitchenByType(
                PreferenceUtils.getInt(mContext, "screen_one_id", -1),
                PreferenceUtils.getInt(mContext, "screen_two_id", 0),
                PreferenceUtils.getInt(mContext, "screen_three_id", 0),
                sele_longitude, sele_latitude, RefreshType.Refresh, pageNum);
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        getSearchKitchenByType(
                PreferenceUtils.getInt(mContext, "screen_one_id", -1),
                PreferenceUtils.getInt(mContext, "screen_two_id", 0),
                PreferenceUtils.getInt(mContext, "screen_three_id", 0),
                sele_longitude, sele_latitude, RefreshType.LoadMore, pageNum);
    }

    //页面更新完毕
    private void onLoadComplete(int pageIndex) {
        // Ends both the refresh indicator and the load-more indicator, whichever one was running.
        if (mXrvFragmentHomeList != null) {
            mXrvFragmentHomeList.refreshComplete();
        }
        if (mXrvFragmentHomeList != null) {
            mXrvFragmentHomeList.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    private void myMoveToPosition(int n, RecyclerView mRecyclerView, LinearLayoutManager layoutManager) {
        // Uses the same three cases as MoveToPosition, but inside the visible range it jumps with
        // scrollBy instead of smooth scrolling.
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // 如果跳转位置firstItem ，lastItem 之间(屏幕内)，就scrollBy来滑动到指定位置
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            // 如果要跳转的位置在lastItem 之后，则调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(n);
        }
    }

    private void showTicketPopupWindow1() {
        //获取屏幕宽高
        WindowManager wm = getActivity().getWindowManager();
        // Same size, dimming and dismiss handling as showTicketPopupWindow, with a different
        // layout. Its button opens PlatformCouponActivity with request code 3 and closes the
        // pop-up.
        int height = wm.getDefaultDisplay().getHeight();
        int width = wm.getDefaultDisplay().getWidth();

        int nowWidth = width / 10 * 8;
        int nowHeifht = height / 10 * 7;

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.popwindow_homefragment_ticket1, null);
        TextView tv_click_ticket = (TextView) inflate.findViewById(R.id.tv_click_ticket);
        LinearLayout ll_close_ticket = (LinearLayout) inflate.findViewById(R.id.ll_close_ticket);

        tv_click_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PlatformCouponActivity.class);
                startActivityForResult(intent, 3);
                if (mTicketPopupWindow != null && mTicketPopupWindow.isShowing()) {
                    mTicketPopupWindow.dismiss();
                }
            }
        });
        ll_close_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTicketPopupWindow != null && mTicketPopupWindow.isShowing()) {
                    mTicketPopupWindow.dismiss();
                }
            }
        });

        //创建popwindow
        mTicketPopupWindow = new PopupWindow(mContext);
        mTicketPopupWindow.setAnimationStyle(R.style.TicketPopupAnimation);
        mTicketPopupWindow.setContentView(inflate);
        mTicketPopupWindow.setWidth(nowWidth);
        mTicketPopupWindow.setHeight(nowHeifht);
        mTicketPopupWindow.setFocusable(true);
        mTicketPopupWindow.setOutsideTouchable(true);

        mTicketPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        View view = getActivity().getWindow().getDecorView();
        mTicketPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        backgroundAlpha(getActivity(), 0.7f);//0.0-1.0

        mTicketPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(getActivity(), 1f);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hides the ticket icon when the coupon screen, request code 3, returns any result intent.
        // A null intent leaves the icon as it is.
        if (data!=null) {
            if(requestCode==3) {
                ivHomeTopFoodTicket.setVisibility(View.GONE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
