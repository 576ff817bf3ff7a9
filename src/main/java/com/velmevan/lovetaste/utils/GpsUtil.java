package com.velmevan.lovetaste.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

public class GpsUtil {

    /** Distance in metres between two points, longitude first. */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        return DistanceUtil.getDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }
}
