/*
 * A screen for choosing where a meal is received. It finds the device location, reverse-geocodes
 * it to a nearby place name, and lists the user's saved addresses from the server and locally
 * stored history addresses. A popup lets the user pick a city. onInitialization reads the intent
 * extras and starts locating, onResume reloads the history, and onInitData2Remote fetches the
 * saved addresses and the city list. A location fix fills the coordinate fields, then getGeoCoder
 * replaces the location text. Tapping that text posts a HomeAddressEvent and closes the screen.
 */
package com.velmevan.lovetaste.view.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.ApiInterface;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.model.EatingAddressBean;
import com.velmevan.lovetaste.model.GetCityListBean;
import com.velmevan.lovetaste.model.HistoryAddressBean;
import com.velmevan.lovetaste.utils.CommonUtils;
import com.velmevan.lovetaste.utils.HistoryAddressDao;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.utils.eventbus.HomeAddressEvent;
import com.velmevan.lovetaste.view.adapter.AddAddressAdaapter;
import com.velmevan.lovetaste.view.adapter.HistoryAddressAdaapter;
import com.velmevan.lovetaste.view.adapter.PopupWindowCityAdapter;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;
import com.meikoz.core.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The popup's city adapter receives this activity as its listener and calls
 * onPopCityOnItemClickListener when a city is picked.
 */
public class SelectReceiveMealAddressActivity extends BaseActivity implements PopupWindowCityAdapter.PopCityOnClickListener {
    @Bind(R.id.title)
    ColorRelativeLayout crl_title;
    @Bind(R.id.image_goback)
    ImageView mImageGoback;
    @Bind(R.id.title_name)
    ColorTextView mTitleName;
    @Bind(R.id.iv_location_pic)
    ImageView mIvLocationPic;
    @Bind(R.id.iv_city_jiantou)
    ImageView mIvCityJiantou;
    @Bind(R.id.tv_location)
    TextView mTvLocation;
    @Bind(R.id.tv_resume_location)
    TextView mTvResumeLocation;
    @Bind(R.id.tv_add_address)
    TextView mTvAddAddress;
    @Bind(R.id.rv_add_address)
    RecyclerView mRvAddAddress;
    /**
     * The address text passed in under "addstr". It is shown by setData and forwarded to the
     * manual-input screen.
     */
    private String addStr;
    /**
     * One list instance is reused for every response: it is cleared and refilled, and then a new
     * adapter is built over it.
     */
    private List<EatingAddressBean.DataBean.ListBean> addressList;
    private AddAddressAdaapter addAddressAdaapter;
    /**
     * Street plus street number from the last fix, or the SDK's full address string when both
     * parts are empty. It is shown when reverse geocoding finds no place.
     */
    private String addressStr;
    /**
     * Both coordinates stay 0.0 until the first successful fix. They are sent in HomeAddressEvent
     * and saved to preferences.
     */
    private double longitude;
    private double latitude;
    private String street = "";
    private String streetNumber = "";
    private LocationClient locationClient;
    @Bind(R.id.tc_input)
    TextView tcInput;
    /**
     * Starts as the "city" extra and is replaced by the city from each successful fix.
     */
    private String city;
    //历史搜索
    private HistoryAddressDao dao;
    private List<HistoryAddressBean> historyAddres;
    @Bind(R.id.rv_history_address)
    RecyclerView mRv_history_address;
    /**
     * Static handle to the live screen. It is set in onInitialization and cleared in onDestroy.
     */
    public static SelectReceiveMealAddressActivity instance;
    @Bind(R.id.tv_current_city)
    TextView mTvCurrentCity;
    private GeoCoder geoCoder;
    @Bind(R.id.tv_history_address)
    TextView tv_history_address;
    /**
     * Stays null until getCityListData gets a body, so a popup opened earlier has no adapter.
     */
    private List<GetCityListBean.DataBean> cityLists;
    private RecyclerView rcv_screen_list;
    /**
     * A new popup is built each time the popup is opened; closing it only dismisses it.
     */
    private PopupWindow mPopupWindow;
    @Bind(R.id.ll_select_address)
    LinearLayout ll_select_address;
    @Bind(R.id.ll_top_title)
    LinearLayout ll_top_title;
    @Bind(R.id.rl_my_eataddress)
    RelativeLayout rl_my_eataddress;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_select_receive_meal_address;
    }

    @Override
    protected void onInitialization(Bundle savedInstanceState) {
        addressList = new ArrayList<>();
        addStr = getIntent().getStringExtra("addstr");
        city = getIntent().getStringExtra("city");
        instance = this;
        mTvCurrentCity.setText(city);
        mTitleName.setText("选择品餐地址");
        initView();
        setData();
        getLatlng();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The history is read again on every resume, so entries added while another screen was on
        // top appear on return.
        InitDao();
    }

    /**
     * Creates a fresh DAO over the "history_address" store each call. When it has entries, shows
     * the label and a new adapter; when empty, only the label is hidden.
     */
    private void InitDao() {
        dao = new HistoryAddressDao(this, "history_address");
        historyAddres = new ArrayList<>();
        historyAddres.clear();
        if (dao != null) {
            List<HistoryAddressBean> historyAddress = dao.getHistoryAddress();
            if (historyAddress.size() > 0) {
                tv_history_address.setVisibility(View.VISIBLE);
                historyAddres.addAll(historyAddress);
                mRv_history_address.setAdapter(new HistoryAddressAdaapter(this, historyAddres));
            } else {
                tv_history_address.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onInitData2Remote() {
        super.onInitData2Remote();
        getGetEatingAddressData();
        getCityListData();
    }

    /**
     * 收餐地址列表
     */
    private void getGetEatingAddressData() {
        // The body is {"pageSize":10,"pageNum":1}, so only the first page of up to ten saved
        // addresses is requested. The stored token is passed alongside it.
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        map.put("pageSize", 10);
        map.put("pageNum", 1);
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onGetEatingAddress(PreferenceUtils.getString(this, "token"), body).enqueue(new Callback<EatingAddressBean>() {
            @Override
            public void onResponse(Call<EatingAddressBean> call, Response<EatingAddressBean> response) {
                // A body is null for unsuccessful HTTP responses; in that case the current list is
                // left untouched.
                if (response.body() != null) {
                    EatingAddressBean.DataBean data = response.body().getData();
                    if (data != null && data.getList() != null) {
                        addressList.clear();
                        addressList.addAll(data.getList());
                        // An adapter is only installed when there is at least one address and the
                        // RecyclerView field is still bound. unbind sets that field to null, so a
                        // late response after teardown does nothing.
                        if (addressList != null && addressList.size() > 0 && mRvAddAddress != null) {
                            addAddressAdaapter = new AddAddressAdaapter(SelectReceiveMealAddressActivity.this, addressList);
                            mRvAddAddress.setAdapter(addAddressAdaapter);
                        }
                    }
                }
            }

            // Network failures are ignored; the screen keeps whatever list it had.
            @Override
            public void onFailure(Call<EatingAddressBean> call, Throwable t) {

            }
        });
    }

    /**
     * 上个页面穿的地址,作为初始化加载
     */
    private void setData() {
        mTvLocation.setText(addStr);
    }

    /**
     * 地址解析
     */
    private void getGeoCoder() {
        // 初始化搜索模块，注册事件监听
        if (geoCoder != null) {
            // Any previous geocoder is destroyed before a new one is made, so repeated relocating
            // keeps only one alive.
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        // The string round-trip parses back to the same double values. LatLng takes latitude
        // first, then longitude.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(latitude + ""), Double.parseDouble(longitude + ""))));
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult reverseGeoCodeResult) {
                // For a null result, not-found or network error, the text keeps the locating
                // placeholder set by getLatlng. Other error codes fall through to the else branch.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND || reverseGeoCodeResult
                        .error == SearchResult.ERRORNO.NETWORK_ERROR) {

                } else {
                    // The view update is posted to the UI thread and skipped if the screen is
                    // already finishing.
                    SelectReceiveMealAddressActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!isFinishing()) {
                                // The first place name wins. For example, a result listing places
                                // A and B shows A; an empty list falls back to addressStr.
                                if (reverseGeoCodeResult.getPoiList().size() > 0) {
                                    mTvLocation.setText(reverseGeoCodeResult.getPoiList().get(0).name);
                                } else {
                                    mTvLocation.setText(addressStr);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    //获取城市列表
    private void getCityListData() {
        Gson gson = new Gson();
        Map<String, Object> map = new HashMap<>();
        // With an empty map the request body is the JSON object {}.
        String s = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), s);
        ApiInterface.ApiFactory.createApi().onGetCityList(PreferenceUtils.getString(this, "token"), body).enqueue(new Callback<GetCityListBean>() {
            @Override
            public void onResponse(Call<GetCityListBean> call, Response<GetCityListBean> response) {
                if (response != null && response.body() != null) {
                    GetCityListBean body = response.body();
                    // The whole list is replaced, and may become null if the response has no data.
                    cityLists = body.getData();
                }
            }

            @Override
            public void onFailure(Call<GetCityListBean> call, Throwable t) {

            }
        });
    }

    private void initView() {
        // Nested scrolling is turned off on both lists, so they do not handle scroll gestures on
        // their own.
        mRv_history_address.setLayoutManager(new LinearLayoutManager(this));
        mRv_history_address.setNestedScrollingEnabled(false);
        mRvAddAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvAddAddress.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.image_goback, R.id.ll_select_address, R.id.tc_input, R.id.tv_resume_location, R.id.tv_location, R.id.tv_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_goback:
                finish();
                break;
            case R.id.ll_select_address:
                // The arrow reflects the state the popup is about to enter. If it is closed, the
                // up arrow is set because showPopupWindow will open it; if it is open, the down
                // arrow is set because the call will dismiss it.
                if ((mPopupWindow == null) || !mPopupWindow.isShowing()) {
                    mIvCityJiantou.setBackgroundResource(R.mipmap.img_gray_jiantou_shang);
                } else {
                    mIvCityJiantou.setBackgroundResource(R.mipmap.img_jiantou_xia);
                }
                showPopupWindow();
                break;
            case R.id.tc_input://手动输入地址
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                // The manual-input screen gets the displayed city, flag "0" and the address passed
                // in when this screen was opened.
                Intent intent = new Intent(this, SelectReceiveMealAddressTwoActivity.class);
                intent.putExtra("city", mTvCurrentCity.getText().toString());
                intent.putExtra("flag", "0");
                intent.putExtra("address", addStr);
                startActivity(intent);
                break;
            case R.id.tv_resume_location://重新定位
                getLatlng();
                break;
            case R.id.tv_location:
                // Acts only when the text is neither the locating nor the failure placeholder. In
                // that case it sends the coordinates as strings formatted by CommonUtils and the
                // trimmed place name, then closes.
                if (!mTvLocation.getText().toString().trim().equals("定位中...") && !mTvLocation.getText().toString().trim().equals("定位失败")) {
                    HomeAddressEvent homeAddressEvent = new HomeAddressEvent(CommonUtils.doubleToString(longitude), CommonUtils.doubleToString(latitude), mTvLocation.getText().toString().trim());
                    EventBus.getDefault().post(homeAddressEvent);
                    finish();
                }
                break;
            case R.id.tv_add_address://新增收餐地址
                Intent intentadd = new Intent(this, AddEatingAddressActivity.class);
                intentadd.putExtra("city", mTvCurrentCity.getText().toString());
                // Request code 2 is the one onActivityResult checks to reload the address list.
                startActivityForResult(intentadd,2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful add, the saved addresses are fetched again, rebuilding the adapter
        // over the refilled list.
        if (requestCode==2 && resultCode==RESULT_OK){
            getGetEatingAddressData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the location client and destroying the geocoder keep their callbacks from
        // reaching a destroyed screen.
        if (locationClient != null) {
            locationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        // The handle is cleared only if it still points at this object and the screen is really
        // finishing. A newer instance registered by onInitialization is therefore not wiped.
        if (instance == this && isFinishing()) {
            instance = null;
        }
    }

    private void getLatlng() {
        // Any earlier client is stopped and replaced, so "relocate" always starts a fresh request.
        if (locationClient != null) {
            locationClient.stop();
        }
        locationClient = new LocationClient(this);
        /**
         * 定位参数设置
         */
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setIsNeedAddress(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 设置定位模式
        // The client is asked for GPS, address details, high-accuracy mode and bd09ll coordinates;
        // the geocoder later receives these coordinates unchanged.
        option.setCoorType("bd09ll"); // 设置坐标类型
        locationClient.setLocOption(option);
        locationClient.start();
        // This placeholder is one of the two texts that the tv_location click refuses to send.
        mTvLocation.setText("定位中...");
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A null location or one of these specific location-type codes is treated as a
                // failure. The client is not stopped in that case, so a later callback can still
                // replace the failure text.
                if (bdLocation == null || bdLocation.getLocType() == 63 || bdLocation.getLocType() == 62 || bdLocation.getLocType() == 167)
                {
                    mTvLocation.setText("定位失败");
                } else {
                    longitude = bdLocation.getLongitude();
                    latitude = bdLocation.getLatitude();
                    street = bdLocation.getStreet();
                    streetNumber = bdLocation.getStreetNumber();
                    city = bdLocation.getCity();
                    // Null parts count as empty, so the fallback to getAddrStr applies when both
                    // parts are missing or empty.
                    addressStr = (street == null ? "" : street) + (streetNumber == null ? "" : streetNumber);
                    // Example: street "X Rd" with a null number gives "X Rd", while both null
                    // gives "" and switches to getAddrStr.
                    if (addressStr == null || addressStr.equals("")) {
                        addressStr = bdLocation.getAddrStr();
                    }
                    // Coordinates are saved with six decimals, so a longitude of 116.4 is stored
                    // as "116.400000".
                    PreferenceUtils.setString(SelectReceiveMealAddressActivity.this,"city",city);
                    PreferenceUtils.setString(SelectReceiveMealAddressActivity.this,"longitude","" + new DecimalFormat("0.000000").format(longitude));
                    PreferenceUtils.setString(SelectReceiveMealAddressActivity.this,"latitude",""+ new DecimalFormat("0.000000").format(latitude));
                    // Reverse geocoding is started on the UI thread; it replaces the location text
                    // once a result arrives.
                    SelectReceiveMealAddressActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getGeoCoder();
                        }
                    });
                    // After the first good fix the client stops, so each call to getLatlng yields
                    // one accepted location.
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

    //显示PopupWindow
    private void showPopupWindow() {
        WindowManager manager = getWindowManager();
        // The popup height is the screen height minus two title heights, a 3dp gap and the status
        // bar. For example, 1920 − (144 + 144 + 9) − 72 = 1551 px at a density of 3.
        int screenHeight = manager.getDefaultDisplay().getHeight();
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        // A measured height is only non-zero after layout; this runs from a click, when the title
        // has already been laid out.
        int titleHeight = crl_title.getMeasuredHeight();
        int gapHeight = ScreenUtil.dp2px(this, 3);
        // The same call both opens and closes the popup, depending on whether it is showing.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popwindow_homefragment_screen_type, null, false);
            LinearLayout llayout_popwindow_screentype = (LinearLayout) popupWindow_view.findViewById(R.id.llayout_popwindow_screentype);
            // The popup's root layout is clickable and dismisses the popup when tapped.
            llayout_popwindow_screentype.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            rcv_screen_list = (RecyclerView) popupWindow_view.findViewById(R.id.rcv_screen_list);
            rcv_screen_list.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .MATCH_PARENT);
            rcv_screen_list.setLayoutParams(lp);
            // Before the city list has loaded, the popup opens with no adapter, so the list is
            // empty.
            if (cityLists != null && cityLists.size() > 0) {
                PopupWindowCityAdapter screenListAdapter = new PopupWindowCityAdapter(this, cityLists, this);
                rcv_screen_list.setAdapter(screenListAdapter);
            }
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setContentView(popupWindow_view);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(screenHeight - (titleHeight + titleHeight + gapHeight) - statusBarHeight);
            // A transparent background drawable is set on the popup.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            // The popup drops down directly below the top title row.
            mPopupWindow.showAsDropDown(ll_top_title);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        }
    }

    @Override
    public void onPopCityOnItemClickListener(int position, String city) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mIvCityJiantou.setBackgroundResource(R.mipmap.img_jiantou_xia);
        }
        PreferenceUtils.setString(SelectReceiveMealAddressActivity.this,"city",city);
        mTvCurrentCity.setText(city);
    }
}
