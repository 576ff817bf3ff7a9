/*
 * Drives one kitchen's page: the kitchen header, today's and tomorrow's dish lists, a comments tab
 * with label filters and paging, a coupon strip, and a per-kitchen cart stored through ShopCarDao
 * and keyed by kitchenId and foodType. onInitialization binds listeners, loads the cart and builds
 * the adapters before any request can answer. onInitData2Remote then requests kitchen info,
 * comments and the share page URL in parallel. The kitchen-info response sets the open state and
 * statuses and only then requests both dish menus. Every cart change is written to the dao first,
 * then re-read to refresh the badge, the total and the minimum-order button.
 */
package com.velmevan.lovetaste.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.app.BaseNotAutoActivity;
import com.velmevan.lovetaste.manager.DialogManager;
import com.velmevan.lovetaste.model.BeanKitchenType;
import com.velmevan.lovetaste.model.GetCouonBean;
import com.velmevan.lovetaste.model.H5PageBean;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.velmevan.lovetaste.model.TodayDishShopCarBean;
import com.velmevan.lovetaste.presenter.ISPromotionStoreController;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShopCarDao;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.utils.eventbus.DetailDishEvent;
import com.velmevan.lovetaste.view.adapter.KitChenMsgTabAdapter;
import com.velmevan.lovetaste.view.adapter.KitchenCommentAdapter;
import com.velmevan.lovetaste.view.adapter.MealTicketAdapter;
import com.velmevan.lovetaste.view.adapter.MealTicketTwoAdapter;
import com.velmevan.lovetaste.view.adapter.ShoppingCarAdapter;
import com.velmevan.lovetaste.view.adapter.TabFlowLayoutsAdapter;
import com.velmevan.lovetaste.view.adapter.TodayDishOneAdapter;
import com.velmevan.lovetaste.view.adapter.TodayDishTwoAdapter;
import com.velmevan.lovetaste.view.inter.IOnClickDialog;
import com.velmevan.lovetaste.view.widget.MarqueeView;
import com.velmevan.lovetaste.view.widget.MyScrollView;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.velmevan.lovetaste.view.widget.dialog.BottomDialog;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.util.ArithUtil;
import com.meikoz.core.util.ScreenUtil;
import com.meikoz.core.util.TimeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yalantis.ucrop.util.ScreenUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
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
 * Serves as four listeners: the tab RadioGroup, the plus and minus callbacks of ShoppingCarAdapter
 * inside the cart dialog, MyScrollView's scroll and sticking callbacks, and taps on comment labels
 * from TabFlowLayoutsAdapter.
 */
public class KitchenMsgActivity extends BaseNotAutoActivity implements RadioGroup.OnCheckedChangeListener, ShoppingCarAdapter.ShoppingCarListener, MyScrollView.ScrollViewListener,TabFlowLayoutsAdapter.TabFlowListener{
    @Bind(R.id.tab_one)
    RadioButton mTabOne;
    @Bind(R.id.tab_two)
    RadioButton mTabTwo;
    @Bind(R.id.tab_four)
    RadioButton mTabFour;
    @Bind(R.id.tab_rg_menu)
    RadioGroup mTabRgMenu;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.rl_bottom_msg)
    LinearLayout rl_bottom_msg;
    @Bind(R.id.ll_show)
    LinearLayout ll_show;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view4)
    View view4;
    @Bind(R.id.tv_tomo_resevre)
    TextView mTvTomoResevre;
    @Bind(R.id.mealTicketList)
    RecyclerView mealTicketList;
    @Bind(R.id.ll_comment)
    LinearLayout ll_comment;
    @Bind(R.id.kitchen_scrollview)
    LinearLayout mKitchenScrollview;
    @Bind(R.id.viewpager_scroll)
    MyScrollView mViewpagerScroll;
    @Bind(R.id.recycler_one)
    RecyclerView mRecyclerOne;
    @Bind(R.id.recycler_two)
    RecyclerView mRecyclerTwo;
    @Bind(R.id.name_kitchen)
    TextView mNameKitchen;
    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.starview)
    RatingBar mStarview;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_from_city)
    TextView mTvFromCity;
    @Bind(R.id.rl_kitchen)
    RelativeLayout mRlKitchen;
    @Bind(R.id.riv_avatar)
    ImageView mRivAvatar;
    @Bind(R.id.tv_kitchen_pic)
    ImageView tv_kitchen_pic;
    @Bind(R.id.tv_kitchen_bkts)
    TextView tv_kitchen_bkts;
    @Bind(R.id.tv_kitchen_ziqu)
    TextView tv_kitchen_ziqu;
    @Bind(R.id.tv_kitchen_waisong)
    TextView tv_kitchen_waisong;
    @Bind(R.id.tv_kitchengushi)
    TextView tv_kitchengushi;
    @Bind(R.id.tv_parise_num)
    TextView mTvPariseNum;
    @Bind(R.id.iv_parise)
    ImageView mIvParise;
    @Bind(R.id.tablayout)
    TabLayout tabLayout;
    @Bind(R.id.horizaontalLayout)
    LinearLayout horizaontalLayout;
    @Bind(R.id.rl_root)
    RelativeLayout mRlRoot;
    @Bind(R.id.tv_detail_cook)
    TextView mTvDetailCook;
    @Bind(R.id.rl_kitchen_bottom)
    RelativeLayout rl_kitchen_bottom;
    @Bind(R.id.iv_shopping_car)
    ImageView mIvShoppingCar;
    @Bind(R.id.tv_title_kitchen)
    TextView mTvTitleKitchen;
    @Bind(R.id.tv_title_kitchen1)
    TextView mTvTitleKitchen1;
    @Bind(R.id.rl_title_kitchen)
    RelativeLayout mRlTitleKitchen;
    @Bind(R.id.rl_title_kitchen1)
    RelativeLayout mRlTitleKitchen1;
    @Bind(R.id.iv_goback)
    ImageView mIvGoback;
    @Bind(R.id.ll_height)
    LinearLayout mLlHeight;
    @Bind(R.id.views)
    View mViews;
    @Bind(R.id.rl_ticket)
    RelativeLayout rl_ticket;
    @Bind(R.id.views1)
    View mViews1;
    @Bind(R.id.ll_tab)
    LinearLayout mLlTab;
    @Bind(R.id.iv_goback1)
    ImageView mIvGoback1;
    @Bind(R.id.tv_detail_cook1)
    TextView mTvDetailCook1;
    @Bind(R.id.allPrice)
    TextView mAllPrice;
    @Bind(R.id.rl_tangshi)
    RelativeLayout mRlTangshi;
    @Bind(R.id.rl_ziqu)
    RelativeLayout mRlZiqu;
    @Bind(R.id.tv_juli)
    TextView tv_juli;
    @Bind(R.id.rl_parise)
    LinearLayout rl_parise;
    @Bind(R.id.tvCount)
    TextView mTvCount;
    @Bind(R.id.tv_monitoring)
    TextView tv_monitoring;
    @Bind(R.id.rec_kitchen_comment)
    RecyclerView rec_kitchen_comment;
    @Bind(R.id.comments_recycler)
    TagFlowLayout comments_recycler;
    @Bind(R.id.ll_kitchenmsg_broadcast)
    LinearLayout ll_broadcast;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    @Bind(R.id.cb_see_con)
    CheckBox cb_see_con;
    @Bind(R.id.tv_kichenmsg_outof)
    TextView tv_outof;
    @Bind(R.id.tv_kitchenmsg_sureBuy)
    TextView tv_sureBy;
    /**
     * Holds the delivery-mode popup built by showDialog; initPw and the popup's cancel button
     * reach it through this field, so it always refers to the most recently built popup.
     */
    PopupWindow popupWindow;
    private List<KitchenMsgBean.DataBean.ImageListBean> imageList = new ArrayList<>();
    /**
     * pageNum keeps its default 0 in this class, and getDishData sets pageSize to 999 before each
     * request, so one dish request asks for up to 999 items of a menu.
     */
    private int pageSize, pageNum;
    /**
     * Read from the "kitchenId" intent extra, falling back to -1; every request body and every dao
     * lookup in this class is keyed by it.
     */
    private int kitchenId;
    /**
     * Set from the kitchen-info response: 1 makes that response delete today's cart rows, 2 makes
     * it delete cart rows through deleteShopCars, and 2 also blocks the live-monitor page.
     */
    private int operationStatus;
    /**
     * Becomes 3 only in notifyData; from then on every successful dish response reloads the cart
     * from the dao, and nothing in this class resets it.
     */
    private int intentData;
    private ShoppingCarAdapter shoppingCarAdapter;
    /**
     * Views inside the cart dialog; both stay null until showShoppingCar binds the dialog for the
     * first time, which is why notifyAdapter checks item_sureby before tinting it.
     */
    private TextView item_sureby, shopCarorderPrice;
    /**
     * Works on the "shop_car_menus" store; the cart-icon click builds a second ShopCarDao on the
     * same name for its emptiness check.
     */
    private ShopCarDao dao;
    /**
     * Rows shown in the cart dialog, refilled in place from the dao after every change so the
     * dialog adapter keeps the same list object.
     */
    private List<TodayDishShopCarBean> shopCarList = new ArrayList<>();
    private List<KitchenMsgBean.DataBean.VideoListBean> videoList = new ArrayList<>();
    private List<KitchenMsgBean.DataBean.DeliveryListBean> mDeliveryList = new ArrayList<>();
    /**
     * Shared by the horizontal coupon strip adapter and the full coupon dialog adapter;
     * getCouponInfo marks an entry by its index, so the list must not be reordered while a claim
     * request is pending.
     */
    private List<TodayDishBean.DataBean.CouponInfoListBean> couponInfoBeans = new ArrayList<>();
    private MealTicketAdapter mealTicketAdapter;
    private MealTicketTwoAdapter mMealTicketTwoAdapter;
    /**
     * mTodayDishBeen and specailFoodBean are the lists bound to the two dish adapters; the spare
     * lists below cache the last response per menu so switching tabs copies from a cache instead
     * of requesting again.
     */
    private List<TodayDishBean.DataBean.FoodListBean> mTodayDishBeen = new ArrayList<>();
    private List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodBean = new ArrayList<>();
    /**
     * foodSpare1 and specailSpare1 cache the today menu (foodType 1); foodSpare2 and specailSpare2
     * cache the tomorrow menu (foodType 2).
     */
    private List<TodayDishBean.DataBean.FoodListBean> foodSpare1 = new ArrayList<>();
    private List<TodayDishBean.DataBean.SpecailFoodBean> specailSpare1 = new ArrayList<>();
    private List<TodayDishBean.DataBean.FoodListBean> foodSpare2 = new ArrayList<>();
    private List<TodayDishBean.DataBean.SpecailFoodBean> specailSpare2 = new ArrayList<>();
    private TodayDishOneAdapter mOneAdapter;
    private TodayDishTwoAdapter mTwoAdapter;
    /**
     * Null until the kitchen-info response arrives; the layout listeners, the favourite toggle and
     * the checkout path check it before use.
     */
    private KitchenMsgBean.DataBean.KitchenInfoBean kitchenInfo;
    private KitchenMsgBean.DataBean kitchenMsgBean;
    /**
     * Bound to the comments adapter; later pages are appended to it, while commentListSpare keeps
     * only the latest first page.
     */
    private List<KitchenMsgCommentBean.DataBean.ListBean> kitchenCommentList = new ArrayList<>();
    /**
     * Copy of the first comment page; opening the comments tab restores kitchenCommentList from
     * it, so appended pages are dropped on a tab switch.
     */
    private List<KitchenMsgCommentBean.DataBean.ListBean> commentListSpare = new ArrayList<>();
    private KitchenCommentAdapter commentAdapter;
    /**
     * Result of the opening-hours check in the kitchen-info response: 1 means open now, 0 closed;
     * it is passed to both dish adapters and gates the monitor page.
     */
    private int state;
    /**
     * Cart rows for the current foodType, handed to both dish adapters at construction and always
     * refilled with clear and addAll rather than reassigned, so the adapters keep seeing the same
     * list object.
     */
    private List<TodayDishShopCarBean> shopCarBeens = new ArrayList<>();
    /**
     * Cart total after dividing the stored prices by 100; written by totalPrice and
     * upDataShopCarData and compared with fullOfDelivery / 100 to decide whether checkout is
     * allowed.
     */
    private double allPrice;
    /**
     * 0 or 1, flipped by selectCommentIsContext in step with the checkbox and sent with each
     * comment request.
     */
    private int filterContent = 0;
    /**
     * Comment paging: page 1 replaces the list and later pages append; onSrollBottion raises the
     * page and a failed request lowers it again.
     */
    private int commentPageSize = 30, commentPageNum = 1;
    /**
     * 1 is the today tab, 2 the tomorrow tab and 3 the comments tab; it chooses which cart rows
     * the dao returns and which cached menu feeds the adapters.
     */
    private int foodType = 1;
    private TabFlowLayoutsAdapter tabFlowLayoutsAdapter;
    /**
     * Label filter for comments; 0 matches the "all" entry that each comment response inserts at
     * index 0 of the label list.
     */
    private int lablId = 0;
    /**
     * Opening time string from kitchen info, shown in the tomorrow-tab reservation hint.
     */
    private String open;
    /**
     * Static handle to the live page; onDestroy clears it only if it still points at the activity
     * being destroyed, so an older instance cannot clear a newer one.
     */
    public static KitchenMsgActivity instance;
    /**
     * Compared for exact equality with the shown kitchen name by the TextWatcher; a match turns on
     * the limit on SaleStoreFoodName at checkout.
     */
    private static final String SaleStoreName = "爱外婆家美食";//营销店名
    private static final String SaleStoreFoodName = "招牌铁板鸡";//推广菜名
    /**
     * Becomes true only when the promotion-type request returns kitchenUser 1; it then blocks a
     * second order through the cart icon and limits checkout to one item in total.
     */
    boolean isTuiGuangStore = false;//是否是不可以多点的推广店铺
    /**
     * Set by the TextWatcher on the kitchen name; when true, checkout limits the number of
     * SaleStoreFoodName in the cart.
     */
    boolean isPutongYouHuiStore = false;//是否是普通优惠活动店铺
    private List<KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean> commentsLabelGroupList = new ArrayList<>();

    private String monitorUrl = "";//监控地址
    private String stopTime="22:50";//停止营业时间
    private boolean isShopCarAddRice = false;//是否在购物车中加米饭
    private boolean isNotAllRice;//监听是否只点了米饭

    /**
     * Static rice price from kitchen info, shared across instances; used for new rice cart rows,
     * given to both dish adapters and passed on to the order and dish-detail pages.
     */
    public static int risePrice;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_kitchen_msg;
    }

    /**
     * Order matters here: kitchenId has to be read before the dao lookup, the cart is loaded
     * before the adapters exist (getLacitionShopData touches only lists and text views), and
     * initRecyclerView must run before any response handler calls notifyDataSetChanged.
     */
    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        instance = this;
        // Resets the stored tab position to 0 each time this page is created.
        PreferenceUtils.setInt(this, "tab_position", 0);
        // Registered before any request starts so the DetailDishEvent and cart-count events can
        // arrive; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        kitchenId = getIntent().getIntExtra("kitchenId", -1);
        dao = new ShopCarDao(KitchenMsgActivity.this, "shop_car_menus");
        // Loads cart rows for foodType 1 (the default tab) and computes the first total and badge.
        getLacitionShopData();
        initImmersive();
        mIvShoppingCar.setVisibility(View.VISIBLE);
        mTabRgMenu.setOnCheckedChangeListener(this);
        mViewpagerScroll.setScrollViewListener(this);
        // This ViewPager is never added to the view hierarchy; it exists so setupWithViewPager can
        // fill tabLayout with tabs from the fragment adapter.
        ViewPager kitchenViewpager = new ViewPager(context);
        KitChenMsgTabAdapter msgTabAdapter = new KitChenMsgTabAdapter(getSupportFragmentManager());
        kitchenViewpager.setAdapter(msgTabAdapter);
        tabLayout.setupWithViewPager(kitchenViewpager);//给Tabs设置ViewPager
        // The touch listener only logs reaching the top or bottom and returns false, so the scroll
        // view still handles every touch itself.
        mViewpagerScroll.setOnTouchListener(new TabScroolOnTouchListener());

        initRecyclerView();
        // Runs alongside the other startup requests; until its response arrives isTuiGuangStore
        // stays false and the promotion limits do not apply.
        getIsMag(kitchenId);

        /**
         * 监听厨房名称，判断是否是普通优惠活动店铺
         */
        mNameKitchen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change of the name text; setKitchenInfo is what sets the name, so
                // the flag follows each kitchen-info response, and only an exact match with
                // SaleStoreName sets it.
                if (getTvText(mNameKitchen).equals(SaleStoreName)) {
                    isPutongYouHuiStore = true;
                    LogUtils.e("是普通优惠活动店铺");
                } else {
                    LogUtils.e("不是普通优惠活动店铺");
                    isPutongYouHuiStore = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Adds two layout listeners that, after every layout pass, keep the order button and the
     * minimum-order label in line with the cart total; both do nothing until kitchenInfo has
     * arrived.
     */
    private void deliveryFeeListener() {
        // The order button repeats a tap on the cart icon, so it goes through the same promotion
        // and empty-cart checks before the cart dialog opens.
        tv_sureBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvShoppingCar.performClick();
            }
        });
        // 底部确定购买的按钮
        mAllPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // mAllPrice is shown only while the cart holds items, so its visibility decides
                // whether the order button or the minimum-order label appears.
                if (kitchenInfo != null) {
                    if (mAllPrice.isShown()) {
                        tv_outof.setVisibility(View.GONE);
                        // Hidden on today's menu, as the second listener has it, so the two do not flip it
                        // on every layout pass.
                        tv_sureBy.setVisibility(foodType == 1 ? View.GONE : View.VISIBLE);
                        // Example: fullOfDelivery 2000 gives a threshold of 20; with allPrice 12.5
                        // the button turns gray, cannot be clicked and shows a shortfall of 7.5,
                        // and at 20 or more it reads as the confirm label that the cart dialog
                        // later checks.
                        if (kitchenInfo != null && allPrice >= kitchenInfo.getFullOfDelivery() / 100) {
                            tv_sureBy.setClickable(true);
                            tv_sureBy.setBackground(getResources().getDrawable(R.drawable.again_bg));
                            tv_sureBy.setText("确认购买");
                        } else {
                            // The button's text is later compared with the confirm label by the
                            // cart dialog, so this text also decides whether checkout can proceed.
                            if (kitchenInfo != null) {
                                tv_sureBy.setClickable(false);
                                tv_sureBy.setBackground(getResources().getDrawable(R.drawable.again_bg_gray));
                                tv_sureBy.setText("差" + ArithUtil.sub(kitchenInfo.getFullOfDelivery() / 100, allPrice) + "元起订");
                            }
                        }
                    } else {
                        // An empty cart hides the order button; on the today tab the minimum-order
                        // label takes its place, on the tomorrow tab neither shows.
                        if (kitchenInfo != null) {
                            tv_sureBy.setVisibility(View.GONE);
                            if (foodType == 1) {
                                tv_outof.setVisibility(View.VISIBLE);
                            } else {
                                tv_outof.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

        // This one hides tv_sureBy while foodType is 1, tv_outof is showing or the cart is empty,
        // as the first listener does.
        tv_sureBy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs after the first listener on the same layout passes and has the last word: the
            // button stays hidden on the today tab or while the minimum-order label shows, and
            // otherwise follows mAllPrice.
            @Override
            public void onGlobalLayout() {
                if (kitchenInfo != null) {
                    if (foodType == 1 || tv_outof.isShown()) {
                        tv_sureBy.setVisibility(View.GONE);
                    } else { // 明日预定
                        tv_sureBy.setVisibility(mAllPrice.isShown() ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Turns a shown price into a plain number string: null or empty gives "0", a full-width or
     * half-width yen sign is removed (for example "￥12.50" becomes "12.50"), and a string with
     * neither sign gives "-1".
     */
    private String getTotal(String string) {
        LogUtils.e("需要处理的字符串" + string);
        String replace = "";
        if (string == null) {
            replace = "0";
        } else if (string.length() == 0) {
            replace = "0";
        } else if (string.contains("￥")) {
            LogUtils.e("包含￥");
            replace = string.replace("￥", "");
        } else if (string.contains("¥")) {
            LogUtils.e("包含¥");
            replace = string.replace("¥", "");
        } else {
            replace = "-1";
        }
        return replace;
    }

    /**
     * Asks the server whether the kitchen is a promotion kitchen; the answer only ever sets
     * isTuiGuangStore to true, and a missing body, another code or a failure leaves it as it was.
     */
    private void getIsMag(int kitchenId) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", kitchenId);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create
                (MediaType.parse("application/json;charSet=UTF-8"), strEntity);
        Call<BeanKitchenType> call = ApiInterface.ApiFactory.createApi().onGetKitchenType
                (body);
        call.enqueue(new Callback<BeanKitchenType>() {
            @Override
            public void onResponse(Call<BeanKitchenType> call,
                                   Response<BeanKitchenType> response) {
                LogUtils.e("请求是否是推广店铺成功==" + new Gson().toJson(response.body()));
                BeanKitchenType body = response.body();
                if (body == null) {
                    return;
                }
                // 100000 is the success code checked by every request handler in this class.
                if (body.getCode() == 100000) {
                    // Only kitchenUser 1 counts as a promotion kitchen; any other value is only
                    // logged.
                    if (body.getData() != null && body.getData().getKitchenUser() == 1) {//是推广店铺
                        LogUtils.e("是推广厨房==" + body.getData().getKitchenUser());
                        isTuiGuangStore = true;
                    } else if (body.getData() != null) {//不是推广店铺
                        LogUtils.e("不推广厨房==" + body.getData().getKitchenUser());
                    }
                } else {
                    LogUtils.e("不推广厨房==" + body.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BeanKitchenType> call, Throwable t) {
                LogUtils.e("请求失败==" + t.getMessage());
            }
        });
    }

    /**
     * Registers the layout listeners, shows the loading dialog and starts three independent
     * requests whose responses may come in any order; only the kitchen-info callbacks close the
     * loading dialog.
     */
    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        deliveryFeeListener();
        LogUtils.e("onInitData2Remote");
        // Closed in every callback of getKitchenInfoData, whether it succeeds, fails or returns an
        // error code.
        StyledDialog.buildLoading().setActivity(this).show();
        getKitchenInfoData();
        getKitchenCommentData(lablId);
        getH5PageUrl();
    }

    /**
     * Called by MyScrollView at the bottom of the content; it loads more only on the comments tab
     * (foodType 3) and only when CommonUtils.isFastClick() returns true.
     */
    @Override
    public void onSrollBottion() {
        // The check throttles the bottom callback so repeated scroll events do not each raise
        // commentPageNum.
        if (CommonUtils.isFastClick()) {
            if (foodType == 3) {//评论
                commentPageNum++;
                getKitchenCommentData(lablId);
            }
        }
    }

    /**
     * While the tab bar sticks to the top, the second title bar replaces the first;
     * stopStickingCurrentlyStickingView swaps them back.
     */
    @Override
    public void startStickingView() {
        mRlTitleKitchen.setVisibility(View.GONE);
        mRlTitleKitchen1.setVisibility(View.VISIBLE);
    }


    @Override
    public void stopStickingCurrentlyStickingView() {
        mRlTitleKitchen.setVisibility(View.VISIBLE);
        mRlTitleKitchen1.setVisibility(View.GONE);
    }

    /**
     * Posts page size, kitchen id, page number, content filter and label id; page 1 replaces both
     * comment lists, later pages append to the visible list only, and each success rebuilds the
     * label chips.
     */
    private void getKitchenCommentData(int lablId) {
        LogUtils.e("滑动到底部加载" + commentPageNum);
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", commentPageSize);//每页条数
        map.put("id", kitchenId);
        map.put("pageNum", commentPageNum);//页码
        map.put("filterContent", filterContent);//是否过滤没有内容的评价
        map.put("labelId", lablId);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        // The stored login token is passed with the request, as in the other authenticated calls
        // here.
        Call<KitchenMsgCommentBean> call = ApiInterface.ApiFactory.createApi().onGetKitchenComment(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new Callback<KitchenMsgCommentBean>() {
            @Override
            public void onResponse(Call<KitchenMsgCommentBean> call, Response<KitchenMsgCommentBean> response) {
                KitchenMsgCommentBean commentBean = response.body();
                if (commentBean != null) {
                    if (commentBean.getCode() == 100000) {
                        // A response without a list changes nothing, so neither the comments nor
                        // the label chips are touched.
                        if (commentBean.getData().getList() != null) {
                            // Example: with 30 per page, reaching the bottom on page 1 requests
                            // page 2 and appends up to 30 more comments below the first 30.
                            if (commentPageNum > 1) {
                                kitchenCommentList.addAll(commentBean.getData().getList());
                                commentAdapter.notifyDataSetChanged();
                            } else {
                                // The first page is copied into commentListSpare first, so
                                // switching back to the comments tab can restore it without a
                                // request.
                                commentListSpare.clear();
                                commentListSpare.addAll(commentBean.getData().getList());
                                kitchenCommentList.clear();
                                kitchenCommentList.addAll(commentListSpare);
                                commentAdapter.notifyDataSetChanged();
                            }
                            // The label chips are rebuilt on every success: a synthetic "all"
                            // entry with id 0 and the total count from the response is placed
                            // first, then the server's groups.
                            if (commentsLabelGroupList != null) {
                                commentsLabelGroupList.clear();
                                commentsLabelGroupList.add(0, new KitchenMsgCommentBean.DataBean.CommentsLabelGroupListBean(0, commentBean.getData().getCount(), "全部"));
                                commentsLabelGroupList.addAll(commentBean.getData().getCommentsLabelGroupList());
                                tabFlowLayoutsAdapter.notifyDataChanged();
                            }
                        }
                    }
                }
            }

            // Lowers the page number again so the next bottom scroll retries the same page; for
            // example, a failed page 3 returns commentPageNum to 2.
            @Override
            public void onFailure(Call<KitchenMsgCommentBean> call, Throwable t) {
                if (commentPageNum > 1) {
                    commentPageNum--;
                }

            }
        });
    }

    /**
     * Fetches one menu (foodTypes 1 today, 2 tomorrow). With isFirst true it fills the caches of
     * that menu, and for menu 1 also the visible lists; with isFirst false it fills the caches and
     * shows that menu.
     */
    private void getDishData(int foodTypes, boolean isFirst) {
        // A fixed page size of 999 together with pageNum 0 asks for a whole menu in one request.
        pageSize = 999;
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("id", kitchenId);
        map.put("foodType", foodTypes);//1为今日推荐 2为明日预定
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        Call<TodayDishBean> call = ApiInterface.ApiFactory.createApi().onKitchenDishData(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new Callback<TodayDishBean>() {
            @Override
            public void onResponse(Call<TodayDishBean> call, Response<TodayDishBean> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 100000) {
                        // After a DetailDishEvent without a tab, the cart may have changed on
                        // another page, so it is read again from the dao.
                        if (intentData == 3) {
                            getLacitionShopData();
                        }
                        // The adapters get the field foodType, the current tab, not the foodTypes
                        // of this request.
                        mTwoAdapter.setFoodType(foodType);
                        mOneAdapter.setFoodType(foodType);
                        TodayDishBean.DataBean dishBean = response.body().getData();
                        List<TodayDishBean.DataBean.CouponInfoListBean> couponInfoList = dishBean.getCouponInfoList();
                        // Both menu responses replace the coupon list, so whichever arrives last
                        // decides what the strip shows.
                        if (couponInfoList != null) {
                            couponInfoBeans.clear();
                            couponInfoBeans.addAll(couponInfoList);
                            mMealTicketTwoAdapter.notifyDataSetChanged();
                            // An empty coupon list hides the strip, a non-empty one shows it; the
                            // null check on rl_ticket covers a response arriving while the bound
                            // view is null.
                            if (couponInfoList.size() <= 0) {
                                if (rl_ticket != null) {
                                    rl_ticket.setVisibility(View.GONE);
                                }
                            } else {
                                if (rl_ticket != null) {
                                    rl_ticket.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // On the first load, the tomorrow menu only fills its caches, because the
                        // page opens on the today tab; switching tabs copies the caches into the
                        // visible lists.
                        if (isFirst) {
                            // Caches are refilled only when the response holds a list, so a
                            // missing list keeps the previous data for that menu.
                            if (foodTypes == 1) {
                                List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodList = dishBean.getSpecailFoodList();
                                LogUtils.e("获取下来的招牌菜信息====" + new Gson().toJson(specailFoodList)+"\n数量为"+(specailFoodList == null ? 0 : specailFoodList.size()));
                                List<TodayDishBean.DataBean.FoodListBean> foodList = dishBean.getFoodList();//今日推荐菜品数据
                                if (specailFoodList != null) {
                                    specailSpare1.clear();
                                    specailSpare1.addAll(specailFoodList);
                                }
                                if (foodList != null) {
                                    foodSpare1.clear();
                                    foodSpare1.addAll(foodList);
                                }
                                if (specailFoodList != null) {
                                    specailFoodBean.clear();
                                    specailFoodBean.addAll(specailSpare1);
                                    LogUtils.e("招牌菜实际数量==="+specailFoodBean.size());
                                }
                                if (foodList != null) {
                                    mTodayDishBeen.clear();
                                    mTodayDishBeen.addAll(foodSpare1);
                                }
                                mOneAdapter.notifyDataSetChanged();
                                mTwoAdapter.notifyDataSetChanged();
                            } else {
                                // Tomorrow's menu on the first load: nothing visible changes until
                                // the user opens that tab.
                                List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodList = dishBean.getSpecailFoodList();
                                LogUtils.e("获取下来的招牌菜信息====" + new Gson().toJson(specailFoodList)+"\n数量为"+(specailFoodList == null ? 0 : specailFoodList.size()));
                                if (specailFoodList != null) {
                                    specailSpare2.clear();
                                    specailSpare2.addAll(specailFoodList);
                                }
                                List<TodayDishBean.DataBean.FoodListBean> foodList = dishBean.getFoodList();//明日预定的菜品数据
                                if (foodList != null) {
                                    foodSpare2.clear();
                                    foodSpare2.addAll(foodList);
                                }
                            }
                        } else {
                            // With isFirst false the response also replaces the visible lists
                            // right away with the new cache contents.
                            if (foodTypes == 1) {
                                List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodList = dishBean.getSpecailFoodList();
                                LogUtils.e("获取下来的招牌菜信息====" + new Gson().toJson(specailFoodList)+"\n数量为"+(specailFoodList == null ? 0 : specailFoodList.size()));
                                if (specailFoodList != null) {
                                    specailSpare1.clear();
                                    specailSpare1.addAll(specailFoodList);
                                }
                                List<TodayDishBean.DataBean.FoodListBean> foodList = dishBean.getFoodList();//今日推荐菜品数据
                                if (foodList != null) {
                                    foodSpare1.clear();
                                    foodSpare1.addAll(foodList);
                                }
                                specailFoodBean.clear();
                                specailFoodBean.addAll(specailSpare1);
                                LogUtils.e("招牌菜实际数量==="+specailFoodBean.size());
                                mTodayDishBeen.clear();
                                mTodayDishBeen.addAll(foodSpare1);
                                mTwoAdapter.notifyDataSetChanged();
                                mOneAdapter.notifyDataSetChanged();
                            } else {
                                // Same as the today branch but feeding the tomorrow caches into
                                // the visible lists.
                                List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodList = dishBean.getSpecailFoodList();
                                LogUtils.e("获取下来的招牌菜信息====" + new Gson().toJson(specailFoodList)+"\n数量为"+(specailFoodList == null ? 0 : specailFoodList.size()));
                                if (specailFoodList != null) {
                                    specailSpare2.clear();
                                    specailSpare2.addAll(specailFoodList);
                                }
                                List<TodayDishBean.DataBean.FoodListBean> foodList = dishBean.getFoodList();//明日预定的菜品数据
                                if (foodList != null) {
                                    foodSpare2.clear();
                                    foodSpare2.addAll(foodList);
                                }
                                specailFoodBean.clear();
                                specailFoodBean.addAll(specailSpare2);
                                LogUtils.e("招牌菜实际数量==="+specailFoodBean.size());
                                mTodayDishBeen.clear();
                                mTodayDishBeen.addAll(foodSpare2);
                                mTwoAdapter.notifyDataSetChanged();
                                mOneAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            // A failed menu request leaves the caches and lists unchanged, with no message to the
            // user.
            @Override
            public void onFailure(Call<TodayDishBean> call, Throwable t) {
            }
        });
    }

    /**
     * Builds every list adapter over the shared field lists, so later code refreshes a list by
     * changing that list in place and calling notify; it has to run before any response handler
     * here.
     */
    private void initRecyclerView() {
        mRecyclerOne.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerTwo.setLayoutManager(new LinearLayoutManager(this));
        rec_kitchen_comment.setLayoutManager(new LinearLayoutManager(this));
        mealTicketList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The label chips read commentsLabelGroupList, which each comment response rebuilds.
        tabFlowLayoutsAdapter = new TabFlowLayoutsAdapter(this, comments_recycler, commentsLabelGroupList);
        mMealTicketTwoAdapter = new MealTicketTwoAdapter(this, R.layout.kitchen_msg_couponinfos, couponInfoBeans);
        commentAdapter = new KitchenCommentAdapter(KitchenMsgActivity.this, kitchenCommentList);
        // Both dish adapters get shopCarBeens so each dish row can show how many are in the cart.
        mOneAdapter = new TodayDishOneAdapter(this, specailFoodBean, shopCarBeens);
        mTwoAdapter = new TodayDishTwoAdapter(this, mTodayDishBeen, shopCarBeens);
        // Nested scrolling is off because the lists sit inside MyScrollView, which does the
        // scrolling.
        mRecyclerTwo.setNestedScrollingEnabled(false);
        mRecyclerOne.setNestedScrollingEnabled(false);
        rec_kitchen_comment.setNestedScrollingEnabled(false);
        comments_recycler.setAdapter(tabFlowLayoutsAdapter);
        mRecyclerTwo.setAdapter(mTwoAdapter);
        mRecyclerOne.setAdapter(mOneAdapter);
        mealTicketList.setAdapter(mMealTicketTwoAdapter);
        rec_kitchen_comment.setAdapter(commentAdapter);
        mMealTicketTwoAdapter.setOnItemClickListener(new MealTicketHorItemClickListener());
        tabFlowLayoutsAdapter.setOnItemTagListener(this);
        mTwoAdapter.setOnToadyDishListener(new FoodShopListener());
        mOneAdapter.setOnToadyDishListeners(new SpeailShopListener());
        // Refetches comments whenever the checkbox changes, including the setChecked calls in
        // selectCommentIsContext, which is how that method's page reset and filter change take
        // effect.
        cb_see_con.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getKitchenCommentData(lablId);
            }
        });
    }

    /**
     * A label tap starts again at page 1 and keeps the label id, so later bottom scrolls page
     * within the same label.
     */
    @Override
    public void onItemTagFlowListener(int position, int id) {
        commentPageNum = 1;
        lablId = id;
        getKitchenCommentData(lablId);
    }

    /**
     * Keeps the rice row in the cart: if none exists one is added with 0 portions; if one exists
     * its count goes up by one when the rice plus button in the cart dialog was pressed
     * (isShopCarAddRice true), and is written back unchanged after a dish add.
     */
    private void addUpDataRiceToShop(List<TodayDishShopCarBean> shopCars) {
        // Example: rice row at 2; a rice plus tap in the dialog writes 3, while adding a dish from
        // the menu writes 2 again.
        if(isShopCarAddRice){
            if (shopCars.size() > 0) {
                boolean isContains = false;
                for (int j = 0; j < shopCars.size(); j++) {
                    // Rice is recognised by PreferenceConstant.RICE_ID, not by name; every
                    // matching row is updated.
                    if (shopCars.get(j).getFoodId() == PreferenceConstant.RICE_ID) {//米饭的ID为99999
                        isContains = true;
                        int nums = shopCars.get(j).getNums();
                        nums++;
                        dao.upDataRice(nums,PreferenceConstant.RICE_ID,kitchenId,foodType);//加米饭
                    }
                }
                // No rice row yet: one is inserted with 0 portions at risePrice for this kitchen
                // and tab.
                if (!isContains) {
                    int nums = 0;
                    dao.addRiceToShop("米饭", kitchenId, PreferenceConstant.RICE_ID, nums, risePrice, foodType);//添加米饭
                }
            } else {
                int nums = 0;
                dao.addRiceToShop("米饭", kitchenId, PreferenceConstant.RICE_ID, nums, risePrice, foodType);//添加米饭
            }
        }else{
            // Adding a dish from a menu (isShopCarAddRice false) only makes sure a rice row
            // exists, without changing its count.
            if (shopCars.size() > 0) {
                boolean isContains = false;
                for (int j = 0; j < shopCars.size(); j++) {
                    if (shopCars.get(j).getFoodId() == PreferenceConstant.RICE_ID) {//米饭的ID为99999
                        isContains = true;
                        int nums = shopCars.get(j).getNums();
                        dao.upDataRice(nums,PreferenceConstant.RICE_ID,kitchenId,foodType);//更新米饭
                    }
                }
                if (!isContains) {
                    int nums = 0;
                    dao.addRiceToShop("米饭", kitchenId, PreferenceConstant.RICE_ID, nums, risePrice, foodType);//添加米饭
                }
            } else {
                int nums = 0;
                dao.addRiceToShop("米饭", kitchenId, PreferenceConstant.RICE_ID, nums, risePrice, foodType);//添加米饭
            }
        }
    }

    /**
     * Lowers the rice rows by one with a floor of 0, while adding up the portions of all other
     * rows; if those other rows total exactly 1, the rice count is written as 0 afterwards,
     * replacing the first write.
     */
    private void removeUpDataRiceToShop(List<TodayDishShopCarBean> shopCars) {
        int count = 0;
        // Example: one dish ×1 and rice ×3 first writes rice 2, then count is 1, so rice is
        // written again as 0.
        for (int i = 0; i < shopCars.size(); i++) {
            if(shopCars.get(i).getFoodId()==PreferenceConstant.RICE_ID){
                int nums = shopCars.get(i).getNums();
                nums--;
                // The floor keeps the rice count at 0 when it is already 0.
                if (nums < 0) {
                    nums = 0;
                }
                dao.upDataRice(nums,PreferenceConstant.RICE_ID,kitchenId,foodType);
            }else{
                count+=shopCars.get(i).getNums();
            }

        }
    if(count==1){
            dao.upDataRice(0,PreferenceConstant.RICE_ID,kitchenId,foodType);
        }
    }

    /**
     * Reloads the rows for the current tab into shopCarBeens, then totalPrice reads the dao again
     * for the total and badge.
     */
    private void getLacitionShopData() {
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);
        if (shopCars != null) {
            shopCarBeens.clear();
            shopCarBeens.addAll(shopCars);
        }
        totalPrice();
    }

    /**
     * Starts with a fully transparent title bar and hides its title and divider; onScrollChanged
     * fades them in later.
     */
    private void initImmersive() {
        // mutate() gives this background its own state, so setting the alpha does not affect other
        // views using the same drawable resource.
        mRlTitleKitchen.getBackground().mutate().setAlpha(0);
        mTvTitleKitchen.setVisibility(View.GONE);
        mViews.setVisibility(View.GONE);
    }

    /**
     * 领取商品优惠券
     *
     * @param couponId
     */
    private void getCouponInfo(int couponId, final MealTicketAdapter mealTicketAdapter, final int position) {
        // Claims one coupon; on success the entry at position is marked claimed and the dialog
        // adapter passed in is refreshed, while a failure or another code leaves the coupon
        // unclaimed with no message.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        Call<GetCouonBean> call = ApiInterface.ApiFactory.createApi().onGetCouponInfo(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new Callback<GetCouonBean>() {
            @Override
            public void onResponse(Call<GetCouonBean> call, Response<GetCouonBean> response) {
                // Marking by index assumes couponInfoBeans has not been replaced by a menu
                // response since the tap.
                if (response.body() != null && response.body().getCode() == 100000) {
                    ToastUtils.showToast(KitchenMsgActivity.this, "领取成功");
                    couponInfoBeans.get(position).setIsSelect(1);
                    mealTicketAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<GetCouonBean> call, Throwable t) {

            }
        });
    }

    /**
     * 获取厨房信息
     */
    private void getKitchenInfoData() {
        // Loads the kitchen header and statuses; on success it fills the header, decides the open
        // state, clears the cart for a closed kitchen, then requests both menus so the adapters
        // have their statuses before the dishes arrive.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", kitchenId);
        LogUtils.e("获取厨房信息参数==" + map.toString());
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        Call<BaseCallModel<KitchenMsgBean.DataBean>> call = ApiInterface.ApiFactory.createApi().
                onGetKitchenInfo(PreferenceUtils.getString(this, "token"), body);
        // APWCallBack splits the result into onSuc, onFail and err_code; the loading dialog shown
        // in onInitData2Remote is closed in all three.
        call.enqueue(new APWCallBack<BaseCallModel<KitchenMsgBean.DataBean>>(KitchenMsgActivity.this) {
            @Override
            public void onSuc(BaseCallModel<KitchenMsgBean.DataBean> response) {
                LogUtils.e("厨房信息结果" + new Gson().toJson(response));
                StyledDialog.dismissLoading();
                // The delivery list is taken before setDeliveryMode and kept for the popup and the
                // order page.
                kitchenMsgBean = response.getData();
                mDeliveryList = kitchenMsgBean.getDeliveryList();
                setDeliveryMode(mDeliveryList);
                // risePrice is static, so reading it here also changes the rice price seen by any
                // other instance.
                risePrice = kitchenMsgBean.getKitchenInfo().getRisePrice();
                kitchenInfo = kitchenMsgBean.getKitchenInfo();
                monitorUrl = kitchenInfo.getMonitorUrl();//监控地址
                operationStatus = kitchenInfo.getOperationStatus();//营业状态 1歇业 2未开始营销
                mTwoAdapter.setTodayOperationStatus(kitchenInfo.getTodayOperationStatus());
                mOneAdapter.setTodayOperationStatus(kitchenInfo.getTodayOperationStatus());
                mTwoAdapter.setTomorrowOperationStatus(kitchenInfo.getTomorrowOperationStatus());
                mOneAdapter.setTomorrowOperationStatus(kitchenInfo.getTomorrowOperationStatus());
                // The minimum-order label uses the same division by 100 as the checkout threshold,
                // e.g. fullOfDelivery 2000 shows 20.
                tv_outof.setText("满" + kitchenInfo.getFullOfDelivery() / 100 + "元起送");
                // imageList must be set before setKitchenInfo, which loads its first image into
                // the header.
                imageList = kitchenMsgBean.getImageList();
                setKitchenInfo(kitchenInfo);
                mTwoAdapter.setRicePrice(risePrice);
                mOneAdapter.setRicePrice(risePrice);
                open = kitchenInfo.getOpen();
                // open and close are split on ':' into hour and minute. The current time comes
                // from TimeUtils.getNowString(), which is expected to hold the date and the time
                // separated by a space, with the time's hour and minute split by ':'. The close
                // time is compared against now. The open hour chooses between the same-day branch
                // and the overnight branch, and in the overnight branch an hour at or after the
                // open hour also counts as open.
                String[] str = kitchenInfo.getOpen().split("\\:");//营业时间的时
                String[] str1 = kitchenInfo.getClose().split("\\:");//结束时间的时
                String[] timeNum = TimeUtils.getNowString().split(" ");//本地时间
                String timeHour = timeNum[1].split("\\:")[0];//系统实时的时
                String timeMinutes = timeNum[1].split("\\:")[1];//系统实时的分
                state = 0;
                // Same-day hours, e.g. open 10:00 and close 21:30: at 20:15 state is 1; at 21:45
                // the hours match and 30 > 45 fails, so 0; at 23:10 the hour is past the close
                // hour of 21, which is below 22, so 0.
                if(Integer.valueOf(str[0])<Integer.valueOf(str1[0])){//营业时间
                    if (Integer.valueOf(str1[0]) > Integer.valueOf(timeHour)) {
                        state = 1;//营业
                    } else if (Integer.valueOf(str1[0]) == Integer.valueOf(timeHour)) {
                        if (Integer.valueOf(str1[1]) > Integer.valueOf(timeMinutes)) {
                            state = 1;//营业
                        } else {
                            state = 0;//歇业
                        }
                    } else {
                        // Reached only when the current hour is past the close hour; a close hour
                        // of 22 gives 1 when the minutes are 50 or less and 0 above, and any other
                        // close hour gives 0.
                        if (Integer.valueOf(str1[0]) >= 22) {
                            if (Integer.valueOf(str1[0]) == 22) {
                                if (Integer.valueOf(timeMinutes) > 50) {
                                    state = 0;//歇业
                                } else {
                                    state = 1;//营业
                                }
                            } else {
                                state = 0;//歇业
                            }
                        } else {
                            state = 0;//歇业
                        }
                    }
                }else{//跨天营业
                    // Overnight hours, e.g. open 18:00 and close 02:00: at 19:00 the hour is at
                    // least 18 so 1; at 01:30 the close hour 2 is ahead so 1; at 03:00 no branch
                    // matches and state keeps its initial 0; equal open and close hours also land
                    // here.
                    if (Integer.valueOf(timeHour) >= Integer.valueOf(str[0])) {
                        state = 1;//营业
                    } else if (Integer.valueOf(str1[0]) > Integer.valueOf(timeHour)) {
                        state = 1;//营业
                    } else if (Integer.valueOf(str1[0]) == Integer.valueOf(timeHour)) {
                        if (Integer.valueOf(str1[1]) > Integer.valueOf(timeMinutes)) {
                            state = 1;//营业
                        } else {
                            state = 0;//歇业
                        }
                    }
                }

                mTwoAdapter.setStateTime(state);
                mOneAdapter.setStateTime(state);
                // Status 1 deletes only this kitchen's today rows (type 1).
                if (operationStatus == 1) {//如果是歇业，就把菜品都删除
                    dao.deleteTodayOrTomorrow(kitchenId, 1);
                } else if (operationStatus == 2) {//未开始营销，就把菜品都删除
                    // Status 2 calls deleteShopCars, which takes no kitchen or tab argument.
                    dao.deleteShopCars();
                }
                mTwoAdapter.setOperationStatus(operationStatus);
                mOneAdapter.setOperationStatus(operationStatus);

                //厨房视频集合
                if (kitchenMsgBean.getVideoList() != null) {
                    videoList.clear();
                    videoList.addAll(kitchenMsgBean.getVideoList());
                    setKitchenGuSData();
                }

                // Both menus are requested as first loads; the today response fills the visible
                // lists and the tomorrow response only its caches.
                getDishData(1,true);
                getDishData(2,true);

            }

            @Override
            public void onFail(Throwable e) {
                // A failed kitchen-info request leaves kitchenInfo null, so the layout listeners,
                // checkout and favourite toggle stay inactive.
                StyledDialog.dismissLoading();

            }

            @Override
            public void err_code(int code) {
                StyledDialog.dismissLoading();

            }
        });

    }

    /**
     * Styles the three delivery badges from the list: form 0 dine-in, form 1 pickup and form 3
     * platform delivery. Each pass shows the "not available" style for non-matching entries and
     * stops at the first match; an empty list leaves the layout's defaults.
     */
    private void setDeliveryMode(List<KitchenMsgBean.DataBean.DeliveryListBean> list) {
        Drawable drawable = null;
        // tv_kitchen_bkts being null means the views are not bound, and then nothing is styled.
        if (tv_kitchen_bkts != null) {
            // Example: list [3, 0] first styles dine-in as not available for form 3, then as
            // available for form 0 and stops.
            for (KitchenMsgBean.DataBean.DeliveryListBean s : list) {
                if (s.getDeliveryForm() == 0) {
                    drawable = getResources().getDrawable(R.mipmap.new_tangshi_sele);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_kitchen_bkts.setCompoundDrawables(null, drawable, null, null);
                    tv_kitchen_bkts.setText("可堂食");
                    tv_kitchen_bkts.setTextColor(Color.parseColor("#333333"));
                    break;
                } else {
                    drawable = getResources().getDrawable(R.mipmap.new_tangshi);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_kitchen_bkts.setCompoundDrawables(null, drawable, null, null);
                    tv_kitchen_bkts.setText("不可堂食");
                    tv_kitchen_bkts.setTextColor(Color.parseColor("#999999"));
                }
            }
            // Pickup badge, decided independently of the dine-in pass over the same list.
            for (KitchenMsgBean.DataBean.DeliveryListBean s : list) {
                if (s.getDeliveryForm() == 1) {
                    drawable = getResources().getDrawable(R.mipmap.new_ziqi_sele);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_kitchen_ziqu.setCompoundDrawables(null, drawable, null, null);
                    tv_kitchen_ziqu.setTextColor(Color.parseColor("#333333"));
                    tv_kitchen_ziqu.setText("可自取");
                    break;
                } else {
                    drawable = getResources().getDrawable(R.mipmap.new_ziqu);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_kitchen_ziqu.setCompoundDrawables(null, drawable, null, null);
                    tv_kitchen_ziqu.setTextColor(Color.parseColor("#999999"));
                    tv_kitchen_ziqu.setText("不可自取");

                }
            }
            // Platform-delivery badge, again a separate pass over the whole list.
            for (KitchenMsgBean.DataBean.DeliveryListBean s : list) {

                if (s.getDeliveryForm() == 3) {
                    drawable = getResources().getDrawable(R.mipmap.new_peisong_sele);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_kitchen_waisong.setCompoundDrawables(null, drawable, null, null);
                    tv_kitchen_waisong.setTextColor(Color.parseColor("#333333"));
                    tv_kitchen_waisong.setText("可平台配送");
                    break;
                } else {
                    drawable = getResources().getDrawable(R.mipmap.new_peisong);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_kitchen_waisong.setCompoundDrawables(null, drawable, null, null);
                    tv_kitchen_waisong.setTextColor(Color.parseColor("#999999"));
                    tv_kitchen_waisong.setText("不可平台配送");


                }
            }

        }


    }

    /**
     * Rebuilds the story strip from videoList; an empty list hides the section and its title,
     * otherwise only the first video's cover is shown and tapping it opens that video.
     */
    private void setKitchenGuSData() {
        if (horizaontalLayout != null) {
            horizaontalLayout.removeAllViews();
            if (videoList == null || videoList.size() == 0) {// 数据为空
                mKitchenScrollview.setVisibility(View.GONE);
                tv_kitchengushi.setVisibility(View.GONE);
            } else {
                // Inflated with horizaontalLayout as parent but not attached, so its layout params
                // come from that parent until addView is called.
                final View convertView = LayoutInflater.from(this).inflate(R.layout.kitchen_stori_item, horizaontalLayout, false);
                ImageView imageView = (ImageView) convertView.findViewById(R.id.imageKitchenStory);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // The cover fills the screen width less 10dp; the height stays as the item layout
                // defines it.
                params.width = ScreenUtils.getScreenWidth(context) - ScreenUtil.dp2px(context, 10);
                params.height = params.height;
                imageView.setLayoutParams(params);
                Glide.with(this).load(PreferenceUtils.getString(this,"webroot")+"/"+videoList.get(0).getCover()).error(R.mipmap.img_holder3).placeholder(R.mipmap.img_holder3).into(imageView);
                imageView.setOnClickListener(new OnClickListener(0));
                horizaontalLayout.addView(convertView);
            }
        }

    }

    /**
     * Fades the title bar in as the page scrolls: transparent below 100, then alpha (scrollY -
     * 100) / 3, then fully opaque from 860.
     */
    @Override
    public void onScrollChanged(int scrollY) {
        // Below 100 the title text and divider are hidden and the detail link turns white to show
        // on the header image.
        if (scrollY < 100) {
            mRlTitleKitchen.getBackground().mutate().setAlpha(0);
            mTvTitleKitchen.setVisibility(View.GONE);
            mViews.setVisibility(View.GONE);
            mTvDetailCook.setTextColor(Color.WHITE);
        } else if (scrollY >= 100 && scrollY < 860) {
            // Example: scrollY 400 gives alpha 100, and scrollY 859 gives 253, just below the 255
            // used from 860 on.
            mRlTitleKitchen.getBackground().mutate().setAlpha((scrollY - 100) / 3);
            mTvTitleKitchen.setVisibility(View.VISIBLE);
            mViews.setVisibility(View.VISIBLE);
            mTvDetailCook.setTextColor(Color.parseColor("#333333"));
        } else {
            mRlTitleKitchen.getBackground().mutate().setAlpha(255);
            mTvTitleKitchen.setVisibility(View.VISIBLE);
            mViews.setVisibility(View.VISIBLE);
            mTvDetailCook.setTextColor(Color.parseColor("#333333"));

        }
    }

    /**
     * Fills the header from kitchen info; it does nothing once the activity is finishing, because
     * it opens dialogs and starts Glide loads bound to this activity.
     */
    private void setKitchenInfo(final KitchenMsgBean.DataBean.KitchenInfoBean kitchenInfo) {
        if (!isFinishing()) {
            String SELE_LONGITUDE = PreferenceUtils.getString(context, "sele_longitude", "");
            String SELE_LATITUDE = PreferenceUtils.getString(context, "sele_latitude", "");
            LogUtils.e("取得的首页保存的地址===" + SELE_LONGITUDE + "==" + SELE_LATITUDE);
            LogUtils.e("取得的商家地址========" + kitchenInfo.getLongitude() + "==" + kitchenInfo.getLatitude());
            // The distance check runs only when the home screen has saved a longitude; the saved
            // latitude is parsed next to it.
            if (SELE_LONGITUDE != null && SELE_LONGITUDE.length() > 0) {
                // LatLng takes latitude first, then longitude, for both the kitchen and the saved
                // place.
                LatLng start = new LatLng(kitchenInfo.getLatitude(), kitchenInfo.getLongitude());
                LatLng end = new LatLng(Double.parseDouble(SELE_LATITUDE), Double.parseDouble(SELE_LONGITUDE));
                double distance = DistanceUtil.getDistance(start, end);
                LogUtils.e("两点之间的距离" + distance / 1000.0);
                // getDistance returns metres, divided by 1000 to compare with deliveryDistance,
                // which the label below shows in kilometres; e.g. 4200 m against a range of 3
                // opens the out-of-range dialog.
                if (distance / 1000.0 > kitchenInfo.getDeliveryDistance()) {
                    DialogManager dialogManager = new DialogManager(context
                            , "超出配送范围"
                            , "当前品餐位置（"+ PreferenceUtils.getString(context, "sele_ADDRESS", "") +"）不在商家设置的配送范围内 送餐小哥也无能为力呢~"
                            , "确定"
                            , new IOnClickDialog() {
                        @Override
                        public void OnClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialogManager.show(ll_broadcast);
                }
            }
            // Setting the name also fires the TextWatcher, which updates isPutongYouHuiStore.
            if (mNameKitchen != null) {
                if (kitchenInfo.getName() != null) {
                    mNameKitchen.setText(kitchenInfo.getName());
                    mTvTitleKitchen.setText("" + kitchenInfo.getName());
                    mTvTitleKitchen1.setText("" + kitchenInfo.getName());
                }
                mTvAddress.setText(kitchenInfo.getVillage() + "·" + kitchenInfo.getAddress());
                mTvAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogManager dialogManager = new DialogManager(context
                                , null
                                , kitchenInfo.getVillage() + "·" + kitchenInfo.getAddress()
                                , "关闭"
                                , new IOnClickDialog() {
                            @Override
                            public void OnClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        });
                        dialogManager.show(mTvAddress);
                    }
                });
                tv_juli.setText("可配送 " + kitchenInfo.getDeliveryDistance() + "公里");
                mTvScore.setText("(" + kitchenInfo.getScore() + ")");
                mStarview.setRating((float) kitchenInfo.getScore());
                mTvFromCity.setText(kitchenInfo.getKitchenUserHometown() + "人");
                Glide.with(KitchenMsgActivity.this).load(PreferenceUtils.getString(this,"webroot")+ "/" + kitchenInfo.getKitchenUserHeadImage()).
                        centerCrop().error(R.mipmap.img_avatar).placeholder(R.mipmap.img_avatar).transform(new GlideCircleTransform(this)).into(mRivAvatar);
                // Only the first kitchen image is shown; with no images a placeholder is set
                // instead.
                if (imageList.size() > 0) {
                    Glide.with(this).load(PreferenceUtils.getString(this,"webroot")+ "/" + imageList.get(0).getFileId()).error(R.mipmap.img_holder2).into(tv_kitchen_pic);
                } else {
                    tv_kitchen_pic.setImageResource(R.mipmap.img_holder2);
                }
                mTvPariseNum.setText("" + kitchenInfo.getFavCount());
                if (kitchenInfo.isMyFav()) {
                    mIvParise.setBackgroundResource(R.mipmap.img_parise_selected);
                } else {
                    mIvParise.setBackgroundResource(R.mipmap.img_parise_default);
                }

                // 这里是小广播轮播
                if (kitchenInfo.getBroadcast() != null && kitchenInfo.getBroadcast().length() > 0) {
                    // The marquee shows the broadcast text, and tapping it opens the full text in
                    // a dialog; an empty or missing broadcast hides the whole row.
                    marqueeView.startWithText(kitchenInfo.getBroadcast());
                    marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, TextView textView) {
                            DialogManager dialogManager = new DialogManager(context
                                    , "小广播"
                                    , kitchenInfo.getBroadcast()
                                    , "关闭"
                                    , new IOnClickDialog() {
                                @Override
                                public void OnClick(Dialog dialog) {
                                    dialog.dismiss();
                                }
                            });
                            dialogManager.show(marqueeView);
                        }
                    });
                    ll_broadcast.setVisibility(View.VISIBLE);
                } else {
                    ll_broadcast.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Plus button in the cart dialog. position indexes a fresh dao query, so it relies on the dao
     * returning rows in the order the dialog shows them. A rice row goes to addUpDataRiceToShop,
     * other rows gain one portion, subject to stock on the today tab.
     */
    @Override
    public void addShopCar(View view, int position, int count) {
        // The flag is set before the rice check so a rice row's count goes up; it stays true until
        // a menu add resets it.
        isShopCarAddRice = true;
        int surplus = 0;
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);
        if (shopCars.get(position).getFoodId() == PreferenceConstant.RICE_ID) {//加减米饭
            addUpDataRiceToShop(shopCars);
        } else {
            if (shopCars != null && shopCars.size() > 0) {
                surplus = shopCars.get(position).getSurplus();
            }
            // count is the row's displayed quantity from the adapter; the new quantity is one
            // more.
            count++;
            // Today's dishes use the stored surplus as remaining stock; e.g. count 2 and surplus 1
            // writes surplus 0 and count 3, and the next tap only shows the out-of-stock toast.
            if (foodType == 1) {//来源今日推荐的加
                if (surplus > 0) {
                    surplus--;
                    dao.updateShopCars(surplus, count, shopCars.get(position).getFoodId(), kitchenId, foodType);
                } else {
                    ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存啦");
                }
            } else {//来源明日预定的加
                // Tomorrow's dishes have no stock check and keep their surplus.
                dao.updateShopCars(surplus, count, shopCars.get(position).getFoodId(), kitchenId, foodType);
            }
        }


        // Re-reads the dao so the dialog list, the dialog total, the menu badges and the adapters
        // all show what was stored.
        List<TodayDishShopCarBean> todayDishShopCarBeen = dao.findShopCars(kitchenId, foodType);
        if (todayDishShopCarBeen != null) {
            if (shopCarList != null) {
                shopCarList.clear();
                shopCarList.addAll(todayDishShopCarBeen);
                shoppingCarAdapter.notifyDataSetChanged();
            }
            upDataShopCarData();
            notifyAdapter();
        }
    }

    /**
     * Minus button in the cart dialog: a rice row goes to removeUpDataRiceToShop, a dish at
     * quantity 1 is deleted, otherwise its quantity drops by one and one unit of stock is
     * returned.
     */
    @Override
    public void minusShopCar(View view, int position, int count) {

        // position indexes this fresh query in the same way as in addShopCar.
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);
        int surplus = shopCars.get(position).getSurplus();
        if(shopCars.get(position).getFoodId()==PreferenceConstant.RICE_ID){//加减米饭
            removeUpDataRiceToShop(shopCars);
        }else{
            if (count == 1) {
                dao.deleteFoodId("" + shopCars.get(position).getKitchenId(), "" + shopCars.get(position).getFoodId(), foodType);
            } else {
                // Example: count 3 and surplus 0 writes surplus 1 and count 2.
                surplus++;
                dao.updateShopCars(surplus, --count, shopCars.get(position).getFoodId(), kitchenId, foodType);
            }
        }


        List<TodayDishShopCarBean> todayDishShopCarBeen = dao.findShopCars(kitchenId, foodType);
        if (todayDishShopCarBeen != null) {
            if (shopCarList != null) {
                shopCarList.clear();
                shopCarList.addAll(todayDishShopCarBeen);
                shoppingCarAdapter.notifyDataSetChanged();
            }
            upDataShopCarData();
            notifyAdapter();
        }
    }

    /**
     * Re-reads the cart for the current tab, sets the badge and total visibility from the summed
     * portions, refills shopCarBeens for the dish adapters and tints the dialog's order button.
     */
    private void notifyAdapter() {
        List<TodayDishShopCarBean> todayDishShopCarBeen = dao.findShopCars(kitchenId, foodType);
        if (todayDishShopCarBeen != null) {
            int nums = 0;
            // Sums portions of every row, rice included, so a cart holding only rice ×2 shows a
            // badge of 2.
            for (int i = 0; i < todayDishShopCarBeen.size(); i++) {
                nums = nums + todayDishShopCarBeen.get(i).getNums();
            }
            // On the today tab the cart icon stays visible; on the tomorrow tab an empty cart
            // swaps the icon for the reservation hint.
            if (foodType == 1) {
                if (nums > 0) {
                    mTvCount.setVisibility(View.VISIBLE);
                    mTvCount.setText(nums + "");
                    mAllPrice.setVisibility(View.VISIBLE);
                } else {
                    mTvCount.setVisibility(View.GONE);
                    mAllPrice.setVisibility(View.GONE);
                }
            } else {
                if (nums > 0) {
                    mTvTomoResevre.setVisibility(View.GONE);
                    mIvShoppingCar.setVisibility(View.VISIBLE);
                    mTvCount.setVisibility(View.VISIBLE);
                    mAllPrice.setVisibility(View.VISIBLE);
                } else {
                    mTvTomoResevre.setVisibility(View.VISIBLE);
                    mIvShoppingCar.setVisibility(View.GONE);
                    mTvCount.setVisibility(View.GONE);
                    mAllPrice.setVisibility(View.GONE);
                }
            }
            // Refilled in place so both dish adapters, which hold this list, show the new counts
            // after the notify.
            if (shopCarBeens != null) {
                shopCarBeens.clear();
                shopCarBeens.addAll(todayDishShopCarBeen);
                if (mTwoAdapter != null && mOneAdapter != null) {
                    mTwoAdapter.notifyDataSetChanged();
                    mOneAdapter.notifyDataSetChanged();
                }
            }

            // The tint uses allPrice as last stored; in the menu add and minus paths totalPrice
            // runs after this method, so the stored total there is the one from before the change.
            if(item_sureby!=null&&kitchenInfo!=null&&kitchenInfo.getFullOfDelivery() > 0){
                if (kitchenInfo!=null&&allPrice >= kitchenInfo.getFullOfDelivery()/ 100) {
                    item_sureby.setBackground(getResources().getDrawable(R.drawable.again_bg));
                } else {
                    item_sureby.setBackground(getResources().getDrawable(R.drawable.again_bg_gray));
                }
            }

        }
    }

    @Override
    public void itemShopCar() {

    }

    /**
     * Switches tabs: each menu tab reloads its cart rows, restores its cached dishes into the
     * visible lists and tells the adapters the type; the comments tab hides the cart and empties
     * the dish lists.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            // Nothing is requested on a tab switch; the cached lists from the last menu responses
            // are used.
            case R.id.tab_one:
                Log.e("TAG", "one");
                foodType = 1;
                // foodType is set before this lookup, so the rows and total come from the today
                // cart.
                List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);
                if (shopCars != null) {
                    shopCarBeens.clear();
                    shopCarBeens.addAll(shopCars);
                    totalPrice();
                }
                // Only ever shows the total; totalPrice above has already set visibility from the
                // portion count.
                if (shopCars.size() > 1) {
                    mAllPrice.setVisibility(View.VISIBLE);
                }
                rl_kitchen_bottom.setVisibility(View.VISIBLE);
                rl_bottom_msg.setVisibility(View.VISIBLE);
                // The coupon strip follows the list filled by the last menu response.
                if (couponInfoBeans.size() > 0) {
                    rl_ticket.setVisibility(View.VISIBLE);
                } else {
                    rl_ticket.setVisibility(View.GONE);
                }
                ll_comment.setVisibility(View.GONE);
                mIvShoppingCar.setVisibility(View.VISIBLE);
                mTvTomoResevre.setVisibility(View.GONE);
                view1.setBackgroundResource(R.drawable.bottom_view);
                view2.setBackgroundResource(R.mipmap.img_line_default);
                view4.setBackgroundResource(R.mipmap.img_line_default);
                // Copies from the today caches; if the first menu response has not arrived yet
                // they are still empty.
                if (mTodayDishBeen != null) {
                    mTodayDishBeen.clear();
                    mTodayDishBeen.addAll(foodSpare1);
                }
                if (specailFoodBean != null) {
                    specailFoodBean.clear();
                    specailFoodBean.addAll(specailSpare1);
                }
                // The adapters need the type to choose between today and tomorrow statuses and
                // stock rules.
                mTwoAdapter.setFoodType(foodType);
                mOneAdapter.setFoodType(foodType);
                mTwoAdapter.notifyDataSetChanged();
                mOneAdapter.notifyDataSetChanged();
                break;
            // Tomorrow tab; an empty cart here shows the reservation hint with the opening time
            // instead of the cart icon.
            case R.id.tab_two:
                Log.e("TAG", "two");
                foodType = 2;
                List<TodayDishShopCarBean> shopCars1 = dao.findShopCars(kitchenId, foodType);
                if (shopCars1 != null) {
                    shopCarBeens.clear();
                    shopCarBeens.addAll(shopCars1);
                    // Example: with tomorrow rows present the total is shown; with none, the hint
                    // reads "accepting reservations, opening tomorrow at" followed by open.
                    if (shopCarBeens.size() > 0) {
                        mIvShoppingCar.setVisibility(View.VISIBLE);
                        mTvCount.setVisibility(View.VISIBLE);
                        mAllPrice.setVisibility(View.VISIBLE);
                        mTvTomoResevre.setVisibility(View.GONE);
                        totalPrice();
                    } else {
                        mTvCount.setVisibility(View.GONE);
                        mIvShoppingCar.setVisibility(View.GONE);
                        mTvTomoResevre.setVisibility(View.VISIBLE);
                        // open is null until kitchen info arrives, and the hint then shows "null".
                        mTvTomoResevre.setText("接受预定，明日" + open + "开始营业");
                        mAllPrice.setVisibility(View.GONE);
                    }
                }
                rl_kitchen_bottom.setVisibility(View.VISIBLE);
                rl_bottom_msg.setVisibility(View.VISIBLE);
                if (couponInfoBeans.size() > 0) {
                    rl_ticket.setVisibility(View.VISIBLE);
                } else {
                    rl_ticket.setVisibility(View.GONE);
                }

                ll_comment.setVisibility(View.GONE);
                view1.setBackgroundResource(R.mipmap.img_line_default);
                view2.setBackgroundResource(R.drawable.bottom_view);
                view4.setBackgroundResource(R.mipmap.img_line_default);
                if (mTodayDishBeen != null) {
                    mTodayDishBeen.clear();
                    mTodayDishBeen.addAll(foodSpare2);
                }
                if (specailFoodBean != null) {
                    specailFoodBean.clear();
                    specailFoodBean.addAll(specailSpare2);
                }
                mTwoAdapter.setFoodType(foodType);
                mOneAdapter.setFoodType(foodType);
                mTwoAdapter.notifyDataSetChanged();
                mOneAdapter.notifyDataSetChanged();
                break;
            // Comments tab: the order bar, coupon strip and cart icon are hidden and the comment
            // list is shown.
            case R.id.tab_four:
                foodType = 3;
                rl_kitchen_bottom.setVisibility(View.GONE);
                rl_bottom_msg.setVisibility(View.GONE);
                rl_ticket.setVisibility(View.GONE);
                ll_comment.setVisibility(View.VISIBLE);
                mIvShoppingCar.setVisibility(View.GONE);
                mTvTomoResevre.setVisibility(View.GONE);
                mAllPrice.setVisibility(View.GONE);
                view1.setBackgroundResource(R.mipmap.img_line_default);
                view2.setBackgroundResource(R.mipmap.img_line_default);
                view4.setBackgroundResource(R.drawable.bottom_view);
                // The dish lists are cleared but their caches are kept, so returning to a menu tab
                // restores them.
                if (commentAdapter != null) {
                    specailFoodBean.clear();
                    mTodayDishBeen.clear();
                    mTwoAdapter.notifyDataSetChanged();
                    mOneAdapter.notifyDataSetChanged();
                    // Restores only the cached first page; comments appended from later pages are
                    // dropped here.
                    kitchenCommentList.clear();
                    kitchenCommentList.addAll(commentListSpare);
                    commentAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Computes the total for the current tab from the dao: the sum of portions × foodPrice divided
     * by 100; e.g. 2 × 1800 plus 1 × 200 gives 3800, shown as 38.
     */
    private void totalPrice() {
        double allPrice = 0;
        int count = 0;
        List<TodayDishShopCarBean> todayDishShopCarBeen = dao.findShopCars(kitchenId, foodType);
        // Rice rows count like any other row, both in the total and in the portion count.
        for (int i = 0; i < todayDishShopCarBeen.size(); i++) {
            int foodPrice = todayDishShopCarBeen.get(i).getFoodPrice();
            allPrice += (todayDishShopCarBeen.get(i).getNums() * foodPrice);
            count += todayDishShopCarBeen.get(i).getNums();
        }
        // ArithUtil.div is used for the division by 100 instead of a plain double division.
        double totalPrice = ArithUtil.div(allPrice, 100.0);

        // The stored total and the texts are updated only once the badge view is bound.
        if (mTvCount != null) {
            mTvCount.setText(count + "");
            this.allPrice = totalPrice;
            mAllPrice.setText("￥" + CommonUtils.double2String(totalPrice));
        }
        // Visibility follows portions, not rows, so a cart holding only a rice row with 0 portions
        // hides the total.
        if (count >0) {
            mAllPrice.setVisibility(View.VISIBLE);
            mTvCount.setVisibility(View.VISIBLE);
        } else {
            mAllPrice.setVisibility(View.GONE);
            mTvCount.setVisibility(View.GONE);
        }

    }

    /**
     * One handler for every annotated click id, chosen by view id.
     */
    @OnClick({R.id.iv_goback, R.id.ll_show, R.id.iv_share, R.id.rl_parise, R.id.iv_shopping_car, R.id.tv_monitoring, R.id.rl_peisong, R.id.rl_ziqu, R.id.rl_tangshi, R.id.iv_goback1, R.id.tv_detail_cook1, R.id.tv_detail_cook})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                finish();
                break;
            case R.id.ll_show:// 选择评论是否有内容
                selectCommentIsContext();
                break;
            case R.id.iv_share:
                showButtomSelectDialog();
                break;
            case R.id.rl_parise:
                // Favourite toggle: operation 2 removes the favourite and 1 adds it; nothing
                // happens before kitchen info arrives.
                if (kitchenInfo != null) {
                    if (kitchenInfo.isMyFav()) {
                        setKitchenCollection(2);
                    } else {
                        setKitchenCollection(1);
                    }
                }
                break;
            // Cart icon: a promotion kitchen where ISPromotionStoreController reports an earlier
            // order blocks with a toast; otherwise the dialog opens only if the cart holds more
            // than a lone rice row.
            case R.id.iv_shopping_car:
                if (isTuiGuangStore) {
                    if (new ISPromotionStoreController(context).IsOrdersEnd()) {
                        toast0("您已在推广厨房下过订单哦~");
                        return;
                    }
                }


                // A fresh query for the current tab, so the check sees what is stored now.
                ShopCarDao shopCarDao = new ShopCarDao(KitchenMsgActivity.this, "shop_car_menus");
                List<TodayDishShopCarBean> shopCars = shopCarDao.findShopCars(kitchenId, foodType);
                // A cart whose only row is named rice counts as empty, with the same toast as a
                // truly empty cart.
                if (shopCars.size() == 0) {
                    ToastUtils.showToast(this,"您还没有添加美食呢");
                }else if(shopCars.size()==1&&"米饭".equals(shopCars.get(0).getFoodName())){
                    ToastUtils.showToast(this,"您还没有添加美食呢");
                }else{
                    showShoppingCar();
                }
                break;
            case R.id.tv_monitoring:
                // The monitor page opens only when the hours check said open and operationStatus
                // is not 2; otherwise a closed-shop toast is shown.
                if (state != 0&&operationStatus!=2) {//营业中
                    Intent intentw = new Intent(this, PublicH5Activity.class);
                    intentw.putExtra("h5Name", "厨房实时监控");
                    intentw.putExtra("tag", 1);
                    intentw.putExtra("url", monitorUrl);
                    startActivity(intentw);
                }else{//歇业
                    toast0("商家已闭店哦~");
                }
                break;
            case R.id.rl_peisong://平台配送
                // All three delivery rows open the same popup, and only when the delivery list has
                // entries.
                if (mDeliveryList.size() > 0) {
                    showDialog();
                }
                break;
            case R.id.rl_ziqu://自取
                if (mDeliveryList.size() > 0) {
                    showDialog();
                }
                break;
            case R.id.rl_tangshi://堂食
                if (mDeliveryList.size() > 0) {
                    showDialog();
                }
                break;
            case R.id.iv_goback1:
                finish();
                break;
            case R.id.tv_detail_cook1:
                if (kitchenInfo != null) {
                    // Opens the detail page with request code 1 and the share page URL, which is
                    // null until getH5PageUrl succeeds; onActivityResult picks up the favourite
                    // state it returns.
                    Intent intent = new Intent(this, UnderstandKitchenActivity.class);
                    intent.putExtra("kitchenBean", kitchenMsgBean);
                    intent.putExtra("h5Url", mH5Url);
                    kitchenInfo.getFavCount();
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_detail_cook:
                if (kitchenInfo != null) {
                    Intent intent = new Intent(this, UnderstandKitchenActivity.class);
                    intent.putExtra("kitchenBean", kitchenMsgBean);
                    intent.putExtra("h5Url", mH5Url);
                    kitchenInfo.getFavCount();
                    startActivityForResult(intent, 1);
                }
                break;

        }
    }

    /**
     * Flips the checkbox and sets the matching filter and page 1; the fetch itself is done by the
     * checkbox listener set in initRecyclerView.
     */
    private void selectCommentIsContext() {
        if (cb_see_con.isChecked()) {//有内容
            commentPageNum = 1;
            filterContent = 0;
            cb_see_con.setChecked(false);
        } else {//无内容
            commentPageNum = 1;
            filterContent = 1;
            cb_see_con.setChecked(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 1 with RESULT_OK updates the favourite icon and count;
        // favCount arrives as a string and is shown as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            boolean myFav = data.getBooleanExtra("isMyFav", false);
            String favCount = data.getStringExtra("favCount");
            if (myFav) {
                mIvParise.setBackgroundResource(R.mipmap.img_parise_selected);
            } else {
                mIvParise.setBackgroundResource(R.mipmap.img_parise_default);
            }
            mTvPariseNum.setText(favCount);
        }
    }

    /**
     * 收藏厨房
     *
     * @param operation
     */
    private void setKitchenCollection(int operation) {
        // Sends type 1 with the kitchen id and operation; on success it adjusts the local
        // favourite flag and count by one instead of reloading them, and failures change nothing.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("objectId", kitchenId);
        map.put("operation", operation);
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        Call<BaseCallModel> call = ApiInterface.ApiFactory.createApi().getFav(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new APWCallBack<BaseCallModel>(KitchenMsgActivity.this) {
            @Override
            public void onSuc(BaseCallModel response) {
                // Example: favCount 12 with operation 2 shows 11 and the default icon; operation 1
                // shows 13 and the selected icon.
                if (operation == 2) {
                    kitchenInfo.setMyFav(false);
                    mIvParise.setBackgroundResource(R.mipmap.img_parise_default);
                    int i = kitchenInfo.getFavCount();
                    i--;
                    kitchenInfo.setFavCount(i);
                    Log.e("TAG", "  ." + kitchenInfo.getFavCount());
                    mTvPariseNum.setText(kitchenInfo.getFavCount() + "");
                    ToastUtils.showToast(KitchenMsgActivity.this, "取消收藏成功");
                } else {
                    kitchenInfo.setMyFav(true);
                    mIvParise.setBackgroundResource(R.mipmap.img_parise_selected);
                    int i = kitchenInfo.getFavCount();
                    i++;
                    kitchenInfo.setFavCount(i);
                    Log.e("TAG", "  ." + kitchenInfo.getFavCount());
                    mTvPariseNum.setText(kitchenInfo.getFavCount() + "");
                    ToastUtils.showToast(KitchenMsgActivity.this, "收藏成功");
                }
            }

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void err_code(int code) {
            }
        });
    }

    /**
     * Opens the cart bottom sheet; bindView loads the rows, computes the total, attaches
     * ShoppingCarAdapter with this activity as listener so its taps reach addShopCar and
     * minusShopCar, and wires clear, close and order.
     */
    private void showShoppingCar() {
        final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                //初始化购物车
                List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);
                // Loaded when the dialog binds its view, so the list matches the tab that was
                // current when it opened.
                if (shopCars != null) {
                    shopCarList.clear();
                    shopCarList.addAll(shopCars);
                }

                //购物车弹窗
                RecyclerView mRecycler = (RecyclerView) v.findViewById(R.id.shoppingCarRecycler);
                // Has to be set before upDataShopCarData, which writes the dialog total into it.
                shopCarorderPrice = (TextView) v.findViewById(R.id.orderPrice);
                upDataShopCarData();
                mRecycler.setLayoutManager(new LinearLayoutManager(KitchenMsgActivity.this));
                // A new adapter per opening; the field always refers to the adapter of the latest
                // dialog.
                shoppingCarAdapter = new ShoppingCarAdapter(KitchenMsgActivity.this, shopCarList);
                mRecycler.setAdapter(shoppingCarAdapter);
                shoppingCarAdapter.setShopCarListener(KitchenMsgActivity.this);

                //清空购物车
                v.findViewById(R.id.clearShoppingCar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing on the tomorrow tab also brings back the reservation hint in
                        // place of the cart icon.
                        if(foodType!=1){
                            mTvTomoResevre.setVisibility(View.VISIBLE);
                            mIvShoppingCar.setVisibility(View.GONE);
                        }
                        // Removes only the rows of this kitchen and the current tab, then clears
                        // both in-memory lists to match.
                        dao.deleteTodayOrTomorrow(kitchenId, foodType);
                        mAllPrice.setVisibility(View.GONE);
                        mTvCount.setVisibility(View.GONE);
                        shopCarList.clear();
                        shopCarBeens.clear();
                        shoppingCarAdapter.notifyDataSetChanged();
                        mTwoAdapter.notifyDataSetChanged();
                        mOneAdapter.notifyDataSetChanged();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.image_bottom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                //底部的确认购买
                item_sureby = (TextView) v.findViewById(R.id.sureBuy);
                // The button's look is copied from the page's order button text, which the layout
                // listeners keep in line with the minimum order.
                if(kitchenInfo!=null&& kitchenInfo.getFullOfDelivery() > 0){
                    if ("确认购买".equals(getTvText(tv_sureBy))) {
                        item_sureby.setBackground(getResources().getDrawable(R.drawable.again_bg));
                    } else {
                        item_sureby.setBackground(getResources().getDrawable(R.drawable.again_bg_gray));
                    }
                }
                v.findViewById(R.id.sureBuy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: minimum order (read from the page button's text),
                        // not rice alone, the one-item limit of promotion kitchens, then the
                        // SaleStoreFoodName limit; any failure stops before the order page opens.
                        if (kitchenInfo != null && kitchenInfo.getFullOfDelivery() > 0) {
                            if (!"确认购买".equals(getTvText(tv_sureBy))) {
                                mDialog.dismiss();
                                return;
                            }
                        }
                        // Reset before each check; any row whose name is not rice makes the order
                        // valid.
                        isNotAllRice=false;
                        for (TodayDishShopCarBean bean : shopCarList) {
                            LogUtils.e("遍历食物=="+bean.getFoodName());
                            if(!bean.getFoodName().equals("米饭")){
                                isNotAllRice=true;
                            }
                        }
                        if (!isNotAllRice) {
                            toast0("不能单点米饭哦~");
                            return;
                        }
                        // getAllFoodNum counts every portion including rice, so e.g. one dish plus
                        // rice ×0 passes, while one dish plus rice ×1 is blocked.
                        if (isTuiGuangStore) {//过滤美食的数量
                            int num = getAllFoodNum(shopCarList);
                            LogUtils.e("购物车中的食物数量" + num);
                            if (num > 1) {
                                toast0("推广厨房只可以购买一个物品哦~");
                                return;
                            }
                        }
                        // Offer kitchens: after an earlier sale order any portion of
                        // SaleStoreFoodName blocks, otherwise more than one blocks.
                        if (isPutongYouHuiStore) {//普通优惠活动店铺
                            int num = getSaleFoodNum(shopCarList);
                            LogUtils.e("招牌铁板鸡数量" + num);
                            if (new ISPromotionStoreController(context).IsOrdersSaleEnd()) {
                                if (num > 0) {
                                    toast1("“招牌铁板鸡”为活动菜品，您已购买过一次 不可重复购买哦~");
                                    return;
                                }

                            } else {
                                if (num > 1) {
                                    toast1("“招牌铁板鸡”为活动菜品，最多只能选择一份哦~");
                                    return;
                                }
                            }
                        }

                        // The order page gets the delivery list, kitchen info, rice price, tab
                        // type and both store flags.
                        if (kitchenInfo != null) {
                            Intent intent = new Intent(KitchenMsgActivity.this, SureOrderActivity.class);
                            intent.putExtra("deliveryList", (Serializable) mDeliveryList);
                            intent.putExtra("kitchenInfo", kitchenInfo);
                            intent.putExtra("risePirce", risePrice);
                            intent.putExtra("foodType", foodType);//  记录是今日推荐还是明日预定
                            intent.putExtra("isSale", isTuiGuangStore);//  记录是否是推广店铺
                            intent.putExtra("isPutong", isPutongYouHuiStore);//  记录是否是普通优惠店铺
                            startActivity(intent);
                            mDialog.dismiss();
                        }
                    }
                });
            }
        })
                .setLayoutRes(R.layout.add_shoppingcar_layout)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * 查询 招牌铁板鸡 数量
     *
     * @param shopCarList
     * @return
     */
    private int getSaleFoodNum(List<TodayDishShopCarBean> shopCarList) {
        // Adds up portions of rows whose name equals SaleStoreFoodName exactly.
        int count = 0;
        for (TodayDishShopCarBean bean : shopCarList) {
            if (bean.getFoodName().equals(SaleStoreFoodName)) {
                count = count + bean.getNums();
            }
        }
        return count;
    }

    /**
     * 查询 购物车的所有数量
     *
     * @param shopCarList
     * @return
     */
    private int getAllFoodNum(List<TodayDishShopCarBean> shopCarList) {
        // Adds up portions of every row, rice row included.
        int count = 0;
        for (TodayDishShopCarBean bean : shopCarList) {
            count = count + bean.getNums();
        }
        return count;
    }

    /**
     * Reloads shopCarList from the dao and writes the total (sum of portions × price, divided by
     * 100) into both the dialog and the page, storing it in allPrice.
     */
    private void upDataShopCarData() {
        double allPrice = 0;
        int count = 0;
        // riceAllPrice stays 0, so rice is counted only through its own row in the sum.
        double riceAllPrice = 0;

        List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);
        if (shopCars != null) {
            shopCarList.clear();
            shopCarList.addAll(shopCars);
        }
        for (int i = 0; i < shopCarList.size(); i++) {
            int foodPrice = shopCarList.get(i).getFoodPrice();
            allPrice += (shopCarList.get(i).getNums() * foodPrice);
            count += shopCarList.get(i).getNums();
        }
        // Example: rows 1 × 2500 and 2 × 150 give 2800, shown as 28 in both places.
        double totalPrices = ArithUtil.div(allPrice + riceAllPrice, 100.0);
        shopCarorderPrice.setText("￥" + CommonUtils.double2String(totalPrices));
        this.allPrice = totalPrices;
        mAllPrice.setText("￥" + CommonUtils.double2String(totalPrices));
        LogUtils.e("刷新菜品数据"+this.allPrice);
    }

    /**
     * Builds a centred popup listing the three delivery forms; forms in mDeliveryList get the
     * available icon, colour and text, and the rest keep the layout's defaults.
     */
    private void showDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.show_dialog_layout, null);
        ImageView img_peisong = (ImageView) contentView.findViewById(R.id.img_peisong);
        TextView tv_peisong = (TextView) contentView.findViewById(R.id.tv_peisong);
        ImageView img_ziqu = (ImageView) contentView.findViewById(R.id.img_ziqu);
        TextView tv_ziqu = (TextView) contentView.findViewById(R.id.tv_ziqu);
        TextView tv_ziqu_supp = (TextView) contentView.findViewById(R.id.tv_ziqu_supp);
        ImageView img_tangshi = (ImageView) contentView.findViewById(R.id.img_tangshi);
        TextView tv_tangshi = (TextView) contentView.findViewById(R.id.tv_tangshi);
        TextView tv_tangshi_supp = (TextView) contentView.findViewById(R.id._tv_tangshi_supp);

        // Unlike setDeliveryMode, every entry is checked against all three forms, with no early
        // exit.
        for (KitchenMsgBean.DataBean.DeliveryListBean s : mDeliveryList) {
            if (s.getDeliveryForm() == 0) {
                img_tangshi.setImageResource(R.mipmap.img_tangshi2);
                tv_tangshi.setText("可堂食");
                tv_tangshi.setTextColor(Color.parseColor("#333333"));
                tv_tangshi_supp.setText("家厨支持上门堂食服务");
            }
            if (s.getDeliveryForm() == 1) {
                img_ziqu.setImageResource(R.mipmap.img_ziqu2);
                tv_ziqu.setTextColor(Color.parseColor("#333333"));
                tv_ziqu.setText("可自取");
                tv_ziqu_supp.setText("家厨支持厨房自取服务");
            }
            if (s.getDeliveryForm() == 3) {
                img_peisong.setImageResource(R.mipmap.img_peisong2);
                tv_peisong.setTextColor(Color.parseColor("#333333"));
                tv_peisong.setText("可平台配送");
            }
        }

        // The last argument makes the popup focusable, so it takes key and touch focus while open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // An empty background drawable is set before initPw so taps outside can close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        initPw();
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        contentView.findViewById(R.id.image_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Dims the window to 0.4 while the popup is open, and the dismiss listener puts the alpha back
     * to 1.
     */
    public void initPw() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.setOutsideTouchable(true);//没有此句，点击pw以外区域无法使pw消失
        popupWindow.setFocusable(true);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Opens the coupon bottom sheet with a close button and a menu popup that appears 10px below
     * the "get" button.
     */
    public void getMealTicket() {
        final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                RecyclerView mRecycler = (RecyclerView) v.findViewById(R.id.mealTicketRecycler);
                mRecycler.setLayoutManager(new LinearLayoutManager(KitchenMsgActivity.this, LinearLayoutManager.VERTICAL, false));
                v.findViewById(R.id.imageBottom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });

                v.findViewById(R.id.getMealTicket).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(KitchenMsgActivity.this)
                                .setView(R.layout.pop_menu)
                                .setFocusable(true)
                                .setOutsideTouchable(true)
                                .create();
                        // Anchored 10px below the tapped button.
                        customPopWindow.showAsDropDown(v, 0, 10);
                    }
                });
            }
        })
                .setLayoutRes(R.layout.get_meal_ticket_layout)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }


    /**
     * EventBus handler on the main thread: the badge shows the portion count carried by this one
     * event, or hides at zero.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shopcarCount(TodayDishShopCarBean shopCarBean) {//监听角标的变化
        int nums = shopCarBean.getNums();
        if (nums > 0) {
            mTvCount.setVisibility(View.VISIBLE);
            mTvCount.setText(nums + "");
        } else {
            mTvCount.setVisibility(View.GONE);
        }

    }

    /**
     * EventBus handler: a type of 1 or 2 selects that tab; anything else marks intentData 3 and
     * reloads kitchen info, which fetches both menus and reloads the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyData(DetailDishEvent event) {
        int nums = event.getFoodType();
        if (nums == 1) {
            // setChecked on a button that is already checked does not fire the group listener, so
            // onCheckedChanged is called directly to refresh in every case.
            mTabOne.setChecked(true);
            onCheckedChanged(mTabRgMenu, mTabOne.getId());
        } else if (nums == 2) {
            mTabTwo.setChecked(true);
            onCheckedChanged(mTabRgMenu, mTabTwo.getId());
        } else {
            intentData = 3;
            getKitchenInfoData();
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Clears the static handle only if it still points at this activity.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Share page URL; stays null until getH5PageUrl succeeds and is then used by the share actions
     * and the detail page.
     */
    private String mH5Url;
    private void getH5PageUrl() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // Asks for the page of type 18; only a success code with a non-empty value replaces
        // mH5Url.
        map.put("type", 18);

        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        Call<H5PageBean> call = ApiInterface.ApiFactory.createApi().getH5Page(PreferenceUtils.getString(this, "token"), body);
        call.enqueue(new Callback<H5PageBean>() {
            @Override
            public void onResponse(Call<H5PageBean> call, Response<H5PageBean> response) {
                if(response!=null&&response.body()!=null&&response.body().getCode()==100000
                        &&!TextUtils.isEmpty(response.body().getData())){
                    mH5Url = response.body().getData();
                }
            }

            @Override
            public void onFailure(Call<H5PageBean> call, Throwable t) {

            }
        });
    }

    /**
     * Share bottom sheet: each platform button builds the same web card from mH5Url with a fixed
     * title, icon and description and shares it through ShareAction; the Weibo button only shows a
     * not-available toast.
     */
    private void showButtomSelectDialog() {
        final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                // Each share closes the sheet right after starting; shareListener reports the
                // outcome.
                v.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(KitchenMsgActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述

                        new ShareAction(KitchenMsgActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener).share();

                        mDialog.dismiss();
                    }

                });
                v.findViewById(R.id.share_weixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(KitchenMsgActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(KitchenMsgActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();

                        mDialog.dismiss();
                    }

                });
                // No share is made for this platform.
                v.findViewById(R.id.share_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast(KitchenMsgActivity.this, "暂未开通");
                        mDialog.dismiss();
                    }

                });
                v.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(KitchenMsgActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述

                        new ShareAction(KitchenMsgActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();

                        mDialog.dismiss();
                    }

                });
                v.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(KitchenMsgActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(KitchenMsgActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener).share();
                        mDialog.dismiss();
                    }

                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }

                });
            }
        })
                .setLayoutRes(R.layout.kitchen_share_layout)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * Shows a progress dialog when sharing starts and closes it on success, error and cancel, each
     * with a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showPDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(KitchenMsgActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            dismissPDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissPDialog();
            Toast.makeText(KitchenMsgActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissPDialog();
            Toast.makeText(KitchenMsgActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };




    /**
     * On finger moves it only logs whether the scroll view is at its top or bottom; it returns
     * false, so scrolling and the other callbacks run as usual.
     */
    public class TabScroolOnTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    if (mViewpagerScroll.getScrollY() <= 0) {
                        System.out.println("已经滑动到屏幕顶部");
                    }
                    // Measures the scroll view's only child, i.e. the full content height.
                    int measuredHeight = mViewpagerScroll.getChildAt(0).getMeasuredHeight();
                    int scrollY = mViewpagerScroll.getScrollY();
                    int height = mViewpagerScroll.getHeight();
                    // Example: content 3000, scrollY 2200 and view height 800 give 3000 <= 3000,
                    // which counts as the bottom.
                    if (measuredHeight <= scrollY + height) {
                        System.out.println("已经滑动到底部");
                        System.out.println("measuredHeight=" + measuredHeight + " scrollY= " + scrollY + " height= " + height);

                    }

                    break;
                }

            }
            return false;
        }
    }

    /**
     * Inside this activity the bare name OnClickListener means this class, which is why the other
     * listeners here are written as View.OnClickListener.
     */
    public class OnClickListener implements View.OnClickListener {

        private int position;

        public OnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(KitchenMsgActivity.this, VideoDetailActivity.class);
            // position indexes videoList when tapped; the story strip only ever builds this with
            // 0.
            intent.putExtra("id", videoList.get(position).getId());
            startActivity(intent);
        }
    }


    /**
     * Declares a single bottom-reached callback.
     */
    public interface KitchenScrollBottomListener {

        void onBottonListener();
    }

    /**
     * Item taps in the coupon dialog: an unclaimed coupon (isSelect 0) is claimed through
     * getCouponInfo, a claimed one only shows a toast.
     */
    class MealTicketItemClickener implements RecyclerAdapter.OnItemClickListener {

        @Override
        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
            // Uses the mealTicketAdapter of the dialog that is open, so getCouponInfo can refresh
            // it once the claim succeeds.
            if (couponInfoBeans.get(position).getIsSelect() == 0) {
                getCouponInfo(couponInfoBeans.get(position).getId(), mealTicketAdapter, position);
            } else {
                ToastUtils.showToast(KitchenMsgActivity.this, "您已领取优惠券");
            }
        }

        @Override
        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
            return false;
        }
    }

    /**
     * A tap on any coupon in the horizontal strip opens the full coupon dialog over the same
     * couponInfoBeans.
     */
    class MealTicketHorItemClickListener implements RecyclerAdapter.OnItemClickListener {

        @Override
        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
            final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
            mDialog.setViewListener(new BottomDialog.ViewListener() {
                @Override
                public void bindView(View v) {
                    RecyclerView mRecycler = (RecyclerView) v.findViewById(R.id.getmealticketRecycler);
                    mRecycler.setLayoutManager(new LinearLayoutManager(KitchenMsgActivity.this));
                    // A new adapter for each opening replaces the field that
                    // MealTicketItemClickener and getCouponInfo refresh.
                    mealTicketAdapter = new MealTicketAdapter(KitchenMsgActivity.this, R.layout.meal_ticket_item, couponInfoBeans);
                    mRecycler.setAdapter(mealTicketAdapter);
                    mealTicketAdapter.setOnItemClickListener(new MealTicketItemClickener());

                    //优惠券说明
                    v.findViewById(R.id.iv_yiwen).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(KitchenMsgActivity.this)
                                    .setView(R.layout.pop_ticket_three)
                                    .setFocusable(true)
                                    .setOutsideTouchable(true)
                                    .create();
                            customPopWindow.showAsDropDown(v, 0, 10);
                        }
                    });
                    v.findViewById(R.id.image_bottom).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                }
            })
                    .setLayoutRes(R.layout.get_coupon_layout)
                    .setDimAmount(0.6f)
                    .setTag("BottomDialog")
                    .show();
        }

        @Override
        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
            return false;
        }
    }

    /**
     * Handles the regular dish list: a row tap opens the dish detail page, and plus and minus
     * write the cart through the dao and then refresh badges, lists and total.
     */
    class FoodShopListener implements TodayDishTwoAdapter.TodayDishListener {

        /**
         * Passes the food, kitchen, rice price and current tab so the detail page works on the
         * same cart.
         */
        @Override
        public void onItemClickListener(View v, int position, int foodId) {
            Intent intent = new Intent(KitchenMsgActivity.this, DetailDishActivity.class);
            intent.putExtra("foodId", foodId);
            intent.putExtra("kitchenId", kitchenId);
            intent.putExtra("ricePrice", risePrice);
            intent.putExtra("foodType", foodType);
            startActivity(intent);
        }

        /**
         * Adds one portion of a regular dish: an existing row gains one, otherwise a new row is
         * inserted; on the today tab it needs stock and stores stock minus one, and each add first
         * makes sure a rice row exists.
         */
        @Override
        public void onAddClickListener(View v, int position, TodayDishBean.DataBean.FoodListBean todayDishBean) {
            // Reset so addUpDataRiceToShop keeps the rice count as it is instead of adding a
            // portion.
            isShopCarAddRice = false;
            List<TodayDishShopCarBean> shopCars = dao.findShopCars(todayDishBean.getKitchenId(), foodType);
            // A missing or empty cart goes straight to the first-insert branch at the end.
            if (shopCars != null && shopCars.size() > 0) {
                boolean isContains = false;
                for (int i = 0; i < shopCars.size(); i++) {
                    // The rows come from a query by this dish's kitchen id, and rows of another
                    // kitchen take this branch, insert the dish as a new row and leave the loop.
                    if (shopCars.get(i).getKitchenId() != todayDishBean.getKitchenId()) {//购物车中没有包含的厨房，直接向数据库填充数据
                        int count = todayDishBean.getCount();
                        int surplus = todayDishBean.getAvailableQuantity();
                        count++;
                        // Example: availableQuantity 5 and count 0 store a row with count 1 and
                        // surplus 4; an availableQuantity of 0 only shows the out-of-stock toast
                        // and stores nothing.
                        if (foodType == 1) {
                            if (surplus <= 0) {
                                ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存了");
                                return;
                            }
                            surplus--;
                            addUpDataRiceToShop(shopCars);
                            dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                        } else {
                            addUpDataRiceToShop(shopCars);
                            dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                        }
                        break;
                    } else {//购物车中包含已经存在的厨房
                        // Same dish already in the cart: its stored surplus and count are used,
                        // not the values from the menu item.
                        if (shopCars.get(i).getFoodId() == todayDishBean.getId()) {//判断是否包含改厨房中的菜品
//已经包含该商品了
                            isContains = true;
                            int surplus = shopCars.get(i).getSurplus();
                            int nums = shopCars.get(i).getNums();
                            nums++;
                            if (foodType == 1) {//来源今日推荐的加
                                if (surplus <= 0) {
                                    ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存了");
                                    return;
                                }
                                surplus--;
                                addUpDataRiceToShop(shopCars);
                                dao.updateShopCars(surplus, nums, todayDishBean.getId(), kitchenId, foodType);
                            } else {//来源明日预定的加
                                addUpDataRiceToShop(shopCars);
                                dao.updateShopCars(surplus, nums, todayDishBean.getId(), kitchenId, foodType);
                            }
                            break;
                        }
                    }
                }
                //购物车中没有该菜品
                if (!isContains) {
                    // Not found in the cart: inserted with the menu item's count plus one and, on
                    // the today tab, its stock minus one.
                    int count = todayDishBean.getCount();
                    int surplus = todayDishBean.getAvailableQuantity();
                    count++;
                    if (foodType == 1) {
                        if (surplus <= 0) {
                            ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存了");
                            return;
                        }
                        surplus--;
                        addUpDataRiceToShop(shopCars);
                        dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                    } else {
                        addUpDataRiceToShop(shopCars);
                        dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                    }
                }
            } else {//初次填充数据
                // First item in this cart; addUpDataRiceToShop gets the empty or null result and
                // inserts the rice row with 0 portions.
                int count = todayDishBean.getCount();
                int surplus = todayDishBean.getAvailableQuantity();
                count++;
                if (foodType == 1) {
                    if (surplus <= 0) {
                        ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存了");
                        return;
                    }
                    surplus--;
                    addUpDataRiceToShop(shopCars);
                    dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                } else {
                    addUpDataRiceToShop(shopCars);
                    dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                }
            }
            // notifyAdapter refreshes badges and lists first, then totalPrice recomputes and
            // stores the new total.
            notifyAdapter();
            totalPrice();
        }

        /**
         * Takes one portion of a regular dish off: quantity above 1 drops by one and returns one
         * unit of stock, quantity 1 deletes the row, and a stored 0 returns with no refresh.
         */
        @Override
        public void onMinusClickListener(View v, int position, TodayDishBean.DataBean.FoodListBean todayDishBean) {
            List<TodayDishShopCarBean> shopCars = dao.findShopCars(todayDishBean.getKitchenId(), foodType);

            if (shopCars != null && shopCars.size() > 0) {
                for (int i = 0; i < shopCars.size(); i++) {
                    if (shopCars.get(i).getFoodId() == todayDishBean.getId()) {
                        int surplus = shopCars.get(i).getSurplus();
                        int nums1 = shopCars.get(i).getNums();
                        // Example: nums 3 and surplus 2 store nums 2 and surplus 3.
                        if (nums1 > 1) {
                            nums1--;
                            surplus++;
                            dao.updateShopCars(surplus, nums1, todayDishBean.getId(), kitchenId, foodType);
                        } else if (nums1 == 1) {
                            nums1 = nums1 - 1;
                            surplus = surplus + 1;
                            // The row is deleted, so the adjusted local values are not stored.
                            dao.deleteFoodId("" + todayDishBean.getKitchenId(), "" + todayDishBean.getId(), foodType);
                        } else {
                            // Returns before the refresh at the end, so badges and total stay as
                            // they were.
                            return;
                        }

                    }
                }
            }
            // Runs even when no row matched, refreshing the views from the dao.
            notifyAdapter();
            totalPrice();
        }
    }

    /**
     * Same cart logic for the signature dish list, which posts SpecailFoodBean items instead of
     * FoodListBean items.
     */
    class SpeailShopListener implements TodayDishOneAdapter.TodayDishListeners {

        @Override
        public void onItemSpeClickListener(View v, int position, int foodId) {
            Intent intent = new Intent(KitchenMsgActivity.this, DetailDishActivity.class);
            intent.putExtra("foodId", foodId);
            intent.putExtra("kitchenId", kitchenId);
            intent.putExtra("ricePrice", risePrice);
            intent.putExtra("foodType", foodType);
            startActivity(intent);
        }

        /**
         * Mirrors onAddClickListener; in the found-row branch the stock check applies only on the
         * today tab, and one shared rice and update call follows it.
         */
        @Override
        public void onAddSpeClickListener(View v, int position, TodayDishBean.DataBean.SpecailFoodBean todayDishBean) {
            isShopCarAddRice=false;
            List<TodayDishShopCarBean> shopCars = dao.findShopCars(todayDishBean.getKitchenId(), foodType);
            if (shopCars != null && shopCars.size() > 0) {
                boolean isContains = false;
                for (int i = 0; i < shopCars.size(); i++) {
                    if (shopCars.get(i).getKitchenId() != todayDishBean.getKitchenId()) {
                        int count = todayDishBean.getCount();
                        int surplus = todayDishBean.getAvailableQuantity();
                        count++;
                        if (foodType == 1) {
                            if (surplus <= 0) {
                                ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存了");
                                return;
                            }
                            surplus--;
                            addUpDataRiceToShop(shopCars);
                            dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                        } else {
                            addUpDataRiceToShop(shopCars);
                            dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                        }
                        break;
                    } else {
                        // An existing row for this dish gains one portion; on the today tab its
                        // stored surplus must be above 0 and drops by one.
                        if (shopCars.get(i).getFoodId() == todayDishBean.getId()) {
                            isContains = true;//包含该商品了
                            int surplus = shopCars.get(i).getSurplus();
                            int nums = shopCars.get(i).getNums();
                            nums++;
                            // On the tomorrow tab the surplus is written back unchanged.
                            if (foodType == 1) {
                                if (surplus <= 0) {
                                    ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存了");
                                    return;
                                }
                                surplus--;
                            }
                            addUpDataRiceToShop(shopCars);
                            dao.updateShopCars(surplus, nums, todayDishBean.getId(), kitchenId, foodType);
                            break;
                        }
                    }
                }
                // Not found: inserted as a new row, with the same today-tab stock rule as the
                // regular dishes.
                if (!isContains) {
                    int count = todayDishBean.getCount();
                    int surplus = todayDishBean.getAvailableQuantity();
                    count++;
                    if (foodType == 1) {
                        if (surplus <= 0) {
                            ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存了");
                            return;
                        }
                        surplus--;
                        addUpDataRiceToShop(shopCars);
                        dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                    } else {
                        addUpDataRiceToShop(shopCars);
                        dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                    }
                }
            } else {
                int count = todayDishBean.getCount();
                int surplus = todayDishBean.getAvailableQuantity();
                count++;
                if (foodType == 1) {
                    if (surplus <= 0) {
                        ToastUtils.showToast(KitchenMsgActivity.this, "已经没有库存了");
                        return;
                    }
                    surplus--;
                    addUpDataRiceToShop(shopCars);
                    dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                } else {
                    addUpDataRiceToShop(shopCars);
                    dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplus, foodType);
                }
            }
            notifyAdapter();
            totalPrice();
        }

        /**
         * Mirrors onMinusClickListener for signature dishes, with the same update, delete or
         * early-return cases.
         */
        @Override
        public void onMinusSpeClickListener(View v, int position, TodayDishBean.DataBean.SpecailFoodBean todayDishBean) {
            List<TodayDishShopCarBean> shopCars = dao.findShopCars(todayDishBean.getKitchenId(), foodType);
            if (shopCars != null && shopCars.size() > 0) {
                for (int i = 0; i < shopCars.size(); i++) {
                    if (shopCars.get(i).getFoodId() == todayDishBean.getId()) {
                        int surplus = shopCars.get(i).getSurplus();
                        int nums1 = shopCars.get(i).getNums();
                        if (nums1 > 1) {
                            nums1--;
                            surplus++;
                            dao.updateShopCars(surplus, nums1, todayDishBean.getId(), kitchenId, foodType);
                        } else if (nums1 == 1) {
                            nums1 = nums1 - 1;
                            surplus = surplus + 1;
                            dao.deleteFoodId("" + todayDishBean.getKitchenId(), "" + todayDishBean.getId(), foodType);
                        } else {
                            return;
                        }
                    }
                }
            }
            notifyAdapter();
            totalPrice();
        }
    }


}
