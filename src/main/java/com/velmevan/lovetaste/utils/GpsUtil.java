package com.velmevan.lovetaste.utils;

public class GpsUtil {

    private static final double EARTH_RADIUS = 6378137; // metres

    /** Great-circle (haversine) distance in metres between two points, longitude first. */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double sinLat = Math.sin((radLat2 - radLat1) / 2);
        double sinLng = Math.sin(Math.toRadians(lng2 - lng1) / 2);
        double h = sinLat * sinLat + Math.cos(radLat1) * Math.cos(radLat2) * sinLng * sinLng;
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
