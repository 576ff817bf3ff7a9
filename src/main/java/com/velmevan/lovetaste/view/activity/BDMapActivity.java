/*
 * Shows a kitchen on a Baidu map along with the user's last saved position and the distance
 * between them. onInitialization reads the kitchen's coordinates, name and address from the intent
 * and the user's coordinates from preferences, then formats the distance. It centres the map on
 * the kitchen and adds a kitchen marker, plus a user marker when a saved position exists. The two
 * location buttons recentre the map through changeMapLaglng, and the lifecycle overrides forward
 * to the MapView.
 */
package com.velmevan.lovetaste.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.velmevan.lovetaste.R;
import com.velmevan.lovetaste.app.BaseActivity;
import com.velmevan.lovetaste.utils.GpsUtil;
import com.velmevan.lovetaste.utils.PreferenceUtils;
import com.velmevan.lovetaste.view.widget.title.ColorRelativeLayout;
import com.velmevan.lovetaste.view.widget.title.ColorTextView;

/**
 * 地图
 */

public class BDMapActivity extends BaseActivity {

    @Bind(R.id.image_goback)
    ImageView imageGoback;
    @Bind(R.id.title_name)
    ColorTextView titleName;
    @Bind(R.id.bdmap)
    MapView mMapView;
    @Bind(R.id.tv_map_kitchenname)
    TextView tvMapKitchenname;
    @Bind(R.id.tv_map_address)
    TextView tvMapAddress;
    @Bind(R.id.tv_map_juli)
    TextView tvMapJuli;
    @Bind(R.id.img_laglng)
    ImageView img_laglng;
    @Bind(R.id.activity_bdmap)
    LinearLayout activityBdmap;
    @Bind(R.id.title)
    ColorRelativeLayout title;
    @Bind(R.id.rl_kitchen_locition)
    RelativeLayout rl_kitchen_locition;
    private double x;
    private double y;
    private BaiduMap mBdMap;
    private LatLng mLatLng;
    private Marker marker;

    /**
     * Built once in onInitialization and left empty when no user position is saved.
     */
    private String distance = "";
    private double latitude;
    private double longitude;
    /**
     * 0.0 stays as the marker for an unknown user position, and onViewClicked tests for it.
     */
    private double currentLongitude = 0.0;//经度
    private double currentLatitude = 0.0;//纬度


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_bdmap;
    }

    @Override
    protected void onInitialization(Bundle bundles) {

        // Missing coordinate extras default to 0.0, which puts the kitchen at latitude and
        // longitude zero.
        latitude = getIntent().getDoubleExtra("latitude", 0.00);
        longitude = getIntent().getDoubleExtra("longitude", 0.00);
        String kitchenAddress = getIntent().getStringExtra("kitchenAddress");
        String kitchenName = getIntent().getStringExtra("kitchenName");
        String village = getIntent().getStringExtra("village");

        titleName.setText("厨房地图");
        mBdMap = mMapView.getMap();
        mBdMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // 开启定位图层
        mBdMap.setMyLocationEnabled(true);


        // Saved coordinates are strings. An empty longitude means no position was stored, and the
        // latitude is parsed whenever the longitude is non-empty.
        String longi = PreferenceUtils.getString(this, "longitude", "");
        String lat = PreferenceUtils.getString(this, "latitude", "");

        if (!longi.equals("")) {
            currentLongitude = Double.parseDouble(longi);
            currentLatitude = Double.parseDouble(lat);
        }

        tvMapKitchenname.setText(kitchenName);

        tvMapAddress.setText(village+"·"+kitchenAddress);

        // GpsUtil.getDistance takes longitude before latitude for each point, and the result is
        // formatted below as metres. It is computed even when no position is saved, with the
        // second point at 0.0, 0.0, and the value is then discarded.
        double jul = GpsUtil.getDistance(longitude, latitude,
                currentLongitude, currentLatitude);// 计算厨房和用户距离


        if (longi.equals("")) {
            // 没有保存的用户位置时不显示距离
        } else if (jul > 1000) {
            // Above 1000 the value is divided into kilometres without rounding, so 2500 becomes
            // "2.5km".
            distance = distance + jul / 1000 + "km";
        } else {
            // Up to 1000 the raw double is appended, so 800 becomes "800.0 m".
            distance = distance + jul + " m";
        }

        tvMapJuli.setText(distance);


        // Centre on the kitchen first; the markers are added after the map status is set.
        changeMapLaglng(latitude, longitude);
        //厨房
        LatLng latLng = new LatLng(latitude, longitude);
        //人
        LatLng humanLatLng = new LatLng(currentLatitude, currentLongitude);


        // The kitchen marker uses img_location and is always added; the user marker below uses
        // ic_location.
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.mipmap.img_location);
        MarkerOptions option = new MarkerOptions().icon(bitmap1).position(latLng);
        mBdMap.addOverlay(option);

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_location);
        MarkerOptions option1 = new MarkerOptions().icon(bitmap).position(humanLatLng);
        // The user marker is added only with a saved position, matching the distance check above.
        if (!longi.equals("")) {
            mBdMap.addOverlay(option1);
        }
    }


    /**
     * 改变地图的位置
     */
    private void changeMapLaglng(double latitude, double longitude) {
        mLatLng = new LatLng(latitude, longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Every recentre also resets the zoom to 18, discarding any zoom the user applied.
        MapStatus mapStatus = builder.target(mLatLng).zoom(18).build();
        MapStatusUpdate newMapStatus = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mBdMap.setMapStatus(newMapStatus);

    }


    @OnClick({R.id.image_goback, R.id.img_laglng, R.id.rl_kitchen_locition})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.image_goback) {
            finish();
        } else if (view.getId() == R.id.img_laglng) {

            // A latitude of exactly 0.0 is taken as no saved position, so the tap only shows a
            // toast and the map stays where it is.
            if (currentLatitude == 0.0) {
                Toast.makeText(BDMapActivity.this, "获取失败", Toast.LENGTH_SHORT).show();
            } else {
                changeMapLaglng(currentLatitude, currentLongitude);
            }

        } else if (view.getId() == R.id.rl_kitchen_locition) {

            // Returns to the kitchen at zoom 18.
            changeMapLaglng(latitude, longitude);


        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }


    /**
     * The location layer is switched off before mMapView.onDestroy, while mBdMap still belongs to
     * a live map; super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        //关闭定位图层
        mBdMap.setMyLocationEnabled(false);
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }
}
