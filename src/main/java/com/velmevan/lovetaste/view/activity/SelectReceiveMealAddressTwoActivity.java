/*
 * Lets the user choose a meal delivery address. On start it reverse-geocodes the latitude and
 * longitude saved in preferences and lists nearby points of interest. Each keystroke in the search
 * box runs a city keyword search that replaces the same list. Both result paths clear and refill
 * the one shared list the adapter wraps, then notify the adapter. Tapping a row either returns the
 * address to the caller or broadcasts it and records it in history. onInitialization calls
 * initView before getGeoCoder, so the list and adapter exist before the first result arrives.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.HistoryAddressBean;
import com.velmevan.lovetaste.model.SearchAddressBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.HistoryAddressDao;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.ToastUtils;
import com.velmevan.lovetaste.utils.eventbus.HomeAddressEvent;
import com.velmevan.lovetaste.view.adapter.SelectAddressAdapter;
import com.velmevan.lovetaste.view.widget.ClearEditText;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity registers itself, in initView, as the POI search listener, the adapter's row click
 * listener and the loading layout's reload listener.
 */
public class SelectReceiveMealAddressTwoActivity extends BaseActivity implements
        OnGetPoiSearchResultListener, SelectAddressAdapter.OnSelectorAddressClickListener, LoadingLayout.OnReloadListener {
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.title)
    ColorRelativeLayout title;
    @Bind(R.id.et_clear_content)
    ClearEditText mEtClearContent;

    @Bind(R.id.rv_selector_list)
    RecyclerView mRvSelectorList;
    private PoiSearch mPoiSearch;
    /**
     * The adapter holds this same list object, and both result paths change it in place. Assigning
     * a new list would leave the adapter showing the old one.
     */
    List<SearchAddressBean> list;
    private SelectAddressAdapter selectAddressAdapter;

    @Bind(R.id.loadinglayout)
    LoadingLayout mLoadinglayout;
    /**
     * Overwritten in initView by the intent's "city" extra, which limits every keyword search to
     * that city.
     */
    private String city = "";
    private String addStr;
    /**
     * The intent's "flag" extra: "1" hands the picked address back through setResult, and any
     * other value takes the home-screen path in the row click handler.
     */
    private String flag = "";
    private GeoCoder geoCoder;
    /**
     * Kept as the raw preference strings and parsed with Double.parseDouble only when a reverse
     * geocode starts.
     */
    private String latitude;
    private String longitude;
    @Bind(R.id.pv_select_address)
    ProgressBar pv_select_address;
    private HistoryAddressDao dao;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_select_receive_meal_address_two;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        // Saved coordinates are read before initView and getGeoCoder, since the reverse geocode
        // needs both.
        mTitleName.setText("选择品餐地址");
        longitude = PreferenceUtils.getString(this, "longitude");
        latitude = PreferenceUtils.getString(this, "latitude");
        initView();
        Log.e("TAG", "city" + city + "addstr" + addStr + "latitude" + latitude + "longitude" + longitude);
        getGeoCoder();
    }

    /**
     * Each call destroys the previous geocoder and builds a new one, so reloads do not pile up
     * instances. If either coordinate string is null or not a number, parseDouble throws inside
     * the try, no request is sent, and the list stays empty.
     */
    private void getGeoCoder() {
        // 反Geo搜索
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        try {
            // Latitude goes first to LatLng: saved strings "31.2" and "121.5" give LatLng(31.2,
            // 121.5).
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                    .location(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                public void onGetGeoCodeResult(GeoCodeResult result) {
                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    Log.e("TAG", "error " + result.error.toString());
                    Log.e("TAG", "xian cheng " + Thread.currentThread().getName());
                    //获取反向地理编码结果
                    if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND ||
                            result.error == SearchResult.ERRORNO.NETWORK_ERROR) {
                        // Not-found and network errors both show the no-network state. Its reload
                        // action reaches onReload, which runs this whole geocode again.
                        if (mLoadinglayout != null) {
                            mLoadinglayout.setStatus(LoadingLayout.No_Network);
                        }
                    } else {
                        // Any other outcome replaces the list with one entry per POI, holding its
                        // name, address and location. A null or empty POI list leaves the list
                        // empty.
                        if (list != null)
                            list.clear();
                        List<PoiInfo> infoList = result.getPoiList();
                        if (infoList != null && infoList.size() > 0) {
                            for (int i = 0; i < infoList.size(); i++) {
                                list.add(new SearchAddressBean(infoList.get(i).name, infoList.get(i).address, infoList.get(i).location));
                            }
                        }
                        // The adapter is notified through runOnUiThread. That runs the block at
                        // once when already on the UI thread and posts it otherwise, so the view
                        // is only touched from the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //主线程
                                if (mLoadinglayout != null)
                                    mLoadinglayout.setStatus(LoadingLayout.Success);
                                selectAddressAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            });

        } catch (Exception e) {
            // Number-parsing failures on the saved coordinates end up here.
            e.printStackTrace();
        }
    }

    /**
     * Reads the intent extras, opens the history store and creates the list. It wires the editor
     * action, text watcher and POI search listener, then builds the adapter over the list, so it
     * must run before any search result can arrive.
     */
    private void initView() {
        //查询地址历史
        dao = new HistoryAddressDao(this, "history_address");
        city = getIntent().getStringExtra("city");
        flag = getIntent().getStringExtra("flag");
        addStr = getIntent().getStringExtra("address");
        list = new ArrayList<>();
        // An empty box only shows a toast. Otherwise the typed text is posted as a
        // HomeAddressEvent with both coordinates formatted from 0.0, and both address screens
        // close. Returning true consumes the editor action in either case.
        mEtClearContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchStr = mEtClearContent.getText().toString();
                if (searchStr.equals("")) {
                    ToastUtils.showToast(SelectReceiveMealAddressTwoActivity.this, "请输入搜索内容");
                } else {
                    EventBus.getDefault().post(new HomeAddressEvent(CommonUtils.doubleToString(0.0),
                            CommonUtils.doubleToString(0.0), searchStr));
                    if (SelectReceiveMealAddressActivity.instance != null) {
                        SelectReceiveMealAddressActivity.instance.finish();
                    }
                    finish();
                }
                return true;
            }
        });

        //地址初始化
        mPoiSearch = PoiSearch.newInstance();
        if (mLoadinglayout != null) {
            mLoadinglayout.setOnReloadListener(this);
        }
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        //地址的集合
        mRvSelectorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //搜索框变化
        mEtClearContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change starts a fresh city search and shows the spinner, which
                // onGetPoiResult hides. Clearing the box starts no search and keeps the previous
                // rows.
                if (s.length() > 0) {
                    pv_select_address.setVisibility(View.VISIBLE);
                    mPoiSearch.searchInCity(new PoiCitySearchOption()
                            .city(city)
                            .keyword(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (list != null) {
            // The activity is passed as the row click listener, so taps reach
            // onItemSelectorAddressClickListener.
            selectAddressAdapter = new SelectAddressAdapter(this, list, this);
            mRvSelectorList.setAdapter(selectAddressAdapter);
        }
    }


    @OnClick(R.id.image_goback)
    public void onViewClicked() {
        // The back image closes only this screen and sets no result.
        finish();
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // Not-found shows the Empty state, a network error shows No_Network, and anything else
        // shows Success and replaces the list with getAllPoi. The spinner is hidden in all three
        // branches. When mLoadinglayout is null the whole body is skipped and the spinner stays
        // visible.
        if (mLoadinglayout != null) {
            if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                pv_select_address.setVisibility(View.GONE);
                mLoadinglayout.setStatus(LoadingLayout.Empty);
            } else if (poiResult.error == SearchResult.ERRORNO.NETWORK_ERROR) {
                mLoadinglayout.setStatus(LoadingLayout.No_Network);
                pv_select_address.setVisibility(View.GONE);
            } else {
                mLoadinglayout.setStatus(LoadingLayout.Success);
                if (list != null)
                    list.clear();
                pv_select_address.setVisibility(View.GONE);
                // A null or empty result still leads to notifyDataSetChanged, so rows from the
                // previous search disappear.
                List<PoiInfo> infoList = poiResult.getAllPoi();
                if (infoList != null && infoList.size() > 0) {
                    for (int i = 0; i < infoList.size(); i++) {
                        list.add(new SearchAddressBean(infoList.get(i).name, infoList.get(i).address, infoList.get(i).location));
                    }
                }
                selectAddressAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * Releases the POI search created in initView and the last geocoder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPoiSearch.destroy();
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    @Override
    public void onItemSelectorAddressClickListener(int position, String name, LatLng latLng) {
        String selectAddress = "";
        if (flag.equals("1")) {
            // The caller gets one string: the name, longitude and latitude joined by underscores,
            // in that order, with each coordinate formatted by CommonUtils.doubleToString.
            Intent intent = new Intent();
            intent.putExtra("result", name + "_" + CommonUtils.doubleToString(latLng.longitude) + "_"
                    + CommonUtils.doubleToString(latLng.latitude));
            setResult(RESULT_OK, intent);
        } else {//他到首页的时候
            // The name is saved under "address_name" and posted with longitude first, matching the
            // coordinate order the editor action uses.
            PreferenceUtils.setString(this, "address_name", name);
            //发送选择的地址
            EventBus.getDefault().post(new HomeAddressEvent(CommonUtils.doubleToString(latLng.longitude),
                    CommonUtils.doubleToString(latLng.latitude), name));

            //历史的地址的接口
            List<HistoryAddressBean> addressBeen = dao.getHistoryAddress();
            // The loop stops at the first entry whose content matches the name, otherwise it keeps
            // the last entry's content, so the duplicate check below sees any matching entry.
            if (addressBeen != null) {
                for (int i = 0; i < addressBeen.size(); i++) {
                    selectAddress = addressBeen.get(i).getContent();
                    if (TextUtils.equals(selectAddress, name)) {
                        break;
                    }
                }
            }
            // With history contents "A", "B", picking "B" breaks on "B" and nothing is added.
            // Picking "C" leaves "B" in selectAddress, so "C" is added. Null or empty history
            // leaves selectAddress as "", so a non-empty name is always added.
            if (!selectAddress.equals(name)) {
                // The history store takes latitude before longitude, the reverse of the event
                // order above.
                dao.addHistoryAddress(position, name, latLng.latitude, latLng.longitude);
            }
            // On this path the earlier address screen is closed as well, so the user lands back on
            // the screen that opened it.
            SelectReceiveMealAddressActivity.instance.finish();
        }
        finish();
    }

    @Override
    public void onReload(View v) {
        // Reload repeats the reverse geocode from the saved coordinates and does not rerun the
        // last keyword search.
        getGeoCoder();
    }


}
