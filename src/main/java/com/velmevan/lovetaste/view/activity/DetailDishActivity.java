/*
 * Shows one dish's details, its kitchen's profile and reviews, and lets the user build a cart kept
 * locally through ShopCarDao, with today's menu (foodType 1) and reservations (foodType 2) kept
 * apart. Loading starts from the intent's ids: onInitData2Remote fetches comments and kitchen
 * info, and the kitchen callback then fetches the dish, so dish rendering already sees kitchenInfo
 * and the kitchen's risePrice. Each cart change writes to the DAO first and then calls
 * upDataShopCarData, which rereads the DAO and recomputes totals, counters and visibility;
 * global-layout listeners then adjust the minimum-order labels from allPrice and kitchenInfo. A
 * bottom-sheet cart dialog reads the same DAO rows, enforces the rice-only, promoted-kitchen and
 * sale-dish limits, and starts SureOrderActivity.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.model.BeanKitchenType;
import com.velmevan.lovetaste.model.DishDetailBean;
import com.velmevan.lovetaste.model.H5PageBean;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.model.KitchenMsgCommentBean;
import com.velmevan.lovetaste.model.TodayDishShopCarBean;
import com.velmevan.lovetaste.presenter.ISPromotionStoreController;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShopCarDao;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.utils.eventbus.DetailDishEvent;
import com.velmevan.lovetaste.view.adapter.KitchenCommentAdapter;
import com.velmevan.lovetaste.view.adapter.SameDeliciousAdapter;
import com.velmevan.lovetaste.view.adapter.ShoppingCarAdapter;
import com.velmevan.lovetaste.view.widget.circleview.GlideCircleTransform;
import com.velmevan.lovetaste.view.widget.dialog.BottomDialog;
import com.velmevan.lovetaste.view.widget.scroll.HeadZoomScrollView;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.util.ArithUtil;
import com.meikoz.core.util.TimeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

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
 * Acts as the RadioGroup listener that switches between today's menu and reservations, and as the
 * ShoppingCarAdapter listener, so the cart dialog's plus and minus buttons call back into
 * addShopCar and minusShopCar.
 */
public class DetailDishActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ShoppingCarAdapter.ShoppingCarListener {
    @Bind(R.id.tv_title_dish)
    TextView mTvTitleDish;
    @Bind(R.id.rl_title_dish)
    RelativeLayout mRlTitleDish;
    @Bind(R.id.dish_describe_con)
    TextView mDishDescribeCon;
    @Bind(R.id.dish_describe)
    TextView mDishDescribe;
    @Bind(R.id.tv_parise_num)
    TextView mTvPariseNum;
    @Bind(R.id.dish_tag)
    TextView mDishTag;
    @Bind(R.id.dish_price)
    TextView mDishPrice;
    @Bind(R.id.dish_name)
    TextView mDishName;
    @Bind(R.id.dishTags)
    TextView mDishTags;
    @Bind(R.id.views)
    View mViews;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.iv_parise)
    ImageView mIvParise;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.scrollview)
    HeadZoomScrollView mScrollview;
    @Bind(R.id.dishRadioGroup)
    RadioGroup mDishRadioGroup;
    @Bind(R.id.alldishPrice)
    TextView mAlldishPrice;
    @Bind(R.id.shopCarNum)
    TextView mShopCarNum;
    @Bind(R.id.iv_shopping_car)
    ImageView mIvShoppingCar;
    @Bind(R.id.tv_kitchen_name)
    TextView mTvKitchenName;
    @Bind(R.id.to_kitchen)
    TextView mToKitchen;
    @Bind(R.id.riv_kitchen)
    ImageView mRivKitchen;
    @Bind(R.id.starview)
    RatingBar mStarview;
    @Bind(R.id.tv_score)
    TextView mTvScore;
    @Bind(R.id.tv_from_city)
    TextView mTvFromCity;
    @Bind(R.id.tv_sold)
    TextView mTvSold;
    @Bind(R.id.tv_good_comment)
    TextView mTvGoodComment;
    @Bind(R.id.tv_collect_num)
    TextView tv_collect_num;
    @Bind(R.id.tvCommentNum)
    TextView mTvCommentNum;
    /**
     * Checking or unchecking this box, whether by the user or through selectCommentIsContext,
     * fires the listener set in initView, which reloads the first comment page.
     */
    @Bind(R.id.cb_see_con)
    CheckBox cb_see_con;
    /**
     * Comment list; it carries footerView as its load-more footer and has nested scrolling turned
     * off so it moves with mScrollview.
     */
    @Bind(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @Bind(R.id.delicious_recycler)
    RecyclerView mDeliciousRecycler;
    @Bind(R.id.iv_top_img)
    ImageView iv_top_img;
    @Bind(R.id.tv_kitchentwo_state)
    TextView tv_kitchentwo_state;
    /**
     * Shown instead of the order button on today's menu while the cart total is hidden;
     * onKitchenDetail sets its text to the minimum order amount.
     */
    @Bind(R.id.tv_kichenmsg_outof)
    TextView tv_outof;
    @Bind(R.id.tv_tomo_resevre)
    TextView mTvResevse;
    /**
     * Order button whose text doubles as state: the cart dialog compares it with the
     * confirm-purchase text to decide whether checkout may proceed.
     */
    @Bind(R.id.tv_kitchenmsg_sureBuy)
    TextView tv_sureBy;
    @Bind(R.id.imgRemove)
    ImageView mImgRemove;
    @Bind(R.id.imgAdd)
    ImageView mImgAdd;
    @Bind(R.id.rlDish)
    RelativeLayout mRlDish;

    @Bind(R.id.tvNum)
    TextView mTvNum;

    @Bind(R.id.tv_surplus)
    TextView mTvSurplus;

    @Bind(R.id.ll_show)
    LinearLayout ll_show;

    @Bind(R.id.ll_operation)
    LinearLayout ll_operation;
    @Bind(R.id.ll_star)
    RelativeLayout mLlStar;
    @Bind(R.id.tv_today)
    RadioButton mTvToday;
    @Bind(R.id.tv_tomorrow)
    RadioButton mTvTomorrow;
    /**
     * Starts as the intent extra but is replaced by the dish's own kitchen id in setDishInfo;
     * every DAO query and kitchen request is keyed by it.
     */
    private int kitchenId; //上个界面传来的厨房id
    /**
     * Compared against cart rows to find how many portions of this dish are in the cart.
     */
    private int foodId; //上个界面传来的食物的id
    /**
     * Sent as labelId with every comment request; the shown code never changes it from 0.
     */
    private int lablId = 0; //详情标签的id
    /**
     * Either 0 or 1, flipped by selectCommentIsContext and sent as filterContent with each comment
     * request.
     */
    private int filterContent = 0; //详情只看文字的控制标签
    /**
     * Holds only the dish detail request so onDestroy can cancel it; the other requests are not
     * kept.
     */
    private Call call;//网络请求的接口调用

    /**
     * Shared by reference with commentAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<KitchenMsgCommentBean.DataBean.ListBean> kitchenCommentList = new ArrayList<>();
    private KitchenCommentAdapter commentAdapter;//评论的适配器
    private List<DishDetailBean.DataBean.ResourceListBean> mResourceListBeen = new ArrayList<>();//图片指示器的集合
    private TextView tv_loadmore;//底部footerView
    /**
     * 购物车列表
     */
    private List<TodayDishShopCarBean> shopCarList = new ArrayList<>();
    private SameDeliciousAdapter mSameDeliciousAdapter;//同店美食适配器
    private List<KitchenMsgBean.DataBean.KitchenInfoBean.SameListBean> mSameListBeen = new ArrayList<>();
    /**
     * Next comment page to request; loadMore increments it before sending and
     * selectCommentIsContext resets it to 1.
     */
    int pageNum = 1;
    int pageSize = 10;
    private View footerView;
    /**
     * Set to 1 once a full comment page arrives; the footer click only loads more while it is 1.
     */
    private int loadmoreTag = 0;
    /**
     * Read from the intent (default 1) and changed by the radio group; it selects which cart rows
     * the DAO returns and which stock rules apply.
     */
    private int foodType = 1;//获取菜单的标志 1.今日菜单 2.预定菜单
    private ShoppingCarAdapter shoppingCarAdapter;//下单的Adapter
    /**
     * After upDataShopCarData this holds the cart sum divided by 100, for example rows 2 × 1500
     * and 1 × 800 give 3800 and then 38.0; the layout listener compares it with the delivery
     * threshold.
     */
    private double allPrice;//总金额
    private List<KitchenMsgBean.DataBean.DeliveryListBean> deliveryList;//之前的厨房信息内容
    private KitchenMsgBean.DataBean.KitchenInfoBean kitchenInfo;//之前厨房信息中的kitchenInfo
    private DishDetailBean.DataBean dishDetaiInfo;//详情信息
    private ShopCarDao dao;//数据库辅助类
    /**
     * Null until the cart dialog binds its view; upDataShopCarData recolours it only once it is
     * set.
     */
    private TextView item_sureby;//购物车起订是否达成

    /**
     * 1 when the current time is before the kitchen's closing time and 0 otherwise; written by
     * getOrdingStatus and read by doStatusSetVistity for today's menu.
     */
    private int state = 0;

    /**
     * Last DAO result loaded by upDataShopCarData for the current kitchen and foodType.
     */
    private List<TodayDishShopCarBean> mShopCars = new ArrayList<>();//购物车数据
    /**
     * Belongs to the cart dialog; upDataShopCarData only touches it when shoppingCarAdapter is
     * non-null, and both are assigned in the same bindView.
     */
    private TextView shopCarorderPrice;

    /**
     * Starts from the intent extra "ricePrice" and is overwritten by the kitchen's own value in
     * onKitchenDetail; used as the rice row's price and in the dish price label.
     */
    private int risePrice;//厨房的加价字段
    private String mH5Url;
    /**
     * True while changes come from the cart dialog, so addUpDataRiceToShop adds a rice portion;
     * the add button on this screen resets it to false.
     */
    private boolean isShopCarRice = false;//标识购物车dialog中加一次米饭就获取一次shopCar表中的米饭状态
    /**
     * Recomputed on each checkout tap: true as soon as one cart row is not rice.
     */
    private boolean isNotAllRice;//标识是否所有购物车中物品都为米饭
    private static final String SaleStoreName = "爱外婆家美食";
    private static final String SaleStoreFoodName = "招牌铁板鸡";
    /**
     * Set to true only by getIsMag on a successful response with kitchenUser 1; nothing shown
     * resets it.
     */
    boolean isTuiGuangStore = false;//true是推广店铺
    /**
     * Kept in step with the kitchen name by the TextWatcher set in onInitialization.
     */
    boolean isPutongYouHuiStore = false;//是否是爱外婆家商店

    /**
     * Static handle to the running screen; opening a same-kitchen dish starts a second instance
     * that overwrites it, which is why onDestroy clears it only when it still points to that
     * instance.
     */
    public static DetailDishActivity instance;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_detail_dish;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        instance = this;
        // The intent must be read first, because kitchenId and foodType feed the DAO queries and
        // the getIsMag request below.
        getIntentData();
        // The DAO has to exist before initView and any cart refresh query it.
        getShopCarData();
        initView();
        initControlAndListener();
        getH5PageUrl();
        // Registered here and unregistered in onDestroy; onUpdateDate refetches the dish whenever
        // a DetailDishEvent is posted.
        EventBus.getDefault().register(this);
        getIsMag(kitchenId);
        // The kitchen name is filled only from onKitchenDetail, so this watcher decides the
        // sale-store flag when kitchen info arrives: an exact match with SaleStoreName sets it,
        // any other name clears it.
        mTvKitchenName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 爱外婆家美食 招牌铁板鸡 普通优惠
                if (getTvText(mTvKitchenName).equals(SaleStoreName)) {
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
     * 购物车中普通优惠活动菜品的数量
     */
    private int getSaleFoodNum(List<TodayDishShopCarBean> list) {
        // Counts portions, not rows, of the dish named exactly SaleStoreFoodName: a cart holding
        // that dish × 2 and another dish × 3 gives 2.
        int allSaleFoodNum = 0;
        for (TodayDishShopCarBean bean : list) {
            if (bean.getFoodName().equals(SaleStoreFoodName)) {
                allSaleFoodNum += bean.getNums();
            }
        }
        return allSaleFoodNum;
    }

    /**
     * 起送费控制
     */
    private void deliveryFeeListener() {
        // Delegating to the cart icon means the promoted-kitchen and empty-cart checks in
        // onViewClicked also guard this button.
        tv_sureBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIvShoppingCar.performClick();
            }
        });

        // Runs on every layout pass of the screen and does nothing until kitchenInfo has arrived
        // from onKitchenDetail.
        mAlldishPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (kitchenInfo != null) {
                    if (mAlldishPrice.isShown()) {
                        tv_outof.setVisibility(View.GONE);
                        // Hidden on today's menu, as the second listener has it, so the two do not flip it
                        // on every layout pass.
                        tv_sureBy.setVisibility(foodType == 1 ? View.GONE : View.VISIBLE);
                        // With a threshold that becomes 20 after dividing by 100 and allPrice
                        // 12.5, the else branch shows a shortfall of ArithUtil.sub(20, 12.5) = 7.5
                        // and makes the button unclickable; at 20 or more it becomes the clickable
                        // confirm button.
                        if (kitchenInfo != null && allPrice >= kitchenInfo.getFullOfDelivery() / 100) {
                            tv_sureBy.setClickable(true);
                            tv_sureBy.setBackground(getResources().getDrawable(R.drawable.again_bg));
                            tv_sureBy.setText("确认购买");
                        } else {
                            if (kitchenInfo != null) {
                                tv_sureBy.setClickable(false);
                                tv_sureBy.setBackground(getResources().getDrawable(R.drawable.again_bg_gray));
                                tv_sureBy.setText("差" + ArithUtil.sub(kitchenInfo.getFullOfDelivery() / 100, allPrice) + "元起订");
                            }
                        }
                    } else {
                        if (kitchenInfo != null) {
                            tv_sureBy.setVisibility(View.GONE);

                            if (foodType == 1) {
                                tv_outof.setVisibility(View.VISIBLE);
                            } else {
                                tv_outof.setVisibility(View.GONE);
                            }
                        }
                    }
                    // An empty cart hides the total and the count badge even if upDataShopCarData
                    // made them visible, which in turn drives the isShown checks above on the next
                    // pass.
                    if (allPrice == 0) {
                        if (mAlldishPrice.isShown()) {
                            mAlldishPrice.setVisibility(View.GONE);
                        }
                        if (mShopCarNum.isShown()) {
                            mShopCarNum.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        tv_sureBy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (kitchenInfo != null) {
                    // This second listener agrees with the one above on tv_sureBy's visibility. For
                    // today's menu it always hides the label; for reservations it shows the label
                    // only when tv_outof is hidden and the cart has something.
                    if (foodType != 1) {
                        if (tv_outof.isShown()) {
                            tv_sureBy.setVisibility(View.GONE);
                        } else {
                            tv_sureBy.setVisibility(mAlldishPrice.isShown() ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        tv_sureBy.setVisibility(View.GONE);
                    }
                }
            }
        });


        // upDataShopCarData writes allNum here, so a text of "0" hides both the badge and the
        // total; the text must always parse as an integer.
        mShopCarNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Integer.parseInt(getTvText(mShopCarNum)) <= 0) {
                    mShopCarNum.setVisibility(View.GONE);
                    mAlldishPrice.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取推广店铺的信息
     * 是否符合 在推广店铺下过单
     */
    private void getIsMag(int id) {
        // Sends {"id": id} as JSON; success with kitchenUser 1 sets isTuiGuangStore, while a null
        // body, another code or a failure only logs and leaves the flag as it was.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        String content = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), content);
        ApiInterface.ApiFactory.createApi().onGetKitchenType(body).enqueue(new Callback<BeanKitchenType>() {
            @Override
            public void onResponse(Call<BeanKitchenType> call, Response<BeanKitchenType> response) {
                LogUtils.e("请求是否是推广店铺成功==" + new Gson().toJson(response.body()));
                BeanKitchenType body1 = response.body();
                if (body1 == null) {
                    return;
                }
                if (body1.getCode() == 100000) {
                    if (body1.getData() != null && body1.getData().getKitchenUser() == 1) {
                        LogUtils.e("是推广厨房==" + body1.getData().getKitchenUser());
                        isTuiGuangStore = true;
                    } else {
                        LogUtils.e("不推广厨房==" + (body1.getData() == null ? "" : body1.getData().getKitchenUser()));
                    }
                } else {
                    LogUtils.e("不推广厨房==" + body1.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BeanKitchenType> call, Throwable t) {
                LogUtils.e("请求失败==" + t.getMessage());
            }
        });
    }

    @Override
    public void addShopCar(View v, int position, int num) {
        // Marks the change as coming from the cart dialog, so a rice row grows by one portion in
        // addUpDataRiceToShop.
        isShopCarRice = true;
        int surplus = 0;
        // position indexes this fresh query, so it relies on the DAO returning rows in the same
        // order as the shopCarList the adapter shows.
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);//查询购物车
        if (shopCars.get(position).getFoodId() == PreferenceConstant.RICE_ID) {
            addUpDataRiceToShop(shopCars);
        } else {
            if (shopCars != null && shopCars.size() > 0) {
                surplus = shopCars.get(position).getSurplus();
            }
            int number = num + 1;
            // On today's menu a portion is added only while stock remains, for example surplus 3
            // and num 2 store surplus 2 and nums 3; reservations store nums + 1 with no stock
            // check.
            if (foodType == 1) {
                if (surplus > 0) {
                    surplus -= 1;
                    dao.updateShopCars(surplus, number, shopCars.get(position).getFoodId(), kitchenId,
                            foodType);
                } else {
                    Toast.makeText(DetailDishActivity.this, "已经没有库存啦", Toast.LENGTH_SHORT).show();
                }
            } else {

                dao.updateShopCars(surplus, number, shopCars.get(position).getFoodId(), kitchenId,
                        foodType);
            }
        }
        // The list is reread after the write and copied into shopCarList in place, so the adapter
        // that holds that list sees the new counts.
        List<TodayDishShopCarBean> shopCars1 = dao.findShopCars(kitchenId, foodType);
        if (shopCars1 != null) {
            if (shopCarList != null) {
                shopCarList.clear();
                shopCarList.addAll(shopCars1);
                shoppingCarAdapter.notifyDataSetChanged();
            }
            upDataShopCarData();
        }
    }

    @Override
    public void minusShopCar(View v, int position, int num) {
        // The row's surplus is read before branching so a decremented dish can give its portion
        // back to stock.
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);//查询购物车
        int surplus = shopCars.get(position).getSurplus();
        if (shopCars.get(position).getFoodId() == PreferenceConstant.RICE_ID) {
            removeUpDataRiceToShop(shopCars);
        } else {
            // The last portion removes the row entirely; otherwise nums drops by one and surplus
            // rises by one, e.g. nums 3, surplus 1 become nums 2, surplus 2.
            if (num == 1) {
                dao.deleteFoodId(shopCars.get(position).getKitchenId() + "", shopCars.get(position).getFoodId() + "", foodType);
            } else {
                surplus += 1;
                dao.updateShopCars(surplus, num - 1, shopCars.get(position).getFoodId(), kitchenId,
                        foodType);
            }
        }
        List<TodayDishShopCarBean> shopCars1 = dao.findShopCars(kitchenId, foodType);
        if (shopCars1 != null) {
            if (shopCarList != null) {
                shopCarList.clear();
                shopCarList.addAll(shopCars1);
                shoppingCarAdapter.notifyDataSetChanged();
            }
            upDataShopCarData();
        }
    }

    @Override
    public void itemShopCar() {
    }

    /**
     * 初始化适配器和他的监听
     */
    private void initControlAndListener() {
        mDishRadioGroup.setOnCheckedChangeListener(DetailDishActivity.this);
        // The comment adapter and the horizontal same-kitchen adapter both wrap field lists that
        // later callbacks fill in place.
        commentAdapter = new KitchenCommentAdapter(DetailDishActivity.this, kitchenCommentList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(DetailDishActivity.this));
        mRecyclerview.setNestedScrollingEnabled(false);
        footerView = View.inflate(DetailDishActivity.this, R.layout.dish_detail_footer, null);
        tv_loadmore = ((TextView) footerView.findViewById(R.id.tv_loadmore));
        // The footer only loads when loadmoreTag is 1, and it shows a loading text until
        // onKitchenComment replaces it or hides the footer.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadmoreTag == 1) {
                    tv_loadmore.setText("正在加载评论...");
                    loadMore();
                }
            }
        });

        mRecyclerview.addFootView(footerView);
        mRecyclerview.setAdapter(commentAdapter);
        mSameDeliciousAdapter = new SameDeliciousAdapter(DetailDishActivity.this, R.layout.delicious_food_item, mSameListBeen);
        mDeliciousRecycler.setLayoutManager(new LinearLayoutManager(DetailDishActivity.this, LinearLayoutManager.HORIZONTAL, false));
        mDeliciousRecycler.setAdapter(mSameDeliciousAdapter);
        //监听scrollview的滚动
        mScrollview.setOnScrollListener(new DishScrollListener());
        mSameDeliciousAdapter.setOnItemClickListener(new DetailHorOnItemClick());

    }

    /**
     * 底部评论加载更多
     */
    private void loadMore() {
        // Increments before sending, so after the first page the next request asks for page 2 with
        // the same pageSize and current filter.
        pageNum++;
        onKitchenComment(pageSize, pageNum, kitchenId);
    }

    @Override
    protected void onInitData2Remote() {
        // The layout listeners are attached here, before any data arrives; they stay inert until
        // kitchenInfo is set.
        super.onInitData2Remote();
        deliveryFeeListener();
        // onKitchenComment and the kitchen and dish callbacks each call dismissLoading, so the
        // dialog closes as soon as the first of them finishes.
        StyledDialog.buildLoading().setActivity(DetailDishActivity.this).show();
        onKitchenComment(pageSize, pageNum, kitchenId);//厨房评论
        onKitchenDetail(kitchenId);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // mutate gives this background its own drawable state, so setting alpha to 0 here and in
        // DishScrollListener does not change other views that share the drawable.
        mRlTitleDish.getBackground().mutate().setAlpha(0);
        mTvTitleDish.setVisibility(View.GONE);
        mViews.setVisibility(View.GONE);
        mIvShoppingCar.setVisibility(View.VISIBLE);
        cb_see_con.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The request ignores isChecked and uses filterContent, which
                // selectCommentIsContext sets before calling setChecked, so the reload already
                // carries the new filter.
                StyledDialog.buildLoading().show();
                onKitchenComment(10, 1, kitchenId);//重新加载一遍
            }
        });
    }

    /**
     * 获取购物车数据库
     */
    private void getShopCarData() {
        // Cart rows live in this local table and survive leaving the screen, which is why every
        // cart view is rebuilt from DAO queries rather than from fields.
        dao = new ShopCarDao(this,"shop_car_menus");
    }

    /**
     * 接收上个界面传来的数据
     */
    private void getIntentData() {
        // Missing extras leave foodId and kitchenId at -1, ricePrice at 0 and foodType at 1
        // (today's menu).
        foodId = getIntent().getIntExtra("foodId", -1);
        kitchenId = getIntent().getIntExtra("kitchenId", -1);
        risePrice = getIntent().getIntExtra("ricePrice", 0);
        foodType = getIntent().getIntExtra("foodType", 1);
        LogUtils.e("传过来的foodID == " + foodId + "\n传过来的 kitchenId ==" + kitchenId);
    }

    @OnClick({R.id.imgRemove, R.id.imgAdd, R.id.to_kitchen, R.id.ll_show, R.id.image_goback, R.id.iv_share, R.id.iv_parise, R.id.iv_shopping_car})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.imgRemove:
                // mTvNum still holds the count from before removal here, because upDataShopCarData
                // only runs at the end; a count below 1 hides the remove button, number and badge.
                removeInShopCar();//移出购物车
                int num = 0;
                String trim = mTvNum.getText().toString().trim();
                if (!trim.equals("")) {
                    num = Integer.parseInt(trim);
                }
                if (num < 1) {
                    mImgRemove.setVisibility(View.GONE);
                    mTvNum.setVisibility(View.GONE);
                    mShopCarNum.setVisibility(View.GONE);
                }
                upDataShopCarData();//更新购物车数据库
                break;
            case R.id.imgAdd:
                isShopCarRice = false;
                // Clearing isShopCarRice makes addUpDataRiceToShop keep the rice count as is; the
                // count read next is the one before this add, so 0 means this was the first
                // portion and the controls are shown.
                addInShopCar();//加入购物车
                int num1 = 0;
                String trim1 = mTvNum.getText().toString().trim();
                if (!trim1.equals("")) {
                    num1 = Integer.parseInt(trim1);
                }
                if (num1 < 1) {
                    mImgRemove.setVisibility(View.VISIBLE);
                    mTvNum.setVisibility(View.VISIBLE);
                    mShopCarNum.setVisibility(View.VISIBLE);
                }
                upDataShopCarData();//更新购物车数据库
                break;
            case R.id.to_kitchen://跳转到厨房详情界面
                intent = new Intent(this, KitchenMsgActivity.class);
                intent.putExtra("kitchenId", kitchenId);
                startActivity(intent);
                break;
            case R.id.ll_show://查看评论
                selectCommentIsContext();//查看带有图片的评论
                break;
            case R.id.image_goback://返回
                // Any registered subscriber of DetailDishEvent receives this, including
                // onUpdateDate of each live instance of this screen, since unregistering happens
                // only in onDestroy.
                EventBus.getDefault().post(new DetailDishEvent(foodType));
                finish();
                break;
            case R.id.iv_share://分享
                showButtomSelectDialog();
                break;
            case R.id.iv_parise:
                setCollectionState();
                break;
            case R.id.iv_shopping_car:
                // A promoted kitchen where ISPromotionStoreController reports a finished order
                // stops here with a toast, and the break leaves the switch without opening the
                // cart.
                if (isTuiGuangStore) {//推广店铺
                    ISPromotionStoreController pcontroller = new ISPromotionStoreController(context);
                    boolean ordersEnd = pcontroller.IsOrdersEnd();
                    if (ordersEnd) {
                        toast0("您已在推广厨房下过订单哦~");
                        break;
                    }
                }
                {
                    // isAllRice becomes true when any row is named as rice, so a cart holding only
                    // a rice row counts as empty: [rice] shows the toast, [rice, dish] opens the
                    // cart.
                    List<TodayDishShopCarBean> shoppingCars = dao.findShopCars(kitchenId, foodType);
                    boolean isAllRice = false;
                    for (TodayDishShopCarBean shopCarBean : shoppingCars) {
                        if ("米饭".equals(shopCarBean.getFoodName())) {
                            isAllRice = true;
                        }
                    }
                    if (isAllRice) {
                        if (shoppingCars.size() > 1) {
                            showShoppingCar();
                        } else {
                            ToastUtils.showToast(DetailDishActivity.this, "您还没有添加美食呢");
                        }
                    } else {
                        if (shoppingCars.size() > 0) {
                            showShoppingCar();
                        } else {
                            ToastUtils.showToast(DetailDishActivity.this, "您还没有添加美食呢");
                        }
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * 移出添加在购物车店铺字段中的米饭
     */
    private void removeUpDataRiceToShop(List<TodayDishShopCarBean> shopCarBeanList) {
        // Trace with rice 2 and one dish portion: the loop stores rice 1, then foodCount is 1 so
        // rice is stored as 0; the count never goes below 0.
        int foodCount = 0;

        for (int i = 0; i < shopCarBeanList.size(); i++) {
            if (shopCarBeanList.get(i).getFoodId() == PreferenceConstant.RICE_ID) {
                int riceCount = shopCarBeanList.get(i).getNums();
                riceCount--;
                if (riceCount < 0) {
                    riceCount = 0;
                }
                dao.upDataRice(riceCount, PreferenceConstant.RICE_ID, kitchenId, foodType);
            } else {//非米饭菜品的总份数
                foodCount += shopCarBeanList.get(i).getNums();
            }
        }
        if (foodCount == 1) {
            dao.upDataRice(0, PreferenceConstant.RICE_ID, kitchenId, foodType);
        }
    }

    /**
     * 将米饭加入到购物车店铺列表中
     */
    private void addUpDataRiceToShop(List<TodayDishShopCarBean> shopCarBeanList) {
        // From the cart dialog, an existing rice row grows by one; with no rice row a new one is
        // created with 0 portions at the risePrice price.
        if (isShopCarRice) {// 在购物车中加的米饭
            int riceCount = 0;
            boolean isRice = false;
            if (shopCarBeanList.size() > 0) {
                for (int i = 0; i < shopCarBeanList.size(); i++) {
                    if (shopCarBeanList.get(i).getFoodId() == PreferenceConstant.RICE_ID) {
                        isRice = true;
                        riceCount = shopCarBeanList.get(i).getNums();
                        riceCount++;
                        dao.upDataRice(riceCount, PreferenceConstant.RICE_ID, kitchenId, foodType);
                    }
                }

                if (!isRice) {//购物车中没有米饭
                    dao.addRiceToShop("米饭", kitchenId, PreferenceConstant.RICE_ID, riceCount, risePrice, foodType);
                }
            } else {//购物车空购物
                dao.addRiceToShop("米饭", kitchenId, PreferenceConstant.RICE_ID, riceCount, risePrice, foodType);
            }
        } else {// 在详情中加的米饭
            int riceCount = 0;
            boolean isRice = false;
            if (shopCarBeanList.size() > 0) {
                for (int i = 0; i < shopCarBeanList.size(); i++) {
                    if (shopCarBeanList.get(i).getFoodId() == PreferenceConstant.RICE_ID) {
                        isRice = true;
                        riceCount = shopCarBeanList.get(i).getNums();
                        dao.upDataRice(riceCount, PreferenceConstant.RICE_ID, kitchenId, foodType);
                    }
                }

                if (!isRice) {//购物车中没有米饭
                    dao.addRiceToShop("米饭", kitchenId, PreferenceConstant.RICE_ID, riceCount, risePrice, foodType);//riceCount = 0
                }
            } else {//购物车空购物
                dao.addRiceToShop("米饭", kitchenId, PreferenceConstant.RICE_ID, riceCount, risePrice, foodType);
            }
        }
    }

    /**
     * 菜品的点赞和取消点赞
     */
    private void setCollectionState() {
        // Does nothing until the dish detail has loaded; opt 2 is sent when the dish is already a
        // favourite and 1 otherwise.
        if (dishDetaiInfo != null) {
            if (dishDetaiInfo.isMyFav()) {
                setDishCollection(2);
            } else {
                setDishCollection(1);
            }
        }
    }

    /**
     * 菜品的点赞和取消点赞后者收藏
     *
     * @param opt 1.添加收藏 2.取消收藏
     */
    private void setDishCollection(int opt) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // Body is {"type": 2, "objectId": foodId, "operation": opt}, sent with the stored token.
        map.put("type", 2);
        map.put("objectId", foodId);
        map.put("operation", opt);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().getFav(PreferenceUtils.getString(this, "token"), body).enqueue(new APWCallBack<BaseCallModel>(this) {
            @Override
            public void onSuc(BaseCallModel response) {
                // On success the state is flipped locally without refetching: a favourite with
                // count 12 becomes a non-favourite with 11, and the reverse gives 13.
                if (dishDetaiInfo.isMyFav()) {
                    //收藏了，取消收藏
                    dishDetaiInfo.setMyFav(false);
                    mIvParise.setBackgroundResource(R.mipmap.img_parise_default);
                    int favCount = dishDetaiInfo.getFavCount();
                    favCount--;
                    dishDetaiInfo.setFavCount(favCount);
                    Log.e("TAG", "  ." + dishDetaiInfo.getFavCount());
                    mTvPariseNum.setText(dishDetaiInfo.getFavCount() + "");
                } else {
                    mIvParise.setBackgroundResource(R.mipmap.img_parise_selected);
                    dishDetaiInfo.setMyFav(true);
                    int favCount = dishDetaiInfo.getFavCount();
                    favCount++;
                    dishDetaiInfo.setFavCount(favCount);
                    Log.e("TAG", "  ." + dishDetaiInfo.getFavCount());
                    mTvPariseNum.setText(dishDetaiInfo.getFavCount() + "");
                }
            }

            @Override
            public void onFail(Throwable t) {
            }

            @Override
            public void err_code(int error) {

            }
        });
    }

    /**
     * 移除购物车的方法
     */
    private void removeInShopCar() {
        // Walks the cart for this dish: more than one portion drops one and returns it to surplus,
        // exactly one deletes the row, and no matching row changes nothing.
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);//查询购物车
        if (shopCars != null && shopCars.size() > 0) {
            for (int i = 0; i < shopCars.size(); i++) {
                if (shopCars.get(i).getFoodId() == foodId) {
                    int surplus = shopCars.get(i).getSurplus();
                    int num = shopCars.get(i).getNums();
                    if (num > 1) {
                        num--;
                        surplus++;
                        dao.updateShopCars(surplus, num, foodId, kitchenId, foodType);
                    } else if (num == 1) {
                        num--;
                        surplus++;
                        dao.deleteFoodId(kitchenId + "", foodId + "", foodType);
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * 加入购物车
     */
    private void addInShopCar() {
        if (dishDetaiInfo != null) {
            // The displayed count, or 0 when blank, becomes the base for a new row's nums, so a
            // new row starts at that count plus one.
            String nums = mTvNum.getText().toString().trim();
            int number = 0;
            if (!nums.equals("")) {
                number = Integer.parseInt(nums);
            }
            List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);//查询购物车
            if (shopCars != null && shopCars.size() > 0) {
                boolean selectIsAdd = false;
                for (int i = 0; i < shopCars.size(); i++) {
                    // The loop stops at the first row from another kitchen, where it adds this
                    // dish as a new row, or at the first row for this dish, where it only
                    // increments.
                    if (shopCars.get(i).getKitchenId() != kitchenId) {//厨房不相等
                        int num = number;
                        int surplus = dishDetaiInfo.getAvailableQuantity();
                        num += 1;
                        if (foodType == 1) {//今日
                            if (surplus > 0) {
                                surplus -= 1;
                                addUpDataRiceToShop(shopCars);
                                dao.addShopCars(dishDetaiInfo.getName(), dishDetaiInfo.getKitchenId(),
                                        dishDetaiInfo.getId(), num, dishDetaiInfo.getPrice(), surplus, foodType);
                            } else {
                                Toast.makeText(DetailDishActivity.this, "已经没有库存了", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            addUpDataRiceToShop(shopCars);
                            dao.addShopCars(dishDetaiInfo.getName(), dishDetaiInfo.getKitchenId(),
                                    dishDetaiInfo.getId(), num, dishDetaiInfo.getPrice(), surplus, foodType);
                        }
                        break;
                    } else {//厨房相同，判断菜品在不在购物车，并得到结论是否加购
                        Log.e("TAG", "食物Id = " + shopCars.get(i).getFoodId() + " : " + foodId);
                        // For today's menu the row's own surplus is checked and decremented, e.g.
                        // surplus 4, nums 1 become surplus 3, nums 2; at 0 a toast shows and
                        // nothing is written.
                        if (shopCars.get(i).getFoodId() == foodId) {//说明购物车含有此款菜品，只需要更改购物车数据库的数量即可，如果剩余数量不够，则提示
                            selectIsAdd = true;
                            int surplus = shopCars.get(i).getSurplus();
                            int num = shopCars.get(i).getNums();
                            num++;
                            if (foodType == 1) {//今日
                                if (surplus > 0) {
                                    surplus -= 1;
                                    addUpDataRiceToShop(shopCars);
                                    dao.updateShopCars(surplus, num, foodId, kitchenId, foodType);
                                } else {
                                    Toast.makeText(DetailDishActivity.this, "已经没有库存了", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                addUpDataRiceToShop(shopCars);
                                dao.updateShopCars(surplus, num, foodId, kitchenId, foodType);
                            }
                            break;
                        }
                    }
                }
                // When no row for this dish was found, a new row starts at number + 1 with surplus
                // taken from the dish's available quantity minus one on today's menu.
                if (!selectIsAdd) {
                    int num = number;
                    int surplus = dishDetaiInfo.getAvailableQuantity();
                    num += 1;
                    if (foodType == 1) {//今日
                        if (surplus > 0) {
                            surplus -= 1;
                            addUpDataRiceToShop(shopCars);
                            dao.addShopCars(dishDetaiInfo.getName(), dishDetaiInfo.getKitchenId(),
                                    dishDetaiInfo.getId(), num, dishDetaiInfo.getPrice(), surplus, foodType);
                        } else {
                            Toast.makeText(DetailDishActivity.this, "已经没有库存了", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        addUpDataRiceToShop(shopCars);
                        dao.addShopCars(dishDetaiInfo.getName(), dishDetaiInfo.getKitchenId(),
                                dishDetaiInfo.getId(), num, dishDetaiInfo.getPrice(), surplus, foodType);
                    }
                }
            } else {
                //数据库中没有信息
                int num = number;
                // With an empty cart the rice row is created first, then the dish row;
                // out-of-stock on today's menu only shows the toast.
                int surplus = dishDetaiInfo.getAvailableQuantity();
                num += 1;
                if (foodType == 1) {//今日
                    if (surplus > 0) {
                        surplus -= 1;
                        addUpDataRiceToShop(shopCars);
                        dao.addShopCars(dishDetaiInfo.getName(), dishDetaiInfo.getKitchenId(), dishDetaiInfo.getId(), num, dishDetaiInfo.getPrice(), surplus, foodType);
                    } else {
                        Toast.makeText(DetailDishActivity.this, "已经没有库存了", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    addUpDataRiceToShop(shopCars);
                    dao.addShopCars(dishDetaiInfo.getName(), dishDetaiInfo.getKitchenId(), dishDetaiInfo.getId(), num, dishDetaiInfo.getPrice(), surplus, foodType);
                }
            }
        }
    }

    /**
     * 切换今日菜单和预定菜单
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Both cases change foodType before refreshing, so upDataShopCarData and
        // doStatusSetVistity query and judge the newly chosen menu's cart.
        switch (checkedId) {
            case R.id.tv_today:
                foodType = 1;
                mImgAdd.setVisibility(View.VISIBLE);
                upDataShopCarData();
                doStatusSetVistity();
                break;
            case R.id.tv_tomorrow:
                foodType = 2;
                upDataShopCarData();
                doStatusSetVistity();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the progress dialog when sharing starts and closes it on result, error or cancel, each
     * with its own toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            DetailDishActivity.this.showPDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(DetailDishActivity.this, "分享成功", Toast.LENGTH_LONG).show();
            dismissPDialog();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissPDialog();
            Toast.makeText(DetailDishActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissPDialog();
            Toast.makeText(DetailDishActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 分享的传播框
     */
    private void showButtomSelectDialog() {
        // Each share button builds the same web card from mH5Url and differs only in the
        // SHARE_MEDIA constant; mH5Url stays null until getH5PageUrl succeeds.
        final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.share_circle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(DetailDishActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(DetailDishActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener)
                                .share();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_weixin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(DetailDishActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(DetailDishActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .setCallback(shareListener)
                                .share();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_weibo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This button only shows a not-available toast and closes the dialog.
                        ToastUtils.showToast(DetailDishActivity.this, "暂未开通");
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(DetailDishActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(DetailDishActivity.this).withMedia(web)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .setCallback(shareListener)
                                .share();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.share_qzone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UMWeb web = new UMWeb(mH5Url);
                        web.setTitle("爱享生活，品味美食");//标题
                        web.setThumb(new UMImage(DetailDishActivity.this, R.mipmap.ic_icon));  //缩略图
                        web.setDescription("与千万人一起，分享家的美味，健康美食从爱品味开始");//描述
                        new ShareAction(DetailDishActivity.this)
                                .withMedia(web)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .setCallback(shareListener)
                                .share();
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
        }).setLayoutRes(R.layout.kitchen_share_layout)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * 显示购物车的模态框
     */
    private void showShoppingCar() {
        final BottomDialog mDialog = BottomDialog.create(getFragmentManager());
        mDialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                // bindView rereads the DAO so the dialog shows the current foodType's rows, copied
                // into the shared shopCarList in place.
                List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, foodType);
                if (shopCars != null) {
                    shopCarList.clear();
                    shopCarList.addAll(shopCars);
                }
                RecyclerView mRecycler = (RecyclerView) v.findViewById(R.id.shoppingCarRecycler);
                shopCarorderPrice = (TextView) v.findViewById(R.id.orderPrice);
                mRecycler.setLayoutManager(new LinearLayoutManager(DetailDishActivity.this));
                shoppingCarAdapter = new ShoppingCarAdapter(DetailDishActivity.this, shopCarList);
                mRecycler.setAdapter(shoppingCarAdapter);
                // Called after the adapter and shopCarorderPrice are assigned, so this refresh
                // also fills the dialog's order total.
                upDataShopCarData();//更新购物车数据
                shoppingCarAdapter.setShopCarListener(DetailDishActivity.this);
                // The adapter is built a second time on the same list; the field then points to
                // this last one, which is attached to the view and receives the cart listener used
                // by addShopCar and minusShopCar.
                shoppingCarAdapter = new ShoppingCarAdapter(DetailDishActivity.this, shopCarList);
                mRecycler.setAdapter(shoppingCarAdapter);
                shoppingCarAdapter.setShopCarListener(DetailDishActivity.this);
                v.findViewById(R.id.clearShoppingCar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing a reservation cart shows the reservation banner and hides the
                        // cart icon, matching what upDataShopCarData does for an empty reservation
                        // cart.
                        if (foodType != 1) {
                            mTvResevse.setVisibility(View.VISIBLE);
                            mIvShoppingCar.setVisibility(View.GONE);
                        }
                        dao.deleteTodayOrTomorrow(kitchenId, foodType);//删除本地库中的购物车数据
                        shopCarList.clear();
                        shoppingCarAdapter.notifyDataSetChanged();
                        upDataShopCarData();
                        mDialog.dismiss();
                    }
                });
                v.findViewById(R.id.image_bottom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                item_sureby = (TextView) v.findViewById(R.id.sureBuy);
                // The dialog's button colour mirrors the main button's text, which the layout
                // listener set from the delivery threshold.
                if (kitchenInfo != null && kitchenInfo.getFullOfDelivery() > 0) {
                    if ("确认购买".equals(getTvText(tv_sureBy))) {
                        item_sureby.setBackground(getResources().getDrawable(R.drawable.again_bg));
                    } else {
                        item_sureby.setBackground(getResources().getDrawable(R.drawable.again_bg_gray));
                    }
                }
                v.findViewById(R.id.sureBuy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in this order: below the threshold just closes the dialog,
                        // then rice-only, promoted-kitchen and sale-dish limits each stop with a
                        // toast before an order is started.
                        if (kitchenInfo != null && kitchenInfo.getFullOfDelivery() > 0 && !"确认购买".equals(getTvText(tv_sureBy))) {
                            mDialog.dismiss();
                            return;
                        }
                        isNotAllRice = false;
                        for (TodayDishShopCarBean bean : shopCarList) {
                            LogUtils.e("遍历食物==" + bean.getFoodName());
                            // A cart of [rice, rice] leaves isNotAllRice false and is refused; one
                            // non-rice row anywhere lets it through.
                            if (!bean.getFoodName().equals("米饭")) {
                                isNotAllRice = true;
                            }
                        }
                        if (!isNotAllRice) {
                            toast0("不能单点米饭哦~");
                            return;
                        }
                        // getAllFoodNum counts every portion including rice, so dish × 1 plus rice
                        // × 1 already gives 2 and is refused for a promoted kitchen.
                        if (isTuiGuangStore) {//推广店铺
                            int foodNum = getAllFoodNum(shopCarList);
                            LogUtils.e("购物车中的食物数量" + foodNum);
                            if (foodNum > 1) {
                                toast0("推广厨房只可以购买一个物品哦~");
                                return;
                            }
                        }
                        // After a past sale-dish order any portion of it is refused; otherwise up
                        // to one portion is allowed, so × 2 is refused and × 1 passes.
                        if (isPutongYouHuiStore) {//普通优惠活动
                            int foodNum = getSaleFoodNum(shopCarList);
                            LogUtils.e("招牌铁板鸡数量" + foodNum);
                            ISPromotionStoreController pcontroller = new ISPromotionStoreController(context);
                            boolean ordersSaleEnd = pcontroller.IsOrdersSaleEnd();
                            if (ordersSaleEnd) {
                                if (foodNum > 0) {
                                    toast1("“招牌铁板鸡”为活动菜品，您已购买过一次 不可重复购买哦~");
                                    return;
                                }
                            } else {
                                if (foodNum > 1) {
                                    toast1("“招牌铁板鸡”为活动菜品，最多只能选择一份哦~");
                                    return;
                                }
                            }
                        }
                        Intent intent = new Intent(DetailDishActivity.this, SureOrderActivity.class);
                        // The kitchen data from onKitchenDetail and the current flags go to the
                        // order screen; the extra key "risePirce" is spelled as the receiver must
                        // read it.
                        intent.putExtra("deliveryList", (Serializable) deliveryList);
                        intent.putExtra("kitchenInfo", kitchenInfo);
                        intent.putExtra("risePirce", risePrice);
                        intent.putExtra("foodType", foodType);
                        intent.putExtra("isSale", isTuiGuangStore);
                        intent.putExtra("isPutong", isPutongYouHuiStore);
                        startActivity(intent);
                        mDialog.dismiss();
                    }
                });
            }
        }).setLayoutRes(R.layout.add_shoppingcar_layout)
                .setDimAmount(0.6f)
                .setTag("BottomDialog")
                .show();
    }

    /**
     * 得到购物车中的食物总数量
     */
    private int getAllFoodNum(List<TodayDishShopCarBean> shopCarList) {
        int num = 0;
        for (TodayDishShopCarBean shopCarBean : shopCarList) {
            num += shopCarBean.getNums();
        }
        return num;
    }

    /**
     * 请求菜品详情
     */
    private void onDishDetail() {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        map.put("id", foodId);
        String content = gson.toJson(map);
        // Body is {"id": foodId}; the Call is kept in the call field so onDestroy can cancel it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), content);
        call = ApiInterface.ApiFactory.createApi().onDishDetail(PreferenceUtils.getString(DetailDishActivity.this, "token"), body);
        call.enqueue(new APWCallBack<BaseCallModel<DishDetailBean.DataBean>>(DetailDishActivity.this) {
            @Override
            public void onSuc(BaseCallModel<DishDetailBean.DataBean> response) {
                StyledDialog.dismissLoading();
                if (mResourceListBeen.size() != 0) {
                    mResourceListBeen.clear();
                }
                List<DishDetailBean.DataBean.ResourceListBean> resourceList = response.getData().getResourceList();
                // Only the first resource is shown, loaded from the stored "webroot" value plus
                // "/" plus its file id; an empty list leaves the placeholder.
                if (resourceList.size() > 0) {
                    if (iv_top_img != null) {
                        Glide.with(DetailDishActivity.this)
                                .load(PreferenceUtils.getString(DetailDishActivity.this, "webroot") + "/" + resourceList.get(0).getFileId())
                                .placeholder(R.mipmap.img_holder2)
                                .error(R.mipmap.img_holder2)
                                .centerCrop()
                                .crossFade(700)
                                .into(iv_top_img);
                    }
                }
                // Stored before setDishInfo because that method reads dishDetaiInfo for the price
                // and stock, and later cart refreshes only run when it is set.
                dishDetaiInfo = response.getData();//保存在详情数据里面
                setDishInfo(dishDetaiInfo);
                if (dishDetaiInfo.getTypeName() != null) {
                    // Stops before touching the tag view once the screen is finishing.
                    if (isFinishing()) {
                        //如果已经退出，当前页面不往下运行了
                        return;
                    }
                    mDishTags.setBackgroundResource(R.drawable.ticket_bg);
                    mDishTags.setText(dishDetaiInfo.getTypeName().toString());
                }
                Log.i("getTypeName", "onSuc: " + dishDetaiInfo.getTypeName());
            }

            @Override
            public void onFail(Throwable t) {
                StyledDialog.dismissLoading();
            }

            @Override
            public void err_code(int error) {
                StyledDialog.dismissLoading();
            }
        });
    }

    private void setDishInfo(DishDetailBean.DataBean dishDetal) {
        // From here the kitchen id comes from the dish, so later cart queries use the dish's
        // kitchen even if the intent said otherwise.
        kitchenId = dishDetal.getKitchenId();
        if (mDishName != null) {
            if (dishDetal.isMyFav()) {
                mIvParise.setBackgroundResource(R.mipmap.img_parise_selected);
            } else {
                mIvParise.setBackgroundResource(R.mipmap.img_parise_default);
            }
            mDishName.setText(dishDetal.getName());//菜品名字
            mTvTitleDish.setText(dishDetal.getName());//半透明滑动菜品名字
            mDishDescribeCon.setText(dishDetal.getDescription());//菜品描述
            mTvPariseNum.setText(String.valueOf(dishDetal.getFavCount()));
            // With price 1800 and risePrice 200 the label combines ArithUtil.div(1800, 100.00) =
            // 18.0 and ArithUtil.div(200, 100.00) = 2.0, each formatted by
            // CommonUtils.double2String.
            double price = dishDetaiInfo.getPrice();
            if (foodType == 2) {
                //预定
                mTvSurplus.setText(dishDetaiInfo.getTotalSales() + "人品尝");
            } else {
                mTvSurplus.setText("今日还剩" + dishDetal.getAvailableQuantity() + "份•" + dishDetal.getTotalSales() + "人品尝");
            }
            if (risePrice > 0) {
                mDishPrice.setText(CommonUtils.double2String(ArithUtil.div(price, 100.00)) + "元▪加米饭" + CommonUtils.double2String(ArithUtil.div(risePrice, 100.00)) + "元");
            } else {
                mDishPrice.setText(CommonUtils.double2String(ArithUtil.div(price, 100.00)) + "元");
            }
            // Checking the radio button and calling onCheckedChanged directly makes sure foodType
            // and the cart view match the intent's menu on first load.
            if (foodType == 1) {
                mImgAdd.setVisibility(View.VISIBLE);
                mTvToday.setChecked(true);
                onCheckedChanged(mDishRadioGroup, R.id.tv_today);

            } else {
                mTvTomorrow.setChecked(true);
                onCheckedChanged(mDishRadioGroup, R.id.tv_tomorrow);
                // For reservations the add button is shown only when the dish is bookable (1).
                if (dishDetaiInfo.getBookable() == 1) {
                    mImgAdd.setVisibility(View.VISIBLE);
                } else {
                    mImgAdd.setVisibility(View.GONE);
                }
            }
            upDataShopCarData();
            doStatusSetVistity();
        }
    }

    /**
     * 根据购物车数据库刷新界面
     */
    private void upDataShopCarData() {
        // Rebuilds all cart figures from the DAO on each call; nothing happens until dishDetaiInfo
        // is loaded.
        allPrice = 0;//总价格
        int allNum = 0;//总份数
        int dishNum = 0;//菜品的份数
        mShopCars = dao.findShopCars(kitchenId, foodType);
        if (dishDetaiInfo != null) {
            if (mShopCars.size() >= 1) {
                for (int i = 0; i < mShopCars.size(); i++) {
                    //计算出总价格
                    double allprice = allPrice;
                    // Each row adds nums × foodPrice to the running sum; this dish's row also
                    // gives dishNum and refreshes the stock text from the DAO's surplus.
                    int price = mShopCars.get(i).getFoodPrice();
                    allPrice = (allprice + (mShopCars.get(i).getNums() * price));
                    //1.计算总份数
                    int nums = mShopCars.get(i).getNums();
                    allNum += nums;
                    if (mShopCars.get(i).getFoodId() == foodId) {
                        dishNum = mShopCars.get(i).getNums();
                        if (mTvSurplus != null) {
                            if (foodType == 2) {
                                mTvSurplus.setText(dishDetaiInfo.getTotalSales() + "人品尝");
                            } else {
                                mTvSurplus.setText("今日还剩" + mShopCars.get(i).getSurplus() + "份•" + dishDetaiInfo.getTotalSales() + "人品尝");
                            }
                            double price2 = dishDetaiInfo.getPrice();
                            if (risePrice > 0) {
                                mDishPrice.setText(CommonUtils.double2String(ArithUtil.div(price2, 100.00)) + "元▪加米饭" + CommonUtils.double2String(ArithUtil.div(risePrice, 100.00)) + "元");
                            } else {
                                mDishPrice.setText(CommonUtils.double2String(ArithUtil.div(price2, 100.00)) + "元");
                            }
                        }
                    }
                }
                // The sum is divided by 100 only after the loop, so allPrice is an intermediate
                // sum inside the loop and the final total afterwards.
                allPrice = (ArithUtil.div(allPrice, 100.00));
                mAlldishPrice.setText("￥" + CommonUtils.double2String(allPrice));
                mTvNum.setText(dishNum + "");
                mShopCarNum.setText(allNum + "");
                // A non-empty cart shows the remove button and the count; the dialog's total is
                // updated only while the cart dialog has created its adapter.
                if (allNum > 0) {
                    if (shoppingCarAdapter != null) {
                        shopCarorderPrice.setVisibility(View.VISIBLE);
                        shopCarorderPrice.setText("￥" + CommonUtils.double2String(allPrice));
                    }
                    mImgRemove.setVisibility(View.VISIBLE);
                    mTvNum.setVisibility(View.VISIBLE);
                } else {
                    if (shoppingCarAdapter != null) {
                        shopCarorderPrice.setVisibility(View.GONE);
                    }
                    mImgRemove.setVisibility(View.GONE);
                    mTvNum.setVisibility(View.GONE);
                }
                // Both menus make the total, badge and cart icon visible when the cart has rows;
                // the layout and text listeners may hide them again when allPrice or the count is
                // 0.
                if (foodType == 1) {
                    mTvResevse.setVisibility(View.GONE);
                    mAlldishPrice.setVisibility(View.VISIBLE);
                    mShopCarNum.setVisibility(View.VISIBLE);
                    mIvShoppingCar.setVisibility(View.VISIBLE);
                } else {
                    mTvResevse.setVisibility(View.GONE);
                    mAlldishPrice.setVisibility(View.VISIBLE);
                    mShopCarNum.setVisibility(View.VISIBLE);
                    mIvShoppingCar.setVisibility(View.VISIBLE);
                }
            } else {//没有菜品
                mTvNum.setVisibility(View.GONE);
                mImgRemove.setVisibility(View.GONE);
                mTvNum.setText("0");
                if (foodType == 1) {
                    mTvSurplus.setText("今日还剩" + dishDetaiInfo.getAvailableQuantity() + "份•" + dishDetaiInfo.getTotalSales() + "人品尝");
                    mTvResevse.setVisibility(View.GONE);
                    mAlldishPrice.setVisibility(View.GONE);
                    mShopCarNum.setVisibility(View.GONE);
                    mIvShoppingCar.setVisibility(View.VISIBLE);
                } else {
                    mTvSurplus.setText(dishDetaiInfo.getTotalSales() + "人品尝");
                    mTvResevse.setVisibility(View.VISIBLE);
                    mAlldishPrice.setVisibility(View.GONE);
                    mShopCarNum.setVisibility(View.GONE);
                    mIvShoppingCar.setVisibility(View.GONE);
                }
            }
            // A count of 0, including a cart that holds only a zero-portion rice row, hides the
            // remove button and number again.
            String tvnum = mTvNum.getText().toString().trim();
            if (!tvnum.equals("")) {
                int tvnums = Integer.valueOf(tvnum);
                if (tvnums <= 0) {
                    mImgRemove.setVisibility(View.GONE);
                    mTvNum.setVisibility(View.GONE);
                }
            }
            // Recolours the dialog's button with the same threshold rule as the layout listener,
            // once the dialog exists and a delivery minimum is set.
            if (item_sureby != null && kitchenInfo != null && kitchenInfo.getFullOfDelivery() > 0) {
                if (kitchenInfo != null && allPrice >= (kitchenInfo.getFullOfDelivery() / 100)) {
                    item_sureby.setBackground(getResources().getDrawable(R.drawable.again_bg));
                } else {
                    item_sureby.setBackground(getResources().getDrawable(R.drawable.again_bg_gray));
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share API and unregisters from EventBus, pairing with the registration in
        // onInitialization.
        UMShareAPI.get(this).release();
        EventBus.getDefault().unregister(this);
        if (call != null) {
            call.cancel();
        }
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share API, which the share flow needs to report completion back
        // to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 是否选择看带图片的评论
     */
    private void selectCommentIsContext() {
        // Toggles between all comments (0) and comments with pictures (1) and restarts at page 1;
        // the setChecked call then fires the reload.
        if (cb_see_con.isChecked()) {
            pageNum = 1;
            filterContent = 0;//查看所有评论
            cb_see_con.setChecked(false);
        } else {
            pageNum = 1;
            filterContent = 1;//查看带图片的评论
            cb_see_con.setChecked(true);
        }
    }

    /**
     * 获取厨房评论
     *
     * @param pageSize 一页要加载的条数
     * @param pageNum  加载第几页数据
     */
    private void onKitchenComment(int pageSize, int pageNum, int kitchenId) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // Body carries kitchen id, filterContent, labelId, pageSize and pageNum; the pageNum
        // parameter shadows the field, so the page sent is whatever the caller passes.
        map.put("id", kitchenId);
        map.put("filterContent", filterContent);
        Log.e("TAG", "filterContent" + filterContent);
        map.put("labelId", lablId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onGetKitchenComment(PreferenceUtils.getString(DetailDishActivity.this, "token"), body).enqueue(new Callback<KitchenMsgCommentBean>() {
            @Override
            public void onResponse(Call<KitchenMsgCommentBean> call, Response<KitchenMsgCommentBean> response) {
                StyledDialog.dismissLoading();
                if (response.body() != null) {
                    KitchenMsgCommentBean body1 = response.body();
                    if (body1.getCode() == 100000) {
                        int allCount = body1.getData().getCount();
                        List<KitchenMsgCommentBean.DataBean.ListBean> finalList = body1.getData().getList();
                        // Page 1 replaces the list and later pages append, so a filter change
                        // through the checkbox starts a fresh list.
                        if (pageNum == 1) {
                            kitchenCommentList.clear();
                            kitchenCommentList.addAll(finalList);
                        } else {
                            kitchenCommentList.addAll(finalList);
                        }
                        commentAdapter.notifyDataSetChanged();
                        if (mTvCommentNum != null) {
                            mTvCommentNum.setText(allCount + "条评论");
                        }
                        // A full page, e.g. 10 of pageSize 10, shows the footer and allows loading
                        // more; 7 hides it as the last page.
                        if (finalList.size() >= pageSize) {
                            loadmoreTag = 1;
                            footerView.setVisibility(View.VISIBLE);
                            tv_loadmore.setText("查看更多评论");
                        } else {
                            footerView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<KitchenMsgCommentBean> call, Throwable t) {
                StyledDialog.dismissLoading();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the same DetailDishEvent as the back arrow before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new DetailDishEvent(foodType));
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 获取厨房详情的数据
     *
     * @param kitchenId 厨房id
     */
    private void onKitchenDetail(int kitchenId) {
        Gson gson = new Gson();
        Map<String, Integer> map = new HashMap<>();
        // Body is {"id": kitchenId}; a success response fills the kitchen fields and then chains
        // the dish request.
        map.put("id", kitchenId);
        String content = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), content);
        ApiInterface.ApiFactory.createApi().onGetKitchenInfo(PreferenceUtils.getString(DetailDishActivity.this, "token"), body).enqueue(new APWCallBack<BaseCallModel<KitchenMsgBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<KitchenMsgBean.DataBean> response) {
                StyledDialog.dismissLoading();
                KitchenMsgBean.DataBean data = response.getData();
                List<KitchenMsgBean.DataBean.KitchenInfoBean.SameListBean> sameList1 = data.getKitchenInfo().getSameList();
                // Same-kitchen dishes are appended without clearing the list.
                mSameListBeen.addAll(sameList1);
                mSameDeliciousAdapter.notifyDataSetChanged();
                deliveryList = data.getDeliveryList();
                kitchenInfo = data.getKitchenInfo();
                // The kitchen's rice price replaces the intent value before the dish is loaded, so
                // the dish price label uses it.
                risePrice = kitchenInfo.getRisePrice();
                if (mRivKitchen != null) {
                    Glide.with(DetailDishActivity.this)
                            .load(PreferenceUtils.getString(DetailDishActivity.this, "webroot") + "/" + kitchenInfo.getKitchenUserHeadImage())
                            .transform(new GlideCircleTransform(DetailDishActivity.this))
                            .into(mRivKitchen);
                    mTvKitchenName.setText(kitchenInfo.getName());
                    mStarview.setRating((float) kitchenInfo.getScore());
                    mTvScore.setText("(" + kitchenInfo.getScore() + ")");
                    mTvFromCity.setText(kitchenInfo.getKitchenUserHometown() + "人");
                    mTvSold.setText(data.getKitchenInfo().getMonthSale() + "");//月销量
                    mTvGoodComment.setText(data.getKitchenInfo().getGoodComment() + "");//好评
                    tv_collect_num.setText(data.getKitchenInfo().getFavCount() + "");//收藏数
                    //预定时间
                    getOrdingStatus();
                    mTvResevse.setText("接收预定,明日" + kitchenInfo.getOpen() + "点开始营业");
                    // The threshold is divided by 100 here as in the layout listener, so these
                    // labels show the same amount.
                    tv_outof.setText("满" + kitchenInfo.getFullOfDelivery() / 100 + "元起送");
                }
                // The dish is fetched only after kitchen info succeeds, so setDishInfo and
                // doStatusSetVistity already see kitchenInfo; a failed kitchen request leaves the
                // dish unloaded.
                onDishDetail();//菜品详情
            }

            @Override
            public void onFail(Throwable t) {
                StyledDialog.dismissLoading();
            }

            @Override
            public void err_code(int error) {
                StyledDialog.dismissLoading();
            }
        });
    }

    class DetailHorOnItemClick implements RecyclerAdapter.OnItemClickListener {
        @Override
        public void onItemClick(ViewGroup parent, View view, Object data, int position) {
            // Opens a new instance of this screen for the tapped same-kitchen dish, always on
            // today's menu, and passes the dish's kitchen id.
            Intent intent = new Intent(DetailDishActivity.this, DetailDishActivity.class);
            intent.putExtra("foodId", mSameListBeen.get(position).getId());
            intent.putExtra("ricePrice", Double.valueOf(mSameListBeen.get(position).getRisePrice()));
            intent.putExtra("foodType", 1);
            intent.putExtra("kitchenId", mSameListBeen.get(position).getKitchenId());
            startActivity(intent);
        }

        @Override
        public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
            return false;
        }
    }

    public class DishScrollListener implements HeadZoomScrollView.OnScrollListener {
        @Override
        public void onScroll(int currentX, int currentY, int oldx, int oldy) {
            // Below 100 px the header is transparent; between 100 and 860 alpha rises as (y - 100)
            // / 3, e.g. y = 400 gives header 100 and back-button background 155; from 860 on the
            // header is opaque.
            if (currentY < 100) {//这是滑动在头部的状态
                mRlTitleDish.getBackground().mutate().setAlpha(0);
                mTvTitleDish.setVisibility(View.GONE);
                mViews.setVisibility(View.GONE);
                mImageGoback.getBackground().mutate().setAlpha(255);
            } else if (currentY >= 100 && currentY < 860) {
                mRlTitleDish.getBackground().mutate().setAlpha((currentY - 100) / 3);//这里处理一个半透明滑动的样式现象
                mTvTitleDish.setVisibility(View.VISIBLE);
                mViews.setVisibility(View.VISIBLE);
                mImageGoback.getBackground().mutate().setAlpha(255 - (currentY - 100) / 3);
            } else {
                mRlTitleDish.getBackground().mutate().setAlpha(255);
                mTvTitleDish.setVisibility(View.VISIBLE);
                mViews.setVisibility(View.VISIBLE);
                mImageGoback.getBackground().mutate().setAlpha(255);
            }
        }
    }

    /**
     * 预定的显示效果
     */
    private void doStatusSetVistity() {
        // Operation status 0 uses state on today's menu and bookability on reservations, 1 blocks
        // today but allows reservations, and anything else shows the closed text.
        if (kitchenInfo != null) {
            if (kitchenInfo.getOperationStatus() == 0) {
                if (foodType == 1) {
                    if (state == 1) {
                        ll_operation.setVisibility(View.VISIBLE);
                        tv_kitchentwo_state.setVisibility(View.GONE);
                    } else {
                        ll_operation.setVisibility(View.GONE);
                        tv_kitchentwo_state.setVisibility(View.VISIBLE);
                        tv_kitchentwo_state.setText("可定明日");
                        tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
                    }
                } else {
                    if (dishDetaiInfo != null && dishDetaiInfo.getBookable() == 1) {
                        mImgAdd.setVisibility(View.VISIBLE);
                        tv_kitchentwo_state.setVisibility(View.GONE);
                        ll_operation.setVisibility(View.VISIBLE);
                    } else {
                        tv_kitchentwo_state.setVisibility(View.VISIBLE);
                        tv_kitchentwo_state.setText("不可预定");
                        ll_operation.setVisibility(View.GONE);
                    }
                }
            } else if (kitchenInfo.getOperationStatus() == 1) {
                if (foodType == 1) {
                    ll_operation.setVisibility(View.GONE);
                    tv_kitchentwo_state.setVisibility(View.VISIBLE);
                    tv_kitchentwo_state.setText("繁忙中");
                    tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
                } else {
                    tv_kitchentwo_state.setVisibility(View.GONE);
                    ll_operation.setVisibility(View.VISIBLE);
                }
            } else {
                ll_operation.setVisibility(View.GONE);
                tv_kitchentwo_state.setVisibility(View.VISIBLE);
                tv_kitchentwo_state.setText("休息中");
                tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
            }
            // A day-specific status of 0 overrides the result above for the selected menu, showing
            // the closed text and hiding the order controls.
            if (foodType == 1 && kitchenInfo.getTodayOperationStatus() == 0) {
                ll_operation.setVisibility(View.GONE);
                tv_kitchentwo_state.setVisibility(View.VISIBLE);
                tv_kitchentwo_state.setText("休息中");
                tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
            }
            if (foodType == 2 && kitchenInfo.getTomorrowOperationStatus() == 0) {
                ll_operation.setVisibility(View.GONE);
                tv_kitchentwo_state.setVisibility(View.VISIBLE);
                tv_kitchentwo_state.setText("休息中");
                tv_kitchentwo_state.setTextColor(Color.parseColor("#999999"));
            }
        }
    }

    /**
     * 根据厨房打烊时间判断今日是否还能下单
     */
    private void getOrdingStatus() {
        // Compares closing time "HH:mm" with the clock from TimeUtils.getNowString: closing 21:30
        // at 21:15 gives state 1, at 21:30 or after gives 0.
        String[] split = kitchenInfo.getClose().split("\\:");
        String nowString = TimeUtils.getNowString();// yyyy-MM-dd HH:mm:ss
        String[] split1 = nowString.split(" ");
        String[] split2 = split1[1].split("\\:");
        String hour = split2[0];
        String min = split2[1];
        if (Integer.valueOf(split[0]) > Integer.valueOf(hour)) {//今日
            state = 1;
        } else if (Integer.valueOf(split[0]) == Integer.valueOf(hour)) {
            if (Integer.valueOf(split[1]) > Integer.valueOf(min)) {
                state = 1;
            } else {
                state = 0;
            }
        } else {
            state = 0;//明天
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDate(DetailDishEvent event) {
        // Reloads the dish detail, which reruns setDishInfo and the cart refresh, whenever a
        // DetailDishEvent is posted.
        onDishDetail();
    }

    /**
     * 获取h5分享链接
     */
    private void getH5PageUrl() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // Body is {"type": 18}; mH5Url changes only on success with a non-empty data string,
        // otherwise it keeps its previous value.
        map.put("type", 18);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().getH5Page(PreferenceUtils.getString(this, "token"), body).enqueue(new Callback<H5PageBean>() {
            @Override
            public void onResponse(Call<H5PageBean> call, Response<H5PageBean> response) {
                if (response != null && response.body() != null) {
                    H5PageBean body1 = response.body();
                    if (body1.getCode() == 100000) {
                        if (!TextUtils.isEmpty(body1.getData())) {
                            mH5Url = body1.getData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<H5PageBean> call, Throwable t) {

            }
        });
    }

}
