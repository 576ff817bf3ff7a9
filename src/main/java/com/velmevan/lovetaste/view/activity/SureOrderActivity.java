/*
 * Builds the order confirmation screen for one kitchen's cart and submits the order.
 * onInitialization reads the kitchen, its delivery forms and the food type from the intent,
 * rebuilds the display rows and the goods total in cents from the local cart store, and greys out
 * eat ways the kitchen lacks; onInitData2Remote then loads the default address and the coupon
 * counts. With delivery selected, a change of the address text posts a delivery-fee request. Its
 * answer replaces the fee, clears coupon picks and auto-applies a meal ticket and a platform
 * coupon. Totals are shared through mAllPrice, serviceMoney and the text of mOrderPrice, which
 * coupon results parse and rewrite. The pay button checks permission, network and inputs, re-reads
 * the kitchen's status and only then builds the order request.
 */
package com.velmevan.lovetaste.view.activity;

import android.Manifest;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.hss01248.dialog.StyledDialog;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.APWCallBack;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.app.BaseCallModel;
import com.velmevan.lovetaste.manager.CouponManager;
import com.velmevan.lovetaste.model.CookTicketBean;
import com.velmevan.lovetaste.model.DishInfoBean;
import com.velmevan.lovetaste.model.DistributionInfo;
import com.velmevan.lovetaste.model.HourBean;
import com.velmevan.lovetaste.model.KitchenMsgBean;
import com.velmevan.lovetaste.model.MineTicketBean;
import com.velmevan.lovetaste.model.NearbyKitchenAddressBean;
import com.velmevan.lovetaste.model.OrderDishBean;
import com.velmevan.lovetaste.model.SureOrderBean;
import com.velmevan.lovetaste.model.SureOrderDefaultDataBean;
import com.velmevan.lovetaste.model.TodayDishShopCarBean;
import com.velmevan.lovetaste.presenter.ISPromotionStoreController;
import com.velmevan.lovetaste.utils.ColorUtils;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.DateUtils;
import com.velmevan.lovetaste.utils.LogUtils;
import com.velmevan.lovetaste.utils.NetworkUtils;
import com.velmevan.lovetaste.utils.PreferenceConstant;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShopCarDao;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.view.adapter.OrderDishAdapter;
import com.velmevan.lovetaste.view.widget.scroll.BounceScrollView;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.util.ArithUtil;
import com.meikoz.core.util.TimeUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to its own radio group for the eat way and watches the text of mEatAddress, so setting
 * that text from code (default address, picked address, eat way switch) can start a fee request.
 */
public class SureOrderActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener,TextWatcher {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.companyOrHome)
    TextView mCompanyOrHome;
    @Bind(R.id.nameAndPhone)         //联系人和电话
            TextView mNameAndPhone;
    @Bind(R.id.eatAddress)          //取餐地址
            TextView mEatAddress;
    @Bind(R.id.dishRecycler)
    RecyclerView mDishRecycler;
    @Bind(R.id.tvTicket)            //平台优惠券张数
            TextView mTvTicket;
    @Bind(R.id.tvEatAddress)          //就餐地址
            TextView tvEatAddress;

    @Bind(R.id.addressSelect)
    TextView mAddressSelect;

    @Bind(R.id.useTicket) //使用饭票张数
            TextView mUseTicket;
    @Bind(R.id.orderSureJump)
    ImageView mOrderSureJump;            //更改送餐地址的跳转图标
    @Bind(R.id.rlTakeMsg)
    RelativeLayout mRlTakeMsg;
    @Bind(R.id.rlSelectAddress)          //点击选择取餐地址
            RelativeLayout mRlSelectAddress;
    @Bind(R.id.rlAddress)
    RelativeLayout mRlAddress;
    @Bind(R.id.rlTicket)
    RelativeLayout mRlTicket;
    @Bind(R.id.rlOneOfTalk)
    RelativeLayout mRlOneOfTalk;
    @Bind(R.id.rlEatTime)
    RelativeLayout mRlEatTime;
    @Bind(R.id.tvOrderPrice)
    TextView mTvOrderPrice;
    @Bind(R.id.tvServicePrice)
    TextView mTvServicePrice;
    @Bind(R.id.orderPrice)
    TextView mOrderPrice;
    @Bind(R.id.goPay)
    TextView mGoPay;
    @Bind(R.id.tangshi)
    RadioButton mTangshi;
    @Bind(R.id.ziqu)
    RadioButton mZiqu;
    @Bind(R.id.paotui)
    RadioButton mPaotui;
    @Bind(R.id.scroll_sure_order)
    BounceScrollView scrollView;
    @Bind(R.id.eatTime)
    TextView mEatTime;
    @Bind(R.id.takeMessage)
    TextView mTakeMessage;
    @Bind(R.id.tv_sure_km)
    TextView tv_sure_km;

    /**
     * Delivery fee in yuan, taken as the fee answer's cent value over 100, or 0 for dine-in,
     * pickup and promoted kitchens. It is part of mAllPrice, so code that replaces it first
     * subtracts the old value from mAllPrice.
     */
    double serviceMoney = 0;//配送费
    /**
     * Goods plus serviceMoney in yuan, without coupon discounts; the discounted amount exists only
     * in the text of mOrderPrice. mAllPrice minus serviceMoney is the goods amount that coupon
     * limits and the coupon screens use.
     */
    private double mAllPrice;//所有价钱

    private OrderDishAdapter mAdapter;


    /**
     * Count from the cart row whose food id equals PreferenceConstant.RICE_ID, 0 if there is none;
     * sent as riceNum with both the fee request and the order.
     */
    private int mAnInt;//饭的数量
    /**
     * Read from the "risePirce" intent extra, 0 if absent, and sent unchanged as ricePrice.
     */
    private int mRisePirce;//米饭价格
    /**
     * Starts at 3, so the default address text set after loading counts as a delivery address and
     * triggers a fee request before any radio button is touched.
     */
    int eatWay = 3;//就餐方式 0堂食,1自取,3外卖
    /**
     * Read from the intent with default 1. It picks today's or the next day's date strings, the
     * picker title prefix and the branch taken in onSetingWheel; with a busy kitchen only type 1
     * orders are refused.
     */
    private int mFoodType;  //1当天餐 2次日餐

    /**
     * Rows shown by mAdapter: one per cart row with a nonzero count, then one tableware row.
     */
    private List<OrderDishBean> mDetailListBeen = new ArrayList<OrderDishBean>();
    /**
     * Sum of count times price over mDetailListBeen in cents, tableware row included; every yuan
     * total divides it by 100.
     */
    double dishAmount = 0;
    /**
     * Address returned by the address picker; once set it wins over defaultAddress in both the fee
     * request and the order body.
     */
    private NearbyKitchenAddressBean.DataBean.InRangeListBean result;


    /**
     * Cart rows for this kitchen and food type, loaded in onInitialization only when kitchenInfo
     * is not null; the order body is built from these rows, not from mDetailListBeen.
     */
    private List<TodayDishShopCarBean> mShopCars;

    /**
     * Sum of every cart row's count, rice included, used as the number of tableware boxes; e.g.
     * three dishes and two rice give 5.
     */
    int tablewareNums = 0;


    /**
     * Created only by the name-and-phone dialog shown for dine-in or pickup, and read when the
     * order body is built for eat way 0 or 1.
     */
    private EditText userNameEdt;
    private EditText userPhoneEdt;

    private int stopHour = 22;
    private int stopMiu = 50;
    /**
     * Delivery distance in meters from the last fee answer, stored by reckonDispath.
     */
    private double mDistance;//配送距离（米）
    /**
     * Set only by onSetingWheel for today's food when the adjusted close hour is after the open
     * hour; when true the time picker is not shown.
     */
    boolean overTime = false;//运营时间是否超出选择
    /**
     * Parallel lists: options2Items at index i holds the minute labels for the hour label at index
     * i of options1Items. onSetingWheel clears and refills both on every picker open.
     */
    private ArrayList<HourBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//餐饭时间


    /**
     * Selected discounts keyed by the Integer 1 for the platform coupon and 2 for the meal ticket,
     * so at most one of each; the values are sent as userCouponList.
     */
    Map<Object,Object> ticketMap = new HashMap<>();
    /**
     * Both records are cents; a new pick adds the previous record back to the shown price before
     * subtracting its own discount.
     */
    private int recordCouponPrice = 0;//记录自动选择的平台优惠券
    private int recordKitchenCouponPrice = 0;//记录自动选择的饭票

    /**
     * Both flags come from intent extras. A promoted kitchen gets a delivery fee of 0 and sends
     * expressFee 0; after a successful order each flag triggers its own ISPromotionStoreController
     * call.
     */
    private boolean isTuiGuangChuFang;//是不是推广厨房
    private boolean isPutong;//是不是普通
    private KitchenMsgBean.DataBean.KitchenInfoBean kitchenInfo;
    private int mTimeDiffer;//时间的差值


    /**
     * Replaced with fresh server data by getKitchenInfoData before an order is submitted; until
     * then the intent's kitchenInfo and delivery list are used.
     */
    private List<KitchenMsgBean.DataBean.DeliveryListBean> mDeliveryList;
    private KitchenMsgBean.DataBean kitchenMsgBean;
    /**
     * Date strings from DateUtils for today (type 1) or the next day (type 2). mTime titles the
     * picker; mTime2 is joined with mTimes to form the meal time stamp. Other food types leave
     * both null.
     */
    private String mTime;
    private String mTime2;//当前具体日期


    /**
     * Static reference to the most recently created instance, set in onInitialization.
     */
    public static SureOrderActivity instance;
    private String mClose;
    private String mOpen;
    /**
     * Coordinates of the default or picked address, updated together with the address text.
     */
    private double addressLongtude = 0;
    private double addressLatitude = 0;
    /**
     * Recomputed on each submission as the sum of count times price over all cart rows.
     */
    double foodFee = 0;
    /**
     * Meal time as "hour:minute" built from the picker's first tokens, e.g. "12 点" and "30 分" give
     * "12:30".
     */
    String mTimes;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_sure_order;
    }

    /**
     * Reads the intent extras, derives the date strings, disables eat ways the kitchen does not
     * offer, then loads the cart and builds the price rows; the text watcher is attached last.
     */
    @Override
    protected void onInitialization(Bundle mSavedInstanceState) {
        instance=this;
        mTitleName.setText("确认订单");
        mRadioGroup.setOnCheckedChangeListener(this);
        mRisePirce = getIntent().getIntExtra("risePirce", 0);
        mFoodType = getIntent().getIntExtra("foodType", 1);
        isTuiGuangChuFang = getIntent().getBooleanExtra("isSale", false);
        isPutong = getIntent().getBooleanExtra("isPutong", false);
        // Food type 1 uses today's date strings and type 2 the next day's.
        if (mFoodType == 1) {
            mTime = DateUtils.getSystemTime();
            mTime2 = DateUtils.getSystem2Time();
        } else if (mFoodType == 2) {
            mTime = DateUtils.getNextDate();
            mTime2 = DateUtils.getNext2Date();
        }
        kitchenInfo = (KitchenMsgBean.DataBean.KitchenInfoBean) getIntent().getSerializableExtra("kitchenInfo");
        // Raw list of the kitchen's delivery form codes, checked below with contains against 0, 1
        // and 3.
        List list = new ArrayList();
        mDeliveryList = (List<KitchenMsgBean.DataBean.DeliveryListBean>) getIntent().getSerializableExtra("deliveryList");

        for (KitchenMsgBean.DataBean.DeliveryListBean delivery : mDeliveryList) {
            list.add(delivery.getDeliveryForm());
        }
        //厨房不支持的就餐方式设为不可点击
        if (!list.contains(0)) {
            mTangshi.setClickable(false);
            mTangshi.setBackground(getResources().getDrawable(R.drawable.eat_way_bgs));
            mTangshi.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (!list.contains(1)) {
            mZiqu.setClickable(false);
            mZiqu.setBackground(getResources().getDrawable(R.drawable.eat_way_bgs));
            mZiqu.setTextColor(getResources().getColor(R.color.color_666666));
        }
        if (!list.contains(3)) {
            mPaotui.setClickable(false);
            mPaotui.setBackground(getResources().getDrawable(R.drawable.eat_way_bgs));
            mPaotui.setTextColor(getResources().getColor(R.color.color_666666));
        }
        // Local cart store; the string names its table.
        ShopCarDao shopCarDao = new ShopCarDao(this, "shop_car_menus");
        if (kitchenInfo != null) {
            mShopCars = shopCarDao.findShopCars(
                    kitchenInfo.getId(),
                    mFoodType
            );
            // Every row adds to tablewareNums, even with a count of 0, but only nonzero rows
            // become display rows.
            for (int i = 0; i < mShopCars.size(); i++) {

                tablewareNums += mShopCars.get(i).getNums();

                if (mShopCars.get(i).getNums() != 0) {
                    mDetailListBeen.add(new OrderDishBean(mShopCars.get(i).getFoodName(), mShopCars.get(i).getNums(),
                            mShopCars.get(i).getFoodPrice()));
                }
                // The rice row also stays in the display rows and totals; this only records its
                // count for riceNum.
                if (mShopCars.get(i).getFoodId() == PreferenceConstant.RICE_ID) {
                    mAnInt = mShopCars.get(i).getNums();
                }
            }

            // One tableware box per item at the kitchen's per-box fee; e.g. 5 items at 100 make a
            // 500 row.
            mDetailListBeen.add(new OrderDishBean("餐盒", tablewareNums, kitchenInfo.getTablewareFee()));

            // Example: a dish row 2 × 1500 and a tableware row 5 × 100 give 3500, later shown as
            // 35.00 yuan.
            for (int i = 0; i < mDetailListBeen.size(); i++) {
                dishAmount += mDetailListBeen.get(i).getFoodNum() * mDetailListBeen.get(i).getFoodPrice();
            }

            mAdapter = new OrderDishAdapter(this, R.layout.details_foods_item, mDetailListBeen);
            // Vertical scrolling is turned off so the list does not scroll on its own inside the
            // outer BounceScrollView.
            mDishRecycler.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mDishRecycler.setAdapter(mAdapter);
        }


        // No address text is set before this line, so the first fee request comes from text set
        // later in onGetDefaultData or onCheckedChanged.
        mEatAddress.addTextChangedListener(this);
    }

    /**
     * Auto-applies discounts: first requests type 2 items and hands a match to the meal ticket
     * branch (code 4), then, inside that callback, type 1 items for the platform coupon branch
     * (code 3). So the ticket is taken off the shown price before the coupon. In each list the
     * first item whose limit is at least its discount, and whose limit over 100 is covered by the
     * goods amount, is passed on as if the user had picked it.
     */
    private void automaticUseOfCoupons(int kitchenUserId) {
        new CouponManager(2,kitchenUserId,context).startRequst(new CouponManager.IRequestResult() {
            @Override
            public void onSuc(BaseCallModel<MineTicketBean.DataBean> result) {
                LogUtils.e("自动使用饭票结果"+result);
                List<MineTicketBean.DataBean.ListBean> list = result.getData().getList();
                if (list!=null&&list.size()>0){
                    for (MineTicketBean.DataBean.ListBean item:list){
                        MineTicketBean.DataBean.ListBean finalItem = item;
                        // Items whose discount is larger than their limit are skipped.
                        if ((double) finalItem.getLimitAmount()>=(double) finalItem.getDiscountAmount()){
                            Intent intent = new Intent();
                            // mAllPrice minus serviceMoney is goods only, in yuan; e.g. 35.00
                            // against a limit of 3000 compares 35 with 30, so the item is applied.
                            if ((mAllPrice-serviceMoney)>=finalItem.getLimitAmount()/100){
                                LogUtils.e("如果满足金额就自动使用饭票");
                                intent.putExtra("result",item);
                                // -1 is Activity.RESULT_OK, so the ticket branch handles this like
                                // a user pick; break keeps only the first match.
                                onActivityResult(4,-1,intent);
                                break;
                            }
                        }
                    }
                }
                // Started only from the success callback of the first request, so the coupon
                // branch parses the price text after any ticket has changed it.
                new CouponManager(1,kitchenUserId,context).startRequst(new CouponManager.IRequestResult() {
                    @Override
                    public void onSuc(BaseCallModel<MineTicketBean.DataBean> result) {
                        LogUtils.e("自动使用优惠券结果"+result);
                        List<MineTicketBean.DataBean.ListBean> list = result.getData().getList();
                        if (list!=null&&list.size()>0){
                            for (MineTicketBean.DataBean.ListBean item:list){
                                MineTicketBean.DataBean.ListBean finalItem = item;
                                if ((double) finalItem.getLimitAmount()>=(double) finalItem.getDiscountAmount()){
                                    Intent intent = new Intent();
                                    if ((mAllPrice-serviceMoney)>=finalItem.getLimitAmount()/100){
                                        LogUtils.e("如果满足金额就自动使用优惠券");
                                        intent.putExtra("result",item);
                                        // Request code 3 routes the item through the platform
                                        // coupon branch, which writes key 1 of ticketMap and
                                        // recordCouponPrice.
                                        onActivityResult(3,-1,intent);
                                        break;
                                    }
                                }
                            }
                        }

                    }
                });

            }

        });
    }

    /**
     * Builds the hour and minute wheels from "H:M" open and close strings and the current time. It
     * first widens the close time and moves the earliest hour one hour later. For today's food it
     * then starts at the later of that hour and the current time; for the next day's food it
     * starts at the open hour. Minutes come in steps of 10: the first hour starts at the tens of
     * the start minute, and the last hour stops below the close minute.
     */
    private void onSetingWheel(String open, String close) {
        int openHour = Integer.parseInt(open.split("\\:")[0]);
        int openMinute = Integer.parseInt(open.split("\\:")[1]);
        int closeHour = Integer.parseInt(close.split("\\:")[0]);
        int closeMinute = Integer.parseInt(close.split("\\:")[1]);
        // The string is split on a space and then on ":", so it must hold a date, a space and a
        // time starting with hour and minute.
        String nowString = TimeUtils.getNowString();
        String time = nowString.split(" ")[1];
        int nowHour = Integer.parseInt(time.split("\\:")[0]);
        int nowMinute = Integer.parseInt(time.split("\\:")[1]);
        // Both lists are emptied before refilling, so repeated opens do not stack labels.
        if (options1Items.size() != 0) {
            options1Items.clear();
        }
        if (options2Items.size() != 0) {
            options2Items.clear();
        }
        // A close hour before the open hour is treated as open until 23:50; e.g. 18:00 to 02:00
        // becomes 18:00 to 23:50.
        if (closeHour < openHour) {
            closeHour = 23;
            closeMinute = 50;
        } else if (closeHour == openHour) {
            // With equal hours, only a close minute earlier than the open minute moves the close
            // to 23:50; otherwise the close time is kept.
            if (closeMinute < openMinute) {
                closeHour = 23;
                closeMinute = 50;
            }
        } else {
            // A normal schedule gets one extra hour, capped at 23 from a close hour of 22 on, with
            // the minute kept: 20:30 becomes 21:30 and 22:30 becomes 23:30.
            if (closeHour >= 22) {
                closeHour = 23;
            } else {
                closeHour = closeHour + 1;
            }
        }
        /*预约订餐  设置最小时间 必须在营业开始时间向后推移一个小时*/
        if (mFoodType == 1) {
            // For today's food, when the current hour is past the open hour the wheel starts at
            // the next hour, e.g. 14:20 with opening at 10 starts at 15; otherwise it starts at
            // the hour after opening.
            if (openHour < closeHour) {
                if (openHour < nowHour) {
                    nowHour = nowHour + 1;
                } else {
                    openHour = openHour + 1;
                }
            }
        } else {
            // For the next day's food the earliest hour is the one after opening, e.g. opening at
            // 10:20 gives 11.
            if (openHour < closeHour) {
                openHour = openHour + 1;
            }
        }

        if (mFoodType == 1) {
            int num1 = 0;
            int num2 = 0;
            // Checked against the adjusted close time: a close of 21:30 with now 21:40 sets
            // overTime, and now 21:20 clears it.
            if (closeHour > openHour) {
                //先判断营业是否结束
                if (nowHour > closeHour) {
                    overTime = true;
                } else if (nowHour < closeHour) {
                    overTime = false;
                } else {
                    if (nowMinute >= closeMinute) {
                        overTime = true;
                    } else {
                        overTime = false;
                    }
                }

                // The wheel starts at the current hour. num1 is the tens digit of the current
                // minute and the first hour gets num1*10 to 50; e.g. minute 23 gives 20, 30, 40,
                // 50. Minute 5 gives 00 to 50, with "00" written by hand because 0*10 would print
                // "0".
                if (nowHour > openHour) {
                    num1 = nowMinute / 10 % 10;
                    num2 = 5 - num1;//可以设置分钟数的条数
                    // num0 counts the hours after the first; the loop is inclusive, so 15 to 21
                    // gives 7 hours.
                    int num0 = closeHour - nowHour;//距离结束时间的小时数
                    for (int i = 0; i <= num0; i++) {
                        options1Items.add(new HourBean(nowHour + i + " 点"));
                        ArrayList<String> smallItem = new ArrayList<>();
                        if (i == 0) {
                            for (int j = 0; j <= num2; j++) {
                                if (j == 0) {
                                    if (num2 == 5) {
                                        smallItem.add("00 分");
                                    }
                                    else {
                                        smallItem.add((num1 * 10 + j * 10) + " 分");
                                    }
                                } else {
                                    smallItem.add((num1 * 10 + j * 10) + " 分");
                                }
                            }
                            options2Items.add(smallItem);
                        } else if (i == num0) {
                            // The last hour lists minutes strictly below closeMinute. Example: closeMinute 30
                            // gives 00, 10, 20. Any closeMinute under 10 leaves only "00 分".
                            if (closeMinute >= 10) {
                                for (int e = 0; e < closeMinute/ 10; e++) {
                                    if (e == 0){
                                        smallItem.add("00 分");
                                    }else {
                                        smallItem.add((e * 10) + " 分");
                                    }
                                }
                                options2Items.add(smallItem);
                            } else {
                                smallItem.add("00 分");
                                options2Items.add(smallItem);
                            }
                        } else {
                            // Hours between the first and the last get all six slots.
                            smallItem.add("00 分");
                            smallItem.add("10 分");
                            smallItem.add("20 分");
                            smallItem.add("30 分");
                            smallItem.add("40 分");
                            smallItem.add("50 分");
                            options2Items.add(smallItem);
                        }
                    }
                } else if (nowHour < openHour) {
                    num1 = openMinute / 10 % 10;
                    num2 = 5 - num1;//可以设置分钟数的条数
                    int num0 = closeHour - openHour;//距离结束时间的小时数
                    for (int j = 0; j <= num0; j++) {
                        options1Items.add(new HourBean(openHour + j + " 点"));
                        ArrayList<String> smallItem = new ArrayList<>();
                        if (j == 0) {
                            for (int k = 0; k <= num2; k++) {
                                if (k == 0){
                                    if (num2 == 5){
                                        smallItem.add("00 分");
                                    }else {
                                        smallItem.add((num1 * 10 + k * 10) + " 分");
                                    }
                                }else {
                                    smallItem.add((num1 * 10 + k * 10) + " 分");
                                }
                            }
                            options2Items.add(smallItem);
                        } else if (j == num0) {
                            if (closeMinute >= 10) {
                                for (int e = 0; e < closeMinute/ 10; e++) {
                                    if (e == 0){
                                        smallItem.add("00 分");
                                    }else {
                                        smallItem.add((e * 10) + " 分");
                                    }
                                }
                                options2Items.add(smallItem);
                            } else {
                                smallItem.add("00 分");
                                options2Items.add(smallItem);
                            }
                        } else {
                            smallItem.add("00 分");
                            smallItem.add("10 分");
                            smallItem.add("20 分");
                            smallItem.add("30 分");
                            smallItem.add("40 分");
                            smallItem.add("50 分");
                            options2Items.add(smallItem);
                        }
                    }
                } else {
                    if (nowMinute > openMinute) {
                        num1 = nowMinute / 10 % 10;
                        num2 = 5 - num1;//可以设置分钟数的条数
                        int num0 = closeHour - nowHour;//距离结束时间的小时数
                        for (int i = 0; i <= num0; i++) {
                            options1Items.add(new HourBean(nowHour + i + " 点"));
                            ArrayList<String> smallItem = new ArrayList<>();
                            if (i == 0) {
                                for (int j = 0; j <= num2; j++) {
                                    if (j == 0) {
                                        if (num2 == 5) {
                                            smallItem.add("00 分");
                                        }
                                        else {
                                            smallItem.add((num1 * 10 + j * 10) + " 分");
                                        }
                                    } else {
                                        smallItem.add((num1 * 10 + j * 10) + " 分");
                                    }
                                }
                                options2Items.add(smallItem);
                            } else if (i == num0) {
                                if (closeMinute >= 10) {
                                    for (int e = 0; e < closeMinute/ 10; e++) {
                                        if (e == 0){
                                            smallItem.add("00 分");
                                        }else {
                                            smallItem.add((e * 10) + " 分");
                                        }
                                    }
                                    options2Items.add(smallItem);
                                } else {
                                    smallItem.add("00 分");
                                    options2Items.add(smallItem);
                                }
                            } else {
                                smallItem.add("00 分");
                                smallItem.add("10 分");
                                smallItem.add("20 分");
                                smallItem.add("30 分");
                                smallItem.add("40 分");
                                smallItem.add("50 分");
                                options2Items.add(smallItem);
                            }
                        }
                    } else if (nowMinute <= openMinute) {
                        num1 = openMinute / 10 % 10;
                        num2 = 5 - num1;//可以设置分钟数的条数
                        int num0 = closeHour - openHour;//距离结束时间的小时数
                        for (int j = 0; j <= num0; j++) {
                            options1Items.add(new HourBean(openHour + j + " 点"));
                            ArrayList<String> smallItem = new ArrayList<>();
                            if (j == 0) {
                                for (int k = 0; k <= num2; k++) {
                                    if (k == 0){
                                        if (num2 == 5){
                                            smallItem.add("00 分");
                                        }else {
                                            smallItem.add((num1 * 10 + k * 10) + " 分");
                                        }
                                    }else {
                                        smallItem.add((num1 * 10 + k * 10) + " 分");
                                    }
                                }
                                options2Items.add(smallItem);
                            } else if (j == num0) {
                                if (closeMinute >= 10) {
                                    for (int e = 0; e < closeMinute/ 10; e++) {
                                        if (e == 0){
                                            smallItem.add("00 分");
                                        }else {
                                            smallItem.add((e * 10) + " 分");
                                        }
                                    }
                                    options2Items.add(smallItem);
                                } else {
                                    smallItem.add("00 分");
                                    options2Items.add(smallItem);
                                }
                            } else {
                                smallItem.add("00 分");
                                smallItem.add("10 分");
                                smallItem.add("20 分");
                                smallItem.add("30 分");
                                smallItem.add("40 分");
                                smallItem.add("50 分");
                                options2Items.add(smallItem);
                            }
                        }
                    }
                }

            } else if (nowHour > openHour) {
                int allTime =  24 - nowHour;
                num1 = nowMinute / 10 % 10;
                num2 = 5 - num1;
                mTimeDiffer = allTime;
                for (int i = 0; i < allTime; i++) {
                    options1Items.add(new HourBean(String.valueOf(nowHour + i) + " 点"));
                    ArrayList<String> smallItem = new ArrayList<>();
                    if (i == 0) {
                        for (int j = 0; j <= num2; j++) {
                            smallItem.add((num1 * 10 + j * 10) + " 分");
                        }
                        options2Items.add(smallItem);
                    } else {
                        smallItem.add("00 分");
                        smallItem.add("10 分");
                        smallItem.add("20 分");
                        smallItem.add("30 分");
                        smallItem.add("40 分");
                        smallItem.add("50 分");
                        options2Items.add(smallItem);
                    }
                }
            } else {
                int allTime =  24 - openHour;
                num1 = openMinute / 10 % 10;
                num2 = 5 - num1;
                mTimeDiffer = allTime;
                for (int i = 0; i < allTime; i++) {
                    options1Items.add(new HourBean(String.valueOf(openHour+i + " 点")));
                    ArrayList<String> smallItem = new ArrayList<>();
                    if (i == 0) {
                        for (int j = 0; j <= num2; j++) {
                            smallItem.add((num1 * 10 + j * 10) + " 分");
                        }
                        options2Items.add(smallItem);
                    } else {
                        smallItem.add("00 分");
                        smallItem.add("10 分");
                        smallItem.add("20 分");
                        smallItem.add("30 分");
                        smallItem.add("40 分");
                        smallItem.add("50 分");
                        options2Items.add(smallItem);
                    }
                }
            }
        } else {
            int num1 = openMinute / 10 % 10;
            int num2 = 5 - num1;//可以设置分钟数的条数
            int num0 = closeHour - openHour;//距离结束时间的小时数
            for (int j = 0; j <= num0; j++) {
                options1Items.add(new HourBean(openHour + j + " 点"));
                ArrayList<String> smallItem = new ArrayList<>();
                if (j == 0) {
                    for (int k = 0; k <= num2; k++) {
                        if (k == 0){
                            if (num2 == 5) {
                                smallItem.add("00 分");
                            } else {
                                smallItem.add((num1 * 10 + k * 10) + " 分");
                            }
                        }else {
                            smallItem.add((num1 * 10 + k * 10) + " 分");
                        }
                    }
                    options2Items.add(smallItem);
                } else if (j == num0) {
                    if (closeMinute >= 10) {
                        for (int e = 0; e < closeMinute/ 10; e++) {
                            if (e == 0){

                                smallItem.add("00 分");
                            }else {
                                smallItem.add((e * 10) + " 分");
                            }
                        }
                        options2Items.add(smallItem);
                    } else {
                        smallItem.add("00 分");
                        options2Items.add(smallItem);
                    }
                } else {
                    smallItem.add("00 分");
                    smallItem.add("10 分");
                    smallItem.add("20 分");
                    smallItem.add("30 分");
                    smallItem.add("40 分");
                    smallItem.add("50 分");
                    options2Items.add(smallItem);
                }
            }

        }
    }

    @Override
    protected void onInitData2Remote() {
        // Shows a loading dialog that both default-data callbacks dismiss, then loads the
        // defaults.
        super.onInitData2Remote();
        StyledDialog.buildLoading().setActivity(this).show();
        onGetDefaultData();
    }

    /**
     * Both fields hold the default address from the same response: defaultAddress fills the
     * contact lines and request fallbacks, mDefaultAddress feeds the coordinates. mData keeps the
     * coupon counts used to restore labels after an address pick.
     */
    private SureOrderDefaultDataBean.DataBean.DefaultAddressBean mDefaultAddress;
    SureOrderDefaultDataBean.DataBean.DefaultAddressBean defaultAddress;
    private SureOrderDefaultDataBean.DataBean mData;

    /**
     * Handles the header, address, time, note, coupon and pay clicks; the screens it opens return
     * through onActivityResult with request codes 1 to 4.
     */
    @OnClick({2131689775, 2131690000, 2131689999, 2131690011, 2131690010, 2131690013, 2131690023, 2131689998,
            2131690007, 2131690015})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            // Both address rows open the same address list with request code 2; onCheckedChanged
            // disables these rows for dine-in and pickup.
            case R.id.rlSelectAddress://点击选择取送餐地址
                Intent intentAdd2 = new Intent(this, NearbyKitchenAddressActivity.class);
                intentAdd2.putExtra("kitchenId",kitchenInfo.getId());
                startActivityForResult(intentAdd2, 2);
                break;
            case R.id.rlAddress://选择送餐地址
                Intent intentAdd = new Intent(this, NearbyKitchenAddressActivity.class);
                intentAdd.putExtra("kitchenId",kitchenInfo.getId());
                startActivityForResult(intentAdd, 2);
                break;
            case R.id.rlEatTime://就餐时间
                // The wheels are rebuilt from kitchenInfo on every tap so they follow the clock;
                // overTime keeps its earlier value when this build takes a path that does not set
                // it.
                onSetingWheel(kitchenInfo.getOpen(), kitchenInfo.getClose());
                if (overTime) {
                    ToastUtils.showToast(this, "已超出营业时间");
                } else {
                    OptionsPickerView pvOptio = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            mTimes = options1Items.get(options1).getPickerViewText().split(" ")[0]
                                    +":"+options2Items.get(options1).get(options2).split(" ")[0];
                            // mTimes above joins the first tokens, e.g. "12:30", while this
                            // display text keeps both labels, "12 点 30 分", shown after a today or
                            // tomorrow prefix.
                            String tx = options1Items.get(options1).getPickerViewText()
                                    + " " + (String) ((ArrayList) options2Items.get(options1)).get(options2);
                            mEatTime.setText(mFoodType == 1 ? "今日 " + tx : "明日 " + tx);
                        }
                    }).setTitleText(mFoodType == 1 ? "今日 " + mTime : "明日 " + mTime)
                            .setDividerColor(R.color.color_666666)
                            .setSubmitColor(ColorUtils.getColor(context, R.color.color_da4c3d))
                            .setCancelColor(ColorUtils.getColor(context, R.color.color_da4c3d))
                            .setTextColorCenter(Color.BLACK)
                            .setContentTextSize(18)
                            .setTitleColor(Color.BLACK)
                            .setOutSideCancelable(true)
                            .build();
                    // The picker reads the parallel lists; each entry of the second list is the
                    // minute choice set for the matching hour.
                    pvOptio.setPicker(options1Items, options2Items);
                    pvOptio.show();
                }
                break;
            case R.id.rlTakeMsg://一句话
                // Text equal to the placeholder means no note yet, so the note screen opens empty.
                Intent intent1 = new Intent(this, SaySentencesActivity.class);
                if (mTakeMessage.getText().equals("口味、忌口等其他要求（选填）")) {
                    intent1.putExtra("sayCon", "");
                } else {
                    intent1.putExtra("sayCon", mTakeMessage.getText().toString());
                }
                startActivityForResult(intent1, 1);
                break;
            //平台优惠券
            case R.id.rlTicket:
                LogUtils.e("平台优惠");
                // payAmount is the goods amount without the delivery fee, as a string; the current
                // pick is passed back so the coupon screen can show it.
                Intent intent2 = new Intent(this, CouponActivity.class);
                intent2.putExtra("kitchenId",kitchenInfo.getId());
                intent2.putExtra("payAmount",String.valueOf(mAllPrice-serviceMoney));
                if (pingtaiYouHuiBean != null) {
                    intent2.putExtra("sele",pingtaiYouHuiBean);
                }
                startActivityForResult(intent2, 3);
                break;
            //饭票
            case R.id.rlCookTicket:
                LogUtils.e("饭票");
                // Same as the coupon row, with request code 4 for the meal ticket.
                Intent intent3 = new Intent(this, CookTicketActivity.class);
                intent3.putExtra("payAmount",String.valueOf(mAllPrice-serviceMoney));
                intent3.putExtra("kitchenId",kitchenInfo.getId());
                if (fanpiaoYouHuiBean != null) {
                    intent3.putExtra("sele",fanpiaoYouHuiBean);
                }
                startActivityForResult(intent3, 4);
                break;
            case R.id.goPay://前往支付
                // Location permission is checked first, then the network.
                if (!AndPermission.hasPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    toast1("请前往设置授予“爱品味”GPS位置权限 并重新选择就餐地址~");
                } else {
                        //判断网络是否可用
                        if (!NetworkUtils.isNetworkConnected(this)) {
                            ToastUtils.showToast(this, "请检查网络连接");
                        } else {
                            //就餐方式
                            if (eatWay == 0 || eatWay == 1) {
                                //确认地址为空
                                if (mNameAndPhone.getVisibility() == View.GONE) {
                                    ToastUtils.showToast(this, "请选择就餐地址");
                                } else {//确认地址不为空
                                    //就餐时间为空
                                    if (mEatTime.getText().toString().equals("请选择")) {
                                        ToastUtils.showToast(this, "请选择就餐时间");
                                    } else {

                                        // For dine-in or pickup, the address line must be visible
                                        // and a time chosen before this contact dialog appears;
                                        // its OK button dismisses it and checks the kitchen, which
                                        // submits if open.
                                        Dialog dialog = new Dialog(this);
                                        View view2 = LayoutInflater.from(this).inflate(R.layout.dialog_sure_order_user, null);
                                        dialog.setContentView(view2);
                                        Window dialogWindow = dialog.getWindow();
                                        dialogWindow.setGravity(Gravity.CENTER);
                                        float dialogWidth = 9.f;
                                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                                        lp.alpha = dialogWidth;
                                        dialogWindow.setAttributes(lp);
                                        dialog.show();
                                        Button cacelBtn = (Button) view2.findViewById(R.id.dialog_order_cancel_btn);
                                        Button okBtn = (Button) view2.findViewById(R.id.dialog_order_ok_btn);
                                        // These fields are read later by onSureOrderEnd for the
                                        // contact and phone of dine-in and pickup orders.
                                        userNameEdt = (EditText) view2.findViewById(R.id.dialog_order_name_edt);
                                        userPhoneEdt = (EditText) view2.findViewById(R.id.dialog_order_phone_edt);
                                        cacelBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });
                                        okBtn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                dialog.dismiss();
                                                //去判断厨房是否营业
                                                getKitchenInfoData();
                                            }
                                        });

                                    }
                                }
                            } else if (eatWay == 3) {//就餐方式为跑腿时

                                // Delivery skips the dialog; its address and time checks run
                                // inside onSureOrderEnd after the kitchen status check.
                                getKitchenInfoData();
                            }
                        }
                }
                break;

        }
    }

    /**
     * 配送方式点击
     *
     * @param group     RadioGroup
     * @param checkedId RadioGroupID
     */

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

        // eatWay is set before mEatAddress text changes in each case, so the watcher posts a fee
        // request only after switching to delivery.
        switch (checkedId) {
            case R.id.tangshi:
                eatWay = 0;
                tvEatAddress.setText("取餐地址");
                mCompanyOrHome.setVisibility(View.GONE);
                mOrderSureJump.setVisibility(View.GONE);
                mAddressSelect.setVisibility(View.GONE);
                mRlSelectAddress.setEnabled(false);
                mRlAddress.setEnabled(false);
                if (kitchenInfo != null) {
                    mNameAndPhone.setVisibility(View.VISIBLE);
                    mEatAddress.setVisibility(View.VISIBLE);
                    mNameAndPhone.setText(kitchenInfo.getKitchenUserName() + " " + kitchenInfo.getFirstPhone());
                    mEatAddress.setText(kitchenInfo.getVillage()+kitchenInfo.getAddress());
                }
                // Removes any delivery fee from the totals.
                initServicePrice(1);
                break;
            case R.id.ziqu:
                eatWay = 1;
                tvEatAddress.setText("取餐地址");
                mCompanyOrHome.setVisibility(View.GONE);
                mOrderSureJump.setVisibility(View.GONE);
                mAddressSelect.setVisibility(View.GONE);
                mRlSelectAddress.setEnabled(false);
                mRlAddress.setEnabled(false);
                if (kitchenInfo != null) {
                    mNameAndPhone.setVisibility(View.VISIBLE);
                    mEatAddress.setVisibility(View.VISIBLE);
                    mNameAndPhone.setText(kitchenInfo.getKitchenUserName() + " " + kitchenInfo.getFirstPhone());
                    mEatAddress.setText(kitchenInfo.getVillage()+kitchenInfo.getAddress());
                }
                initServicePrice(1);
                break;
            case R.id.paotui:
                eatWay = 3;
                tvEatAddress.setText("就餐地址");
                mCompanyOrHome.setVisibility(View.VISIBLE);
                mOrderSureJump.setVisibility(View.VISIBLE);
                mRlSelectAddress.setEnabled(true);
                mRlAddress.setEnabled(true);
                // Restores the default address when one was loaded; a picked address still wins in
                // fee and order requests because result is not cleared here.
                if (defaultAddress != null) {
                    mNameAndPhone.setVisibility(View.VISIBLE);
                    mEatAddress.setVisibility(View.VISIBLE);
                    mCompanyOrHome.setVisibility(View.VISIBLE);
                    mAddressSelect.setVisibility(View.GONE);
                    mNameAndPhone.setText(defaultAddress.getContact() + " " + defaultAddress.getPhone());
                    // Only the village is shown here, unlike the village plus address shown after
                    // loading; any text of two or more characters triggers the fee request.
                    mEatAddress.setText(defaultAddress.getVillage());
                    mCompanyOrHome.setText(defaultAddress.getLabel());
                } else {
                    mAddressSelect.setVisibility(View.VISIBLE);
                    mNameAndPhone.setVisibility(View.GONE);
                    mEatAddress.setVisibility(View.GONE);
                    mCompanyOrHome.setVisibility(View.GONE);
                }
                initServicePrice(2);

                break;

        }
    }

    /**
     * who 1 (dine-in or pickup) takes the fee off the total and shows zero; the shown total keeps
     * the picked coupons. who 2 changes nothing here: the delivery fee is added when the address
     * text triggers a fee request.
     */
    private void initServicePrice(int who) {
      if (who==1){

          // The fee is subtracted before being zeroed so mAllPrice becomes goods only; e.g. 40.00
          // with a 5.00 fee gives 35.00, and coupons of 300 and 200 cents then show 30.00.
          mAllPrice = ArithUtil.sub(mAllPrice, serviceMoney);
          serviceMoney = 0;
          mOrderPrice.setText("￥" + CommonUtils.double2String(ArithUtil.sub(mAllPrice, (recordCouponPrice + recordKitchenCouponPrice) / 100.0)));
          mTvServicePrice.setText("￥0.00");
      }


    }

    /**
     * 获取默认信息
     */
    private void onGetDefaultData() {
        // Posts the kitchen id as JSON with the stored token.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("kitchenId", kitchenInfo.getId());
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
        ApiInterface.ApiFactory
                .createApi()
                .onGetDefaultData(
                        PreferenceUtils.getString(this, "token"),
                        body
                )
                .enqueue(new Callback<SureOrderDefaultDataBean>() {
                    @Override
                    public void onResponse(Call<SureOrderDefaultDataBean> call, Response<SureOrderDefaultDataBean> response) {
                        StyledDialog.dismissLoading();
                        if (response.body() != null) {
                            // No view is updated when the bound ticket view is null.
                            if (mTvTicket!=null){
                                SureOrderDefaultDataBean body = response.body();
                                mData = body.getData();
                                // 100000 is the success code checked across these responses; any
                                // other code only resets the fee label, and the totals below are
                                // still computed.
                                if (body.getCode() == 100000) {
                                    mDefaultAddress = body.getData().getDefaultAddress();
                                    // A count of 0 shows the grey placeholder; otherwise the count
                                    // is shown in the accent color.
                                    if (body.getData().getCouponType1Count() == 0) {
                                        mTvTicket.setText("请选择");
                                        mTvTicket.setTextColor(getResources().getColor(R.color.color_999999));
                                    } else {
                                        mTvTicket.setText(body.getData().getCouponType1Count() + "张优惠券");
                                        mTvTicket.setTextColor(getResources().getColor(R.color.color_da4c3d));
                                    }

                                    if (body.getData().getCouponType2Count() == 0) {
                                        mUseTicket.setText("请选择");
                                        mUseTicket.setTextColor(getResources().getColor(R.color.color_999999));
                                    } else {
                                        mUseTicket.setText(body.getData().getCouponType2Count() + "张饭票");
                                        mUseTicket.setTextColor(getResources().getColor(R.color.color_da4c3d));
                                    }

                                    defaultAddress = body.getData().getDefaultAddress();
                                    if (defaultAddress != null) {
                                        mNameAndPhone.setVisibility(View.VISIBLE);
                                        mEatAddress.setVisibility(View.VISIBLE);
                                        mCompanyOrHome.setVisibility(View.VISIBLE);
                                        mAddressSelect.setVisibility(View.GONE);
                                        mNameAndPhone.setText(defaultAddress.getContact() + " " + defaultAddress.getPhone());
                                        // With eatWay still 3, this text change posts the first
                                        // fee request.
                                        mEatAddress.setText(defaultAddress.getVillage()+" "+defaultAddress.getAddress());
                                        mCompanyOrHome.setText(defaultAddress.getLabel());
                                        if (defaultAddress.getLabel() != null && defaultAddress.getLabel().length() > 0) {
                                            mCompanyOrHome.setVisibility(View.VISIBLE);
                                        } else {
                                            mCompanyOrHome.setVisibility(View.GONE);
                                        }
                                    } else {
                                        mAddressSelect.setVisibility(View.VISIBLE);
                                    }
                                    // Coordinates are taken only when a default address exists;
                                    // otherwise they keep their earlier values.
                                    if (mDefaultAddress != null) {
                                        addressLatitude = mDefaultAddress.getLatitude();
                                        addressLongtude = mDefaultAddress.getLongitude();
                                    }
                                } else {
                                    mTvServicePrice.setText("￥0.00");
                                }

                                // mDishPrice and mAllPrice are yuan, e.g. dishAmount 3500 gives
                                // 35.0. A stored fee is added on top; otherwise the goods amount
                                // alone is shown.
                                mDishPrice = ArithUtil.div(dishAmount, 100);
                                if (serviceMoney != 0) {
                                    mAllPrice = ArithUtil.add(ArithUtil.div(dishAmount, 100), serviceMoney);
                                    mOrderPrice.setText("￥" + CommonUtils.double2String(mAllPrice));
                                } else {
                                    mAllPrice = ArithUtil.div(dishAmount, 100);
                                    mOrderPrice.setText("￥" + CommonUtils.double2String(ArithUtil.div(dishAmount, 100)));
                                }

                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<SureOrderDefaultDataBean> call, Throwable t) {
                        StyledDialog.dismissLoading();
                        if (t.getMessage() != null) {
                            ToastUtils.showToast(SureOrderActivity.this, t.getMessage());
                        }
                    }
                });
    }

    /**
     * 显示配送距离
     *
     * @param distance 距离（米）
     */
    public void reckonDispath(double distance) {

        // Meters are divided by 1000 for the kilometer label, e.g. 1250 gives 1.25 before
        // formatting.
        mDistance = distance;
        Log.e("TAG", "mDistance = " + mDistance);
        tv_sure_km.setText(CommonUtils.double2String(ArithUtil.div(mDistance,1000))+"km");
    }

    //返回调用的方法
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 note, 2 address, 3 platform coupon; every other code, including the 4
        // used by the ticket screen and by automaticUseOfCoupons, goes to the meal ticket branch.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String mResult = data.getStringExtra("result");
                String mContent = data.getStringExtra("content");
                // The note is replaced only when at least one extra is non-empty; the two are
                // joined by a space.
                if (!TextUtils.isEmpty(mResult) || !TextUtils.isEmpty(mContent)) {
                    mTakeMessage.setText(mResult + " " + mContent);
                }
            }
        } else if (requestCode == 2) {
            //确认地址
            if (resultCode == RESULT_OK) {
                // A RESULT_OK answer from the address screen is expected to carry the result
                // extra.
                result = (NearbyKitchenAddressBean.DataBean.InRangeListBean) data.getSerializableExtra("result");

                LogUtils.e("Max Result == " + new Gson().toJson(result));
                // A blank label hides the label tag; the label text is set either way.
                if (!result.getLabel().trim().equals("")) {
                    mCompanyOrHome.setVisibility(View.VISIBLE);
                } else {
                    mCompanyOrHome.setVisibility(View.GONE);
                }
                mCompanyOrHome.setText(result.getLabel());
                mNameAndPhone.setVisibility(View.VISIBLE);
                mNameAndPhone.setText(result.getContact() + " " + result.getPhone());
                mEatAddress.setVisibility(View.VISIBLE);
                // Setting this text with delivery selected posts a new fee request, whose answer
                // later recomputes the totals and clears the coupons again.
                mEatAddress.setText(result.getVillage()+result.getAddress());
                mAddressSelect.setVisibility(View.GONE);
                addressLatitude = result.getLatitude();
                addressLongtude = result.getLongitude();
                //重新对价格进行校验
                double i = ArithUtil.add(mDishPrice, serviceMoney);
                // The shown price drops all coupon discounts and goes back to goods plus the
                // current fee, unformatted, e.g. 35.0 plus 5.0 shows "￥40.0"; mAllPrice is not
                // changed.
                mOrderPrice.setText("￥" + i);
                recordCouponPrice = 0;
                recordKitchenCouponPrice = 0;
                //提示信息也变化
                if (mData.getCouponType1Count() == 0) {
                    // Coupon and ticket labels go back to the available counts from the default
                    // data.
                    mTvTicket.setText("请选择");
                    mTvTicket.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    mTvTicket.setText(mData.getCouponType1Count() + "张优惠券");
                    mTvTicket.setTextColor(getResources().getColor(R.color.color_da4c3d));
                }

                if (mData.getCouponType2Count() == 0) {
                    mUseTicket.setText("请选择");
                    mUseTicket.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    mUseTicket.setText(mData.getCouponType2Count() + "张饭票");
                    mUseTicket.setTextColor(getResources().getColor(R.color.color_da4c3d));
                }
                //然后选择的优惠券清空
                if (ticketMap!=null) {
                    // Both picks are cleared so the coupon screens open with nothing selected.
                    ticketMap.clear();
                    pingtaiYouHuiBean=null;
                    fanpiaoYouHuiBean=null;
                }


            }

        } else if (requestCode == 3) {  //优惠券1选择返回的信息
            LogUtils.e("平台优惠券");
            if (resultCode == RESULT_OK) {
                pingtaiYouHuiBean = (MineTicketBean.DataBean.ListBean) data.getSerializableExtra("result");
                // An item whose name is the placeholder means no coupon: the label shows the
                // placeholder and key 1 is removed from ticketMap.
                if (!"请选择".equals(pingtaiYouHuiBean.getName()))
                    mTvTicket.setText("已选择 " + pingtaiYouHuiBean.getName());
                else
                    mTvTicket.setText(pingtaiYouHuiBean.getName());
                if (pingtaiYouHuiBean.getName().equals("请选择")) {
                    if (ticketMap.containsKey(1)) {
                       ticketMap.remove(1);
                    }
                } else {
                    ticketMap.put(1,new CookTicketBean(pingtaiYouHuiBean.getId(),pingtaiYouHuiBean.getCouponId(),
                            pingtaiYouHuiBean.getLimitAmount(),pingtaiYouHuiBean.getDiscountAmount(),kitchenInfo.getId(),pingtaiYouHuiBean.getCouponType(),
                            getuseAmount(pingtaiYouHuiBean)));
                }
                //先去除上次选择的优惠券的价格
                String s = mOrderPrice.getText().toString();
                // The current price is parsed from the text after "￥", e.g. "￥38.50" gives 38.5.
                // The previous coupon is added back, then the new one taken off: 38.50 + 5.00 −
                // 3.00 = 40.50.
                double orderPrice = Double.parseDouble(s.split("\\￥")[1]);
                if (recordCouponPrice!=0) {
                    orderPrice = ArithUtil.add(orderPrice,recordCouponPrice / 100.0);
                }
                double i = ArithUtil.sub(orderPrice, pingtaiYouHuiBean.getDiscountAmount() / 100.0);
                mOrderPrice.setText("￥" + CommonUtils.double2String(i));
                // Stored in cents, e.g. 500, and turned into yuan when added back. It
                // is added back on the next pick and reset to 0 by an address pick or a fee answer.
                recordCouponPrice = pingtaiYouHuiBean.getDiscountAmount();
            }
        } else {    //饭票选择的返回结果
            LogUtils.e("饭票");
            if (resultCode == RESULT_OK) {
                // Mirrors the coupon branch with key 2 and recordKitchenCouponPrice.
                fanpiaoYouHuiBean = (MineTicketBean.DataBean.ListBean) data.getSerializableExtra("result");
                if (fanpiaoYouHuiBean.getName().equals("请选择")) {
                    if (ticketMap.containsKey(2)) {
                        ticketMap.remove(2);
                    }
                } else {
                    ticketMap.put(2,new CookTicketBean(fanpiaoYouHuiBean.getId(),fanpiaoYouHuiBean.getCouponId(),
                            fanpiaoYouHuiBean.getLimitAmount(),fanpiaoYouHuiBean.getDiscountAmount(),kitchenInfo.getId(),fanpiaoYouHuiBean.getCouponType(),
                            getuseAmount(fanpiaoYouHuiBean)));
                }
                String s = mOrderPrice.getText().toString();
                // Because the shown text is parsed, this discount stacks on whatever the coupon
                // branch has already taken off.
                double orderPrice = Double.parseDouble(s.split("\\￥")[1]);
                if (recordKitchenCouponPrice!=0){
                    orderPrice = ArithUtil.add(orderPrice,recordKitchenCouponPrice / 100.0);
                }
                double order = ArithUtil.sub(orderPrice, fanpiaoYouHuiBean.getDiscountAmount() / 100.0);
                mOrderPrice.setText("￥" + CommonUtils.double2String(order));
                if (!"请选择".equals(fanpiaoYouHuiBean.getName()))
                    mUseTicket.setText("已选择 " + fanpiaoYouHuiBean.getName());
                else
                    mUseTicket.setText(fanpiaoYouHuiBean.getName());
                // Cent amount of the ticket now applied, added back in yuan before the next ticket
                // is taken off.
                recordKitchenCouponPrice = fanpiaoYouHuiBean.getDiscountAmount();
            }
        }
    }

    /**
     * 获取优惠券使用的金额
     */
    private int getuseAmount(MineTicketBean.DataBean.ListBean listBean) {
       // The amount recorded as used is the coupon's full discount amount.
       return listBean.getDiscountAmount();
    }

    /**
     * Last platform coupon and meal ticket results, null after an address pick or a fee answer;
     * passed to the pick screens as "sele".
     */
    private MineTicketBean.DataBean.ListBean pingtaiYouHuiBean;
    private MineTicketBean.DataBean.ListBean fanpiaoYouHuiBean;

    /**
     * Goods amount in yuan, tableware included, set once the default data arrives.
     */
    private double mDishPrice;

    /**
     * Reached only from getKitchenInfoData after the kitchen counts as open.
     */
    private void onSureOrder() {
        onSureOrderEnd();
    }

    /**
     * A delivery order does nothing until a delivery-fee response has stored distributionInfo. The
     * distance sent below comes from it, and is 0 for dine-in or pickup without one.
     */
    private void onSureOrderEnd() {
        if (distributionInfo != null || eatWay != 3) {
            Gson gson = new Gson();
            Map<String, Object> map = new HashMap<>();
            map.put("kitchenId", kitchenInfo.getId());
            // Per-box fee times box count, e.g. 100 × 5 = 500.
            map.put("tablewareFee", kitchenInfo.getTablewareFee() * tablewareNums);

            // A fee of exactly 10 shows the out-of-range toast and sends no order.
            if (serviceMoney == 10) {
                ToastUtils.showToast(this,"已超出配送范围");
                return;
            } else {
                if (!isTuiGuangChuFang) {
                    // The yuan fee is sent back in cents, e.g. 5.0 gives 500.0.
                    map.put("expressFee" , serviceMoney*100);
                } else {
                    map.put("expressFee" , 0);
                }
            }

            // The placeholder note is sent as an empty postscript.
            if (mTakeMessage.getText().toString().equals("口味、忌口等其他要求（选填）")) {
                map.put("postscript" , "");
            } else {
                map.put("postscript" , mTakeMessage.getText().toString());
            }

            // The contact line "name phone" is split on spaces; delivery takes the first part as
            // contact and the second as phone.
            String[] defaultAddress = mNameAndPhone.getText().toString().split(" ");

            //点餐方式，0：堂食，1：自取，3：外卖
            if (eatWay == 0 || eatWay == 1) {//堂食 或者自取
                // Dine-in and pickup use the dialog's name and phone, an empty village, and the
                // picked or default address text, or an empty string when neither exists.
                map.put("contact" , userNameEdt.getText().toString());
                map.put("phone" , userPhoneEdt.getText().toString());
                map.put("village" , "");
                map.put("address" , result != null ? result.getAddress() : this.defaultAddress != null ? this.defaultAddress.getAddress() : "");
            } else {
                map.put("contact" , defaultAddress[0]);
                map.put("phone" , defaultAddress[1]);
                // Delivery takes village and address from the picked address, else from the
                // default address.
                map.put("village" , result == null ? this.defaultAddress.getVillage() : result.getVillage());
                map.put("address" , result == null ? this.defaultAddress.getAddress() : result.getAddress());

            }
            // Coordinates come from stored preferences, not from the chosen address.
            map.put("longitude" , PreferenceUtils.getString(this , "longitude"));
            map.put("latitude" , PreferenceUtils.getString(this , "latitude"));
            map.put("deliveryForm" , eatWay);

            map.put("ricePrice", mRisePirce);
            map.put("riceNum", mAnInt);
            // A contact line shorter than two characters counts as no address chosen.
            if (getTvText(mNameAndPhone).length() < 2) {
                ToastUtils.showToast(this, "请选择就餐地址");
            } else {
                if (mEatTime.getText().toString().equals("请选择")) {
                    ToastUtils.showToast(this, "请选择就餐时间");
                } else {
                    // Distance from the last fee answer, 0 without one.
                    map.put("distance" , distributionInfo == null ? 0 : distributionInfo.getDistance());
                    // Date and "hour:minute" are joined, e.g. mTime2 plus " 12:30", and turned
                    // into a stamp by DateUtils.
                    map.put("mealTime" , DateUtils.dateTo2Stamp(mTime2 + " " + mTimes));
                    map.put("userCouponList" , ticketMap.values());
                    Map<Integer , Object> detailList = new HashMap<>();
                    foodFee = 0;
                    // Rice rows are left out of detailList but still counted in foodFee; e.g. a
                    // dish row of 2 at 1500 and a rice row of 1 at 200 give one detail entry and
                    // foodFee 3200.
                    for (int i = 0 ; i < mShopCars.size() ; i++) {
                        if (mShopCars.get(i).getFoodId() != PreferenceConstant.RICE_ID) {
                            // Keys are cart indexes and only the values are sent; the price is
                            // passed to DishInfoBean twice.
                            detailList.put(i ,
                                    new DishInfoBean(mShopCars.get(i).getKitchenId() ,
                                            mShopCars.get(i).getFoodId() ,
                                            mShopCars.get(i).getFoodPrice() ,
                                            mShopCars.get(i).getFoodPrice() ,
                                            mShopCars.get(i).getNums())
                            );
                        }
                        foodFee += (mShopCars.get(i).getNums() * mShopCars.get(i).getFoodPrice());
                    }
                    map.put("detailList" , detailList.values());
                    map.put("foodFee" , foodFee);
                    LogUtils.e("确认订单参数提交的===" + map.toString());
                    String json = gson.toJson(map);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charSet=UTF-8"), json);
                    ApiInterface.ApiFactory.createApi()
                            .onSureOrder(
                                    PreferenceUtils.getString(this, "token"),
                                    body
                            )
                            .enqueue(new Callback<SureOrderBean>() {
                                @Override
                                public void onResponse(Call<SureOrderBean> call, Response<SureOrderBean> response) {
                                    if (response.body() != null) {
                                        SureOrderBean body = response.body();
                                        // On success each promotion flag runs its controller call,
                                        // then the confirm screen opens with the order id and the
                                        // shown price text, "￥" included, and this screen closes.
                                        if (body.getCode() == 100000) {
                                            if (isTuiGuangChuFang) {
                                                new ISPromotionStoreController(context).CreateOrdersEnd();
                                            }


                                            if (isPutong) {
                                                new ISPromotionStoreController(context).CreateOrdersSaleEnd();
                                            }
                                            LogUtils.e("");

                                            Intent intent = new Intent(SureOrderActivity.this , ConfirmOrderActivity.class);
                                            //确认订单过来的
                                            intent.putExtra("comeWay", 0);
                                            intent.putExtra("orderId", body.getData()+"");
                                            intent.putExtra("payAmount",mOrderPrice.getText().toString());
                                            startActivity(intent);
                                            finish();

                                        } else {
                                            // Shows the server message with its code in
                                            // parentheses.
                                            toast0(body.getMessage()+"("+body.getCode()+")");
                                            LogUtils.e("Error Message");
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<SureOrderBean> call, Throwable t) {
                                    // A network failure shows the throwable's message.
                                    ToastUtils.showToast(SureOrderActivity.this, t.getMessage());
                                }
                            });
                }
            }
        }

    }

    /**
     * Scrolls the page to the top and flashes the given view: a 300 ms fade from 0.2 to full
     * opacity, repeated 3 times in reverse (four passes, 1.2 seconds), with a tinted background
     * that is cleared when the animation ends. A null view does nothing.
     */
    private void startAnimation(View view) {

        if (view != null) {
            if (scrollView != null) {
                // Falls back to an instant scroll if the smooth scroll throws.
                try {
                    scrollView.smoothScrollTo(0, 0);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    scrollView.scrollTo(0, 0);
                    e.printStackTrace();
                }
            }

            Animation alphaAnimation = new AlphaAnimation(0.2f, 1f);
            alphaAnimation.setDuration(300);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            alphaAnimation.setRepeatCount(3);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener(){

                @Override
                public void onAnimationStart(Animation animation) {
                    view.setBackgroundColor(Color.parseColor("#90da4c3d")); //将背景设为半透明
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setBackgroundColor(Color.parseColor("#00FFFFFF")); //动画结束后将背景改回透明
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }});
            view.startAnimation(alphaAnimation);
        }

    }

    /**
     * Reloads the kitchen and replaces kitchenMsgBean, kitchenInfo and mDeliveryList. Status 0
     * submits only if the current time passes the close check; status 1 refuses today's food and
     * submits the next day's; any other status shows a rest message.
     */
    private void getKitchenInfoData() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("id", kitchenInfo.getId());
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        ApiInterface.ApiFactory
                .createApi()
                .onGetKitchenInfo(
                        PreferenceUtils.getString(this, "token"),
                        body
                )
                .enqueue(new APWCallBack<BaseCallModel<KitchenMsgBean.DataBean>>(this) {
            @Override
            public void onSuc(BaseCallModel<KitchenMsgBean.DataBean> response) {
                StyledDialog.dismissLoading();
                kitchenMsgBean = response.getData();
                mDeliveryList = kitchenMsgBean.getDeliveryList();
                kitchenInfo = kitchenMsgBean.getKitchenInfo();
                int mOperationStatus = kitchenInfo.getOperationStatus();
                if (mOperationStatus == 0) {
                    //获取营业开始时间
                    String[] open = kitchenInfo.getOpen().split("\\:");
                    //获取营业结束时间
                    String[] close = kitchenInfo.getClose().split("\\:");
                    String nowString = TimeUtils.getNowString();
                    String[] time = nowString.split(" ");
                    //现在时间
                    String nowTime = time[1];
                    String nowHour = nowTime.split("\\:")[0];
                    String nowMiu = nowTime.split("\\:")[1];
                    // Only the close time and the current time decide this; the open hour is
                    // compared only with the close hour.
                    boolean isTsrue = false;
                    //判断是否符合预定用餐时间范围内
                    if (Integer.valueOf(open[0]) < Integer.valueOf(close[0])) {//开始时间<结束时间

                        // With the open hour before the close hour, ordering is allowed while now
                        // is before the close time, e.g. a close of 21:30 allows 21:29 and refuses
                        // 21:30.
                        if (Integer.valueOf(close[0]) > Integer.valueOf(nowHour)) {//结束时间>当前时间
                            isTsrue = true;
                        } else if (Integer.valueOf(close[0]) == Integer.valueOf(nowHour)) {
                            if (Integer.valueOf(close[1]) > Integer.valueOf(nowMiu)) {
                                isTsrue = true;
                            } else {
                                isTsrue = false;
                            }
                        } else {
                            // Past the close hour, a close hour of 22 still allows times up to
                            // minute 50 of the next hour, e.g. 23:40 passes and 23:55 does not.
                            if (Integer.valueOf(close[0]) >= 22) {//结束时间>=22
                                if (Integer.valueOf(close[0]) == 22) {
                                    if (Integer.valueOf(nowMiu) > 50) {
                                        isTsrue = false;
                                    } else {
                                        isTsrue = true;
                                    }
                                } else {
                                    isTsrue = false;
                                }
                            } else {
                                isTsrue = false;
                            }
                        }
                    } else {
                        // With the open hour at or after the close hour, any current hour up to 23
                        // is accepted.
                        if (Integer.valueOf(nowHour) <= 23) {
                            isTsrue = true;
                        } else {
                            if (Integer.valueOf(close[0]) > Integer.valueOf(nowHour)) {//结束时间>当前时间
                                isTsrue = true;
                            } else if (Integer.valueOf(close[0]) == Integer.valueOf(nowHour)) {
                                if (Integer.valueOf(close[1]) > Integer.valueOf(nowMiu)) {
                                    isTsrue = true;
                                } else {
                                    isTsrue = false;
                                }
                            }
                        }
                    }
                    if (isTsrue) {
                        onSureOrder();
                    } else {
                        ToastUtils.showToast(SureOrderActivity.this, "店铺打烊了");
                    }
                } else if (mOperationStatus == 1) {
                    // A busy kitchen still takes orders for the next day.
                    if (mFoodType == 1) {
                        ToastUtils.showToast(SureOrderActivity.this, "店铺繁忙中...");
                    } else {
                        onSureOrder();
                    }

                } else {
                    ToastUtils.showToast(SureOrderActivity.this, "店铺休息了...");
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Failures and error codes only dismiss the loading dialog.
                StyledDialog.dismissLoading();
            }

            @Override
            public void err_code(int code) {
                StyledDialog.dismissLoading();
            }
        });
    }

    /**
     * Fee in cents and distance from the last successful fee answer; it stays null until one
     * arrives.
     */
    private DistributionInfo.Data distributionInfo;

    //字符监听方法
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs on every text change. It needs delivery, at least two characters and a kitchen;
        // with no picked address it reads defaultAddress.
        if (getTvText(mEatAddress).length() >= 2 && eatWay == 3) {
            LogUtils.e("================onTextChanged");
            if (kitchenInfo != null) {
                Gson gson = new Gson();
                Map<String, Object> map = new HashMap<>();
                map.put("kitchenId" , kitchenInfo.getId());
                // foodFee excludes tableware: 3500 − 100 × 5 = 3000.
                map.put("foodFee" , (dishAmount - kitchenInfo.getTablewareFee() * tablewareNums));
                map.put("tablewareFee" , kitchenInfo.getTablewareFee() * tablewareNums);
                if (result != null) {
                    LogUtils.e("notisNull");
                    map.put("contact" , result.getContact());
                    map.put("phone" , result.getPhone());
                    map.put("village" , result.getVillage());
                    map.put("address" , result.getAddress());
                    map.put("longitude" , result.getLongitude());
                    map.put("latitude" , result.getLatitude());
                } else {
                    LogUtils.e("isNull");
                    map.put("contact" , defaultAddress.getContact());
                    map.put("phone" , defaultAddress.getPhone());
                    map.put("village" , defaultAddress.getVillage());
                    map.put("address" , defaultAddress.getAddress());
                    map.put("longitude" , defaultAddress.getLongitude());
                    map.put("latitude" , defaultAddress.getLatitude());

                }
                map.put("ricePrice", mRisePirce);
                map.put("riceNum", mAnInt);
                LogUtils.e("请求配送费参数"+mapToString(map));
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map));
                ApiInterface.ApiFactory.createApi()
                        .onDistributionInfo(
                                PreferenceUtils.getString(context, "token"),
                                body
                        )
                        .enqueue(new Callback<DistributionInfo>() {
                            @Override
                            public void onResponse(Call<DistributionInfo> call, Response<DistributionInfo> response) {
                                LogUtils.e("配送信息请求成功"+new Gson().toJson(response.body()));
                                DistributionInfo body = response.body();
                                // Nothing changes when the body is null.
                                if (body == null) {
                                    return;
                                }
                                if (body.getCode() == 100000) {
                                    if (body.getData() != null) {
                                        distributionInfo = body.getData();
                                        // The old fee is removed before the new one is added, so
                                        // repeated answers do not stack: 41.00 with an old fee of
                                        // 5.00 and a new fee of 600 becomes 36.00 + 6.00 = 42.00.
                                        mAllPrice=ArithUtil.sub(mAllPrice,serviceMoney);
                                        if (!isTuiGuangChuFang){
                                            serviceMoney  = distributionInfo.getFee()/100.0;
                                        }else {
                                            // Promoted kitchens show and charge no fee.
                                            serviceMoney = 0;
                                        }
                                        LogUtils.e("配送费" + (body.getData().getFee() / 100.0) + "====距离" + body.getData().getDistance());
                                        reckonDispath(distributionInfo.getDistance());
                                        if (!isTuiGuangChuFang){
                                            mAllPrice=ArithUtil.add(mAllPrice,serviceMoney);
                                        }
                                         mOrderPrice.setText("￥" + CommonUtils.double2String(mAllPrice));
                                        mTvServicePrice.setText("￥" + CommonUtils.double2String(serviceMoney));
                                        // The shown total has no coupons now; they are picked afresh.
                                        recordCouponPrice = 0;
                                        recordKitchenCouponPrice = 0;
                                        ticketMap.clear();
                                        pingtaiYouHuiBean = null;
                                        fanpiaoYouHuiBean = null;
                                        //这个时候配送费已经获取到了 再去选择可使用的优惠券
                                        automaticUseOfCoupons(kitchenInfo.getId());
                                    }
                                } else {
                                    // A non-success code shows the message and closes the screen,
                                    // as does a network failure below.
                                    toast0(body.getMessage() + body.getCode() + "");
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(Call<DistributionInfo> call, Throwable t) {
                                LogUtils.e("配送信息" + t.toString());
                                toast0("当前网络不佳~");
                                finish();
                            }
                        });
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Builds log text with each entry on its own line as "key==value".
     */
    private String mapToString(Map<String, Object> map) {
        StringBuffer sb = new StringBuffer();
        Set<Map.Entry<String, Object>> set = map.entrySet();
        Iterator<Map.Entry<String, Object>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            sb.append("\n" + entry.getKey() + "==" + entry.getValue());
        }
        return sb.toString();
    }
}
