/*
 * Shows a kitchen's specials and regular dishes in two lists and keeps a local shopping cart in
 * step with taps on their plus and minus buttons. onInitView reads the kitchen id from the host
 * activity's intent, loads the stored cart rows and builds both adapters over this fragment's own
 * lists. onInitData2Remote posts a JSON query whose callback fills those lists and redraws through
 * the adapters. Each add or remove edits ShopCarDao rows, then notifyAdapter reloads the rows into
 * shopCarBeens, the list both adapters were given, and redraws both lists. The special-dish
 * handlers repeat the regular-dish logic for the other bean type.
 */
package com.velmevan.lovetaste.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.model.TodayDishBean;
import com.velmevan.lovetaste.model.TodayDishShopCarBean;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ShopCarDao;
import com.velmevan.lovetaste.utils.eventbus.TomorrowUpShopCarEventBus;
import com.velmevan.lovetaste.view.activity.KitchenMsgActivity;
import com.velmevan.lovetaste.view.adapter.TodayDishOneAdapter;
import com.velmevan.lovetaste.view.adapter.TodayDishTwoAdapter;
import com.meikoz.core.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TomorrowDishFragment extends BaseFragment implements
        TodayDishTwoAdapter.TodayDishListener,
        TodayDishOneAdapter.TodayDishListeners {
    @Bind(R.id.tv_ticket_one)
    TextView mTvTicketOne;
    @Bind(R.id.tv_ticket_two)
    TextView mTvTicketTwo;
    @Bind(R.id.iv_arrow)
    ImageView mIvArrow;
    @Bind(R.id.recycler_one)
    RecyclerView mRecyclerOne;
    @Bind(R.id.recycler_two)
    RecyclerView mRecyclerTwo;
    private TodayDishTwoAdapter mTwoAdapter;
    private TodayDishOneAdapter mOneAdapter;
    /**
     * Both are sent as paging values in getTomorowDishData; nothing in this class changes them.
     */
    private int pageSize = 10;
    private int pageNum =1;
    /**
     * kitchenId is the host screen's kitchen, read in onInitView. It is sent as "id" in the request
     * and also scopes the cart rows used in notifyAdapter and in the minus updates.
     */
    private int kitchenId = 2;
    /**
     * Passed as the last argument of every ShopCarDao find, add, update and delete call in this
     * class, so it selects which cart rows this fragment reads and writes.
     */
    private int todayOrTom = 2;
    /**
     * Regular dishes shown by mTwoAdapter; each successful response appends to this list.
     */
    private List<TodayDishBean.DataBean.FoodListBean> mTodayDishBeen = new ArrayList<>();
    /**
     * Specials shown by mOneAdapter; a response with a non-null special list replaces the whole
     * contents.
     */
    List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodBean = new ArrayList<>();
    private ShopCarDao dao;
    /**
     * Cart rows handed to both adapters in initRecyclerView; getDbHelperData and notifyAdapter
     * change its contents in place and never assign a new list, so the object the adapters were
     * given is the one that changes.
     */
    private List<TodayDishShopCarBean> shopCarBeens = new ArrayList<>();

    public static TomorrowDishFragment newInstance() {
        TomorrowDishFragment fragment = new TomorrowDishFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_tomorrow_dish;
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        getTomorowDishData();
    }
    /**
     * Builds the body as JSON from a map holding pageSize 10, pageNum 1, the kitchen id and
     * foodType 2, and posts it with the saved token. Only a non-null body with code 100000 updates
     * the lists; other responses and failures leave them as they were.
     */
    private void getTomorowDishData() {
        Gson gson = new Gson();
        Map<String,Object> map = new HashMap<>();
        map.put("pageSize",pageSize);
        map.put("pageNum",pageNum);
        map.put("id",kitchenId);
        map.put("foodType",2);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi()
                .onKitchenDishData(PreferenceUtils.getString(mContext, "token"), body)
                .enqueue(new Callback<TodayDishBean>() {
                    @Override
                    public void onResponse(Call<TodayDishBean> call, Response<TodayDishBean> response) {
                        if(response.body() != null && response.body().getCode() == 100000){
                            TodayDishBean.DataBean data = response.body().getData();
                            List<TodayDishBean.DataBean.SpecailFoodBean> specailFoodList = data.getSpecailFoodList();
                            if(specailFoodList != null){
                                specailFoodBean.clear();
                                specailFoodBean.addAll(specailFoodList);
                            }
                            List<TodayDishBean.DataBean.FoodListBean> foodList = data.getFoodList();
                            if(foodList !=null){
                                mTodayDishBeen.addAll(foodList);
                            }
                            // Both adapters are created in initRecyclerView, so this callback
                            // needs onInitView to have run before the response arrives.
                            mOneAdapter.notifyDataSetChanged();
                            mTwoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<TodayDishBean> call, Throwable t) {
                    }
                });

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The host must be a KitchenMsgActivity or the cast throws ClassCastException; without a
        // kitchenId extra the field keeps its default of 2.
        KitchenMsgActivity activity = (KitchenMsgActivity) getActivity();
        kitchenId = activity.getIntent().getIntExtra("kitchenId", kitchenId);
        // kitchenId is read first so the cart query uses it, and the cart rows are loaded before
        // the adapters are built so the adapters start with the stored rows.
        getDbHelperData();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerTwo.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerOne.setLayoutManager(new LinearLayoutManager(mContext));
        mOneAdapter = new TodayDishOneAdapter(mContext, specailFoodBean, shopCarBeens);
        mTwoAdapter = new TodayDishTwoAdapter(mContext, mTodayDishBeen, shopCarBeens);
        mRecyclerTwo.setNestedScrollingEnabled(false);
        mRecyclerOne.setNestedScrollingEnabled(false);
        mRecyclerTwo.setAdapter(mTwoAdapter);
        mRecyclerOne.setAdapter(mOneAdapter);
        // The fragment implements both adapters' listener interfaces, so their add, minus and item
        // taps come back to the handlers below.
        mTwoAdapter.setOnToadyDishListener(this);
        mOneAdapter.setOnToadyDishListeners(this);
    }

    private void getDbHelperData() {
        dao = new ShopCarDao(mContext, "shop_car_menus");
        if (dao != null) {
            List<TodayDishShopCarBean> shopCars = dao.findShopCars(kitchenId, todayOrTom);
            if (shopCars != null) {
                shopCarBeens.addAll(shopCars);
            }
        }
    }



    private void notifyAdapter() {
        // Re-reads the rows from the database instead of patching shopCarBeens by hand. A null
        // result keeps the old rows and skips the redraw.
        List<TodayDishShopCarBean> todayDishShopCarBeen = dao.findShopCars(kitchenId, todayOrTom);
        if (todayDishShopCarBeen != null) {
            for (int i = 0; i < todayDishShopCarBeen.size(); i++) {
                todayDishShopCarBeen.get(i).getSurplus();
                todayDishShopCarBeen.get(i).getFoodPrice();
                todayDishShopCarBeen.get(i).getNums();
            }
            if (shopCarBeens != null) {
                shopCarBeens.clear();
                shopCarBeens.addAll(todayDishShopCarBeen);
                mTwoAdapter.notifyDataSetChanged();
                mOneAdapter.notifyDataSetChanged();
            }
        }
    }


    private void onLoadMore() {
    }

    @Override
    public void onItemClickListener(View v, int position, int foodId) {

    }

    @Override
    public void onAddClickListener(View v, int position, TodayDishBean.DataBean.FoodListBean todayDishBean) {
        // Rows are fetched by the dish's own kitchen id, not by kitchenId. For a dish already in
        // the cart, stock comes from its row's surplus; for a dish not yet in it, stock comes from
        // the dish's quantity.
        List<TodayDishShopCarBean> shops = dao.findShopCars(todayDishBean.getKitchenId(), todayOrTom);
        if (shops != null && shops.size() > 0) {
            boolean addOk = false;
            for (int i = 0; i < shops.size(); i++) {
                int shopkitchen = shops.get(i).getKitchenId();
                Log.e("TAG", "shopkitchen " + shopkitchen);
                // For a row from another kitchen, a new row is added for this dish. Here the check
                // runs after the decrement, so quantity 1 gives surplus 0 and is refused.
                if (shops.get(i).getKitchenId() != todayDishBean.getKitchenId()) {
                    int count = todayDishBean.getCount();
                    int surplus = todayDishBean.getQuantity();
                    count = count + 1;
                    surplus = surplus -1;
                    if (surplus<=0){
                        Toast.makeText(mContext, "已经没有库存了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Log.e("notifyAdapter", "更新前count++" + count + "surplu =  " + surplus);
                    dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(),surplus,todayOrTom);
                    notifyAdapter();
                    break;
                } else {
                    Log.e("TAG", "食物Id = " + shops.get(i).getFoodId() + " : " + todayDishBean.getId());
                    if (shops.get(i).getFoodId() != todayDishBean.getId()) {

                    } else {
                        // The dish already has a row, and its surplus must be above 0 before one
                        // more unit is taken. Example: nums 2 and surplus 3 become nums 3 and
                        // surplus 2.
                        addOk = true;
                        int surplus = shops.get(i).getSurplus();
                        int nums = shops.get(i).getNums();
                        nums = nums + 1;
                        if (surplus <= 0) {
                            Toast.makeText(mContext, "已经没有库存了", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        surplus = surplus - 1;  //库存减一
                        Log.e("notifyAdapter", "更新前count++" + nums + "surplu =  "+ surplus);
                        // The update is keyed by the row's kitchen id, the dish id and todayOrTom.
                        dao.updateShopCars(surplus, nums, todayDishBean.getId(), shopkitchen,todayOrTom);
                        notifyAdapter();
                        break;
                    }
                }
            }
            // The dish has no row yet. The check runs after the decrement, so quantity 1 gives
            // surplus 0 and is accepted; quantity 0 is refused.
            if (!addOk) {
                int count = todayDishBean.getCount();
                int surplus = todayDishBean.getQuantity();
                count = count + 1;
                surplus = surplus - 1;  //库存减一
                if (surplus<0){
                    Toast.makeText(mContext, "已经没有库存了", Toast.LENGTH_SHORT).show();
                    return;
                }
                dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(),surplus,todayOrTom);
                notifyAdapter();
            }
        } else {
            // Empty cart: the first unit needs quantity above 0. Example: quantity 5 with count 0
            // stores a row with count 1 and surplus 4.
            int count = todayDishBean.getCount();
            int surplus = todayDishBean.getQuantity();
            count = count + 1;
            if (surplus <= 0) {
                Toast.makeText(mContext, "已经没有库存了", Toast.LENGTH_SHORT).show();
            }else{
                surplus = surplus - 1;  //库存减一
                dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(),surplus,todayOrTom);
                notifyAdapter();
            }
        }
    }

    @Override
    public void onMinusClickListener(View v, int position, TodayDishBean.DataBean.FoodListBean todayDishBean) {
        List<TodayDishShopCarBean> shops = dao.findShopCars(todayDishBean.getKitchenId(), todayOrTom);
        if (shops != null && shops.size() > 0) {
            for (int i = 0; i < shops.size(); i++) {
                if (shops.get(i).getFoodId() == todayDishBean.getId()) {
                    int surplus = shops.get(i).getSurplus();
                    int nums = shops.get(i).getNums();
                    // Above 1, one unit goes back to surplus, e.g. nums 3 and surplus 2 become 2
                    // and 3. At exactly 1 the row is deleted, and at 0 or below the method returns
                    // with no change. The loop has no break, so every row with this food id is
                    // handled.
                    if (nums > 1) {
                        nums = nums - 1;
                        surplus = surplus + 1;  //库存加一
                        dao.updateShopCars(surplus, nums, todayDishBean.getId(), todayDishBean.getKitchenId(),todayOrTom);
                        notifyAdapter();
                    } else {
                        if (nums != 1) {
                            return;
                        }
                        nums = nums - 1;
                        surplus = surplus + 1;  //库存加一
                        dao.deleteFoodId("" + todayDishBean.getKitchenId(), "" + todayDishBean.getId(),todayOrTom);
                        notifyAdapter();
                    }
                }
            }
        }
    }

    /**
     * EventBus calls this on the main thread for TomorrowUpShopCarEventBus events; it ignores the
     * event's contents and only reloads the cart rows and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverTomorrowUpShop(TomorrowUpShopCarEventBus eventBus) {
        notifyAdapter();
    }




    @Override
    public void onItemSpeClickListener(View v, int position, int foodId) {

    }

    /**
     * Applies the same stock rules as onAddClickListener to a special from mOneAdapter. The cart
     * lookup is the same dao query, so a row matches by food id whichever list the dish came from.
     */
    @Override
    public void onAddSpeClickListener(View v, int position, TodayDishBean.DataBean.SpecailFoodBean todayDishBean) {
        List<TodayDishShopCarBean> shops = dao.findShopCars(todayDishBean.getKitchenId(), todayOrTom);
        if (shops != null && shops.size() > 0) {
            boolean addOk = false;
            for (int i = 0; i < shops.size(); i++) {
                int shopkitchen = shops.get(i).getKitchenId();
                Log.e("TAG", "shopkitchen " + shopkitchen);
                if (shops.get(i).getKitchenId() != todayDishBean.getKitchenId()) {
                    int count = todayDishBean.getCount();
                    int surplus = todayDishBean.getQuantity();
                    count = count + 1;
                    surplus = surplus -1;
                    if (surplus<=0){
                        Toast.makeText(mContext, "已经没有库存了", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Log.e("notifyAdapter", "更新前count++" + count + "surplu =  " + surplus);
                    dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(),surplus,todayOrTom);
                    notifyAdapter();
                    break;
                } else {
                    Log.e("TAG", "食物Id = " + shops.get(i).getFoodId() + " : " + todayDishBean.getId());
                    if (shops.get(i).getFoodId() != todayDishBean.getId()) {

                    } else {
                        addOk = true;
                        int surplus = shops.get(i).getSurplus();
                        int nums = shops.get(i).getNums();
                        nums = nums + 1;
                        if (surplus <= 0) {
                            Toast.makeText(mContext, "已经没有库存了", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        surplus = surplus - 1;  //库存减一
                        Log.e("notifyAdapter", "更新前count++" + nums + "surplu =  "+ surplus);
                        dao.updateShopCars(surplus, nums, todayDishBean.getId(), shopkitchen,todayOrTom);
                        notifyAdapter();
                        break;
                    }
                }
            }
            if (!addOk) {
                int count = todayDishBean.getCount();
                int surplus = todayDishBean.getQuantity();
                count = count + 1;
                surplus = surplus - 1;  //库存减一
                if (surplus<0){
                    Toast.makeText(mContext, "已经没有库存了", Toast.LENGTH_SHORT).show();
                    return;
                }
                dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(),surplus,todayOrTom);
                notifyAdapter();
            }
        } else {
            int count = todayDishBean.getCount();
            int surplus = todayDishBean.getQuantity();
            count = count + 1;
            if (surplus <= 0) {
                Toast.makeText(mContext, "已经没有库存了", Toast.LENGTH_SHORT).show();
            }else{
                surplus = surplus - 1;  //库存减一
                dao.addShopCars(todayDishBean.getName(), todayDishBean.getKitchenId(), todayDishBean.getId(), count, todayDishBean.getPrice(),surplus,todayOrTom);
                notifyAdapter();

            }
        }
    }


    /**
     * Applies the same return rules as onMinusClickListener to a special: decrement above 1,
     * delete at 1, no change at 0 or below.
     */
    @Override
    public void onMinusSpeClickListener(View v, int position, TodayDishBean.DataBean.SpecailFoodBean todayDishBean) {
        List<TodayDishShopCarBean> shops = dao.findShopCars(todayDishBean.getKitchenId(), todayOrTom);
        if (shops != null && shops.size() > 0) {
            for (int i = 0; i < shops.size(); i++) {
                if (shops.get(i).getFoodId() == todayDishBean.getId()) {
                    int surplus = shops.get(i).getSurplus();
                    int nums = shops.get(i).getNums();
                    if (nums > 1) {
                        nums = nums - 1;
                        surplus = surplus + 1;  //库存加一
                        dao.updateShopCars(surplus, nums, todayDishBean.getId(), todayDishBean.getKitchenId(),todayOrTom);
                        notifyAdapter();
                    } else {
                        if (nums != 1) {
                            return;
                        }
                        nums = nums - 1;
                        surplus = surplus + 1;  //库存加一
                        dao.deleteFoodId("" + todayDishBean.getKitchenId(), "" + todayDishBean.getId(),todayOrTom);
                        notifyAdapter();
                    }
                }
            }
        }
    }
}
