/*
 * Shows a kitchen's dish lists and meal-ticket coupons, and keeps a local shopping cart in step
 * with plus and minus taps. onInitView registers with EventBus, reads kitchenId from the host
 * intent, loads saved cart rows through ShopCarDao and then wires three RecyclerViews. The dish
 * adapters report taps back through the listener interfaces this class implements. Each add or
 * minus handler reads cart rows, writes a new count and remaining stock through the DAO, then
 * calls notifyAdapter to reload shopCarBeens in place. Tapping the coupon strip opens a bottom
 * dialog whose items claim coupons over the network.
 */
package com.velmevan.lovetaste.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.GetCouonBean;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.velmevan.lovetaste.model.TodayDishShopCarBean;
import com.velmevan.lovetaste.presenter.GetShopCarDatasContract;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShopCarDao;
import com.velmevan.lovetaste.utils.eventbus.TodayUpShopCarEventBus;
import com.velmevan.lovetaste.view.activity.DetailDishActivity;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.adapter.MealTicketAdapter;
import com.velmevan.lovetaste.view.adapter.MealTicketTwoAdapter;
import com.velmevan.lovetaste.view.adapter.TodayDishOneAdapter;
import com.velmevan.lovetaste.view.adapter.TodayDishTwoAdapter;
import com.velmevan.lovetaste.view.widget.dialog.BottomDialog;
import com.meikoz.core.adapter.RecyclerAdapter;
import com.meikoz.core.base.BaseFragment;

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
 * Implements both dish adapters' listener interfaces, so detail opens and cart plus or minus taps
 * from either list land in this class.
 */
public class TodayDishFragment extends BaseFragment implements TodayDishTwoAdapter.TodayDishListener, TodayDishOneAdapter.TodayDishListeners {
    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;
    @Bind(R.id.recycler_two)
    RecyclerView mRecyclerTwo;
    @Bind(R.id.recycler_one)
    RecyclerView mRecyclerOne;
    @Bind(R.id.mealTicketList)
    RecyclerView mealTicketList;
    private TodayDishTwoAdapter mTwoAdapter;
    private TodayDishOneAdapter mOneAdapter;
    /**
     * Handed by reference to TodayDishTwoAdapter in initRecyclerView. That adapter reads whatever
     * this list holds.
     */
    private List<TodayDishBean.DataBean.FoodListBean> mTodayDishBeen = new ArrayList<>();
    /**
     * Handed by reference to TodayDishOneAdapter, which drives the onAddSpe and onMinusSpe
     * handlers.
     */
    private List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodBean = new ArrayList<>();

    /**
     * The same list backs the horizontal coupon strip and the list inside the claim dialog.
     * Marking a coupon claimed therefore shows in both places.
     */
    private List<TodayDishBean.DataBean.CouponInfoListBean> couponInfoBeans = new ArrayList<>();
    /**
     * Cart rows shared by both dish adapters. notifyAdapter only clears and refills this list and
     * never reassigns it, so the adapters keep seeing the same object.
     */
    private List<TodayDishShopCarBean> shopCarBeens = new ArrayList<>();

    /**
     * Set in getDBHelperData during onInitView. Every cart handler calls it directly, so the
     * handlers must not fire before that.
     */
    private ShopCarDao dao;
    /**
     * Paging for onLoadMore, with 10 items per page.
     */
    private int pageSize = 10;
    /**
     * Incremented before each request, so the first load-more asks for page 2.
     */
    private int pageNum = 1;
    /**
     * Both default to 1; onInitView takes kitchenId from the host screen's intent. The same pair
     * (kitchenId, todayOrTom) keys every cart query below.
     */
    private int kitchenId = 1;
    private int todayOrTom = 1;
    /**
     * Adapter for the horizontal coupon strip. A tap on any of its items opens the claim dialog.
     */
    private MealTicketTwoAdapter mMealTicketTwoAdapter;


    public static TodayDishFragment newInstance() {
        TodayDishFragment fragment = new TodayDishFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_today_dish;
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
    }

    @Override
    protected Class getLogicClazz() {
        // onLoadMore casts mPresenter to this contract type, so this class and that cast must stay
        // in step.
        return GetShopCarDatasContract.class;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. EventBus rejects a second register of the same
        // subscriber, so this must run once per fragment instance.
        EventBus.getDefault().register(this);

        // Read before getDBHelperData because the cart query needs it. If the extra is absent, the
        // default of 1 stays.
        kitchenId = getActivity().getIntent().getIntExtra("kitchenId", kitchenId);
        // Loads the saved cart rows and creates dao before the adapters exist, so the first draw
        // already shows cart counts.
        getDBHelperData();
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();

        KitchenMsgActivity activity = (KitchenMsgActivity) getActivity();
    }

    private void initRecyclerView() {
        mRecyclerOne.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerTwo.setLayoutManager(new LinearLayoutManager(mContext));
        // The coupon strip scrolls sideways, while both dish lists stack vertically.
        mealTicketList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mMealTicketTwoAdapter = new MealTicketTwoAdapter(mContext, R.layout.kitchen_msg_couponinfos, couponInfoBeans);
        // Both dish adapters get the same shopCarBeens list, so one reload updates the cart counts
        // both can read.
        mOneAdapter = new TodayDishOneAdapter(mContext, specailFoodBean, shopCarBeens);
        mTwoAdapter = new TodayDishTwoAdapter(mContext, mTodayDishBeen, shopCarBeens);

        // Turns off each list's own nested scrolling, so a scrolling parent moves the lists along
        // with the page.
        mRecyclerTwo.setNestedScrollingEnabled(false);
        mRecyclerOne.setNestedScrollingEnabled(false);

        mRecyclerTwo.setAdapter(mTwoAdapter);
        mRecyclerOne.setAdapter(mOneAdapter);
        mealTicketList.setAdapter(mMealTicketTwoAdapter);
        mTwoAdapter.setOnToadyDishListener(this);
        mOneAdapter.setOnToadyDishListeners(this);
        // Tapping any item of the coupon strip opens the claim dialog; the tapped position is not
        // used here.
        mMealTicketTwoAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

                // The dialog is built on the activity's framework fragment manager and filled in
                // bindView once its layout is inflated.
                final BottomDialog mDialog = BottomDialog.create(getActivity().getFragmentManager());
                mDialog.setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        RecyclerView mRecycler = ((RecyclerView) v.findViewById(R.id.getmealticketRecycler));
                        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                        // Uses the same couponInfoBeans as the strip, so a claim marked here is
                        // the same object the strip shows.
                        final MealTicketAdapter mealTicketAdapter = new MealTicketAdapter(mContext, R.layout.meal_ticket_item, couponInfoBeans);
                        mRecycler.setAdapter(mealTicketAdapter);
                        mealTicketAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                // isSelect 0 means the coupon is not yet claimed and sends a claim
                                // request. Any other value only shows a toast and sends nothing.
                                if (couponInfoBeans.get(position).getIsSelect() == 0) {
                                    getCouponInfo(couponInfoBeans.get(position).getId(), mealTicketAdapter, position);
                                } else {
                                    Toast.makeText(mContext, "\u60a8\u5df2\u9886\u53d6\u4f18\u60e0\u5238", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                        ((View) v.findViewById(R.id.iv_yiwen)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The help icon opens a small focusable popup that closes on an
                                // outside touch.
                                CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                                        .setView(R.layout.pop_ticket_three)
                                        .setFocusable(true)
                                        .setOutsideTouchable(true)
                                        .create();
                                // Drops the popup below the help icon, shifted 10 pixels down.
                                mCustomPopWindow.showAsDropDown(v, 0, 10);
                            }
                        });
                        ((View) v.findViewById(R.id.image_bottom)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The close image dismisses the dialog. A claimed coupon stays
                                // marked, because the change lives in the shared list.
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
        });
    }

    /**
     * Posts a JSON body such as {"couponId":5} with the token saved in preferences. On success it
     * marks the row at position as claimed and redraws the dialog's list.
     */
    private void getCouponInfo(int couponId, final MealTicketAdapter mealTicketAdapter, final int position) {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("couponId", couponId);
        String s = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onGetCouponInfo(PreferenceUtils.getString(mContext, "token"), requestBody).enqueue(new Callback<GetCouonBean>() {
            @Override
            public void onResponse(Call<GetCouonBean> call, Response<GetCouonBean> response) {
                // Only code 100000 counts as success. A null body, any other code or a network
                // failure leaves the coupon unclaimed, so tapping again retries.
                if (response.body() != null && response.body().getCode() == 100000) {
                    Toast.makeText(mContext, "\u9886\u53d6\u6210\u529f", Toast.LENGTH_SHORT).show();
                    // Uses the position captured at tap time, which is valid as long as
                    // couponInfoBeans has not been reordered since.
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
     * Opens the cart table and appends the saved rows for kitchenId and todayOrTom. It uses addAll
     * without clearing first, so a second call would duplicate rows.
     */
    private void getDBHelperData() {
        dao = new ShopCarDao(mContext, "shop_car_menus");
        if (dao != null) {
            List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, todayOrTom);
            if (shopCars != null) {
                shopCarBeens.addAll(shopCars);
            }
        }
    }


    @OnClick(R.id.iv_arrow)
    public void onViewClicked() {

    }

    /**
     * Opens the dish detail screen. foodId is passed as a String extra, so the detail screen must
     * read it as a string.
     */
    @Override
    public void onItemClickListener(View v, int position, int foodId) {
        Intent intent = new Intent(mContext, DetailDishActivity.class);
        intent.putExtra("foodId", "" + foodId);
        startActivity(intent);
    }

    /**
     * Same as onItemClickListener for the special-dish list.
     */
    @Override
    public void onItemSpeClickListener(View v, int position, int foodId) {
        Intent intent = new Intent(mContext, DetailDishActivity.class);
        intent.putExtra("foodId", "" + foodId);
        startActivity(intent);
    }

    /**
     * Adds one special dish to the cart, keyed by the dish's own kitchen id rather than the
     * kitchenId field. A cart row for this food gets nums plus 1 and surplus minus 1, for example
     * 2 and 3 become 3 and 2. Otherwise a new row is written with the dish's count plus 1 and
     * quantity minus 1. Stock at zero or below shows a toast and writes nothing.
     */
    @Override
    public void onAddSpeClickListener(View v, int position, TodayDishBean.DataBean.SpecailFoodBean todayDishBean) {
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(todayDishBean.getKitchenId(), todayOrTom);
        if (shopCars != null && shopCars.size() > 0) {
            boolean isContains = false;
            for (int i = 0; i < shopCars.size(); i++) {
                // A row from another kitchen writes a new row from the dish's own count and
                // quantity, then leaves the loop with isContains still false.
                if (shopCars.get(i).getKitchenId() != todayDishBean.getKitchenId()) {
                    int count = todayDishBean.getCount();
                    int surplu = todayDishBean.getQuantity();
                    count++;
                    if (surplu <= 0) {
                        Toast.makeText(mContext, "\u5df2\u7ecf\u6ca1\u6709\u5e93\u5b58\u4e86", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        surplu--;
                        dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplu, todayOrTom);
                        notifyAdapter();
                        break;
                    }
                } else {
                    Log.e("TAG", "\u98df\u7269Id = " + shopCars.get(i).getFoodId() + " : " + todayDishBean.getId());
                    // Matching food id: stock is taken from the cart row, not from the dish,
                    // because the row holds the stock left after earlier adds.
                    if (shopCars.get(i).getFoodId() == todayDishBean.getId()) {
                        isContains = true;
                        int surplu = shopCars.get(i).getSurplus();
                        int nums = shopCars.get(i).getNums();
                        nums++;
                        if (surplu <= 0) {
                            Toast.makeText(mContext, "\u5df2\u7ecf\u6ca1\u6709\u5e93\u5b58\u4e86", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            surplu--;
                            dao.updateShopCars(surplu, nums, todayDishBean.getId(), todayDishBean.getKitchenId(), todayOrTom);
                            notifyAdapter();
                            break;
                        }
                    }
                }
            }

            // isContains stays false when no row matched this food id, and also after the
            // other-kitchen branch above. Either way a new row is written from the dish's count
            // and quantity.
            if (!isContains) {
                int count = todayDishBean.getCount();
                int surplu = todayDishBean.getQuantity();
                count++;
                if (surplu <= 0) {
                    Toast.makeText(mContext, "\u5df2\u7ecf\u6ca1\u6709\u5e93\u5b58\u4e86", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    surplu--;
                    dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplu, todayOrTom);
                    notifyAdapter();
                }
            }
        } else {
            // Empty cart: the first row starts at count plus 1. For example, count 0 and quantity
            // 5 store nums 1 and surplus 4.
            int count = todayDishBean.getCount();
            int surplu = todayDishBean.getQuantity();
            count++;
            if (surplu <= 0) {
                Toast.makeText(mContext, "\u5df2\u7ecf\u6ca1\u6709\u5e93\u5b58\u4e86", Toast.LENGTH_SHORT).show();
            } else {
                surplu--;
                dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplu, todayOrTom);
                notifyAdapter();
            }
        }
    }

    @Override
    public void onMinusSpeClickListener(View v, int position, TodayDishBean.DataBean.SpecailFoodBean todayDishBean) {
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(todayDishBean.getKitchenId(), todayOrTom);
        if (shopCars == null || shopCars.size() <= 0) {
            return;
        } else {
            for (int i = 0; i < shopCars.size(); i++) {
                if (shopCars.get(i).getFoodId() == todayDishBean.getId()) {
                    int surplu = shopCars.get(i).getSurplus();
                    int nums = shopCars.get(i).getNums();
                    // More than one left: for example, nums 2 and surplus 3 become nums 1 and
                    // surplus 4, written back with updateShopCars.
                    if (nums > 1) {
                        nums -= 1;
                        surplu += 1;
                        dao.updateShopCars(surplu, nums, todayDishBean.getId(), todayDishBean.getKitchenId(), todayOrTom);
                        notifyAdapter();
                    } else if (nums == 1) {
                        nums -= 1;
                        surplu += 1;
                        dao.deleteFoodId(todayDishBean.getKitchenId() + "", todayDishBean.getId() + "", todayOrTom);
                        notifyAdapter();
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onAddClickListener(View v, int position, TodayDishBean.DataBean.FoodListBean todayDishBean) {
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(todayDishBean.getKitchenId(), todayOrTom);
        if (shopCars != null && shopCars.size() > 0) {
            boolean isContains = false;
            for (int i = 0; i < shopCars.size(); i++) {
                if (shopCars.get(i).getKitchenId() != todayDishBean.getKitchenId()) {
                    int count = todayDishBean.getCount();
                    int surplu = todayDishBean.getQuantity();
                    count++;
                    if (surplu <= 0) {
                        Toast.makeText(mContext, "\u5df2\u7ecf\u6ca1\u6709\u5e93\u5b58\u4e86", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        surplu--;
                        Log.e("notifyAdapter", "\u66f4\u65b0\u524d" + "count++" + count + "surplu =  " + surplu);
                        dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplu, todayOrTom);
                        notifyAdapter();
                        break;
                    }
                } else {
                    Log.e("TAG", "\u98df\u7269Id = " + shopCars.get(i).getFoodId() + " : " + todayDishBean.getId());
                    if (shopCars.get(i).getFoodId() == todayDishBean.getId()) {
                        isContains = true;
                        int surplu = shopCars.get(i).getSurplus();
                        int nums = shopCars.get(i).getNums();
                        nums++;
                        if (surplu <= 0) {
                            Toast.makeText(mContext, "\u5df2\u7ecf\u6ca1\u6709\u5e93\u5b58\u4e86", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            surplu--;
                            Log.e("notifyAdapter", "\u66f4\u65b0\u524d" + "count++" + nums + "surplu =  " + surplu);
                            dao.updateShopCars(surplu, nums, todayDishBean.getId(), todayDishBean.getKitchenId(), todayOrTom);
                            notifyAdapter();
                            break;
                        }
                    }
                }
            }

            if (!isContains) {
                int count = todayDishBean.getCount();
                int surplu = todayDishBean.getQuantity();
                count++;
                if (surplu <= 0) {
                    Toast.makeText(mContext, "\u5df2\u7ecf\u6ca1\u6709\u5e93\u5b58\u4e86", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    surplu--;
                    dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplu, todayOrTom);
                    notifyAdapter();
                }
            }
        } else {
            int count = todayDishBean.getCount();
            int surplu = todayDishBean.getQuantity();
            count++;
            if (surplu <= 0) {
                Toast.makeText(mContext, "\u5df2\u7ecf\u6ca1\u6709\u5e93\u5b58\u4e86", Toast.LENGTH_SHORT).show();
            } else {
                surplu--;
                dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(), surplu, todayOrTom);
                notifyAdapter();
            }
        }
    }

    /**
     * Rereads cart rows for the kitchenId field and swaps them into shopCarBeens in place. Only
     * mTwoAdapter is told to redraw.
     */
    private void notifyAdapter() {
        List<TodayDishShopCarBean> todayDishShopCarBeen = dao.findShopCars(kitchenId, todayOrTom);
        if (todayDishShopCarBeen != null && shopCarBeens != null) {
            shopCarBeens.clear();
            shopCarBeens.addAll(todayDishShopCarBeen);
            mTwoAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onMinusClickListener(View v, int position, TodayDishBean.DataBean.FoodListBean todayDishBean) {
        List<TodayDishShopCarBean> shopCars = dao.findShopCars(todayDishBean.getKitchenId(), todayOrTom);
        if (shopCars == null || shopCars.size() <= 0) {
            return;
        } else {
            for (int i = 0; i < shopCars.size(); i++) {
                if (shopCars.get(i).getFoodId() == todayDishBean.getId()) {
                    int surplu = shopCars.get(i).getSurplus();
                    int nums = shopCars.get(i).getNums();
                    if (nums > 1) {
                        nums -= 1;
                        surplu += 1;
                        dao.updateShopCars(surplu, nums, todayDishBean.getId(), todayDishBean.getKitchenId(), todayOrTom);
                        notifyAdapter();
                    } else if (nums == 1) {
                        nums -= 1;
                        surplu += 1;
                        dao.deleteFoodId(todayDishBean.getKitchenId() + "", todayDishBean.getId() + "", todayOrTom);
                        notifyAdapter();
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * Runs on the main thread whenever a TodayUpShopCarEventBus is posted, so a cart change made
     * on another screen reloads the cart rows here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverUpShop(TodayUpShopCarEventBus eventBus) {
        notifyAdapter();
    }

    /**
     * Redraws the regular food list from mTodayDishBeen as it stands.
     */
    private void setFoodListData() {
        mTwoAdapter.notifyDataSetChanged();
    }

    private void setSpecailFoodData() {
    }

    /**
     * Requests the next page through the presenter with the saved token, pageSize 10, the current
     * kitchenId and a fixed last argument of 1.
     */
    public void onLoadMore() {
        Log.e("TAG", "load");
        pageNum++;
        ((GetShopCarDatasContract) mPresenter).onGetShopCarDatas(PreferenceUtils.getString(mContext, "token"),
                pageSize, pageNum, kitchenId, 1);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no event reaches receiverUpShop once the fragment
        // is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
