/*
 * Immutable record of one searched address: its text plus a latitude and longitude, all set once
 * by the constructor and read only through getters.
 */
package com.velmevan.lovetaste.model;

/**
 * A searched address kept by HistoryAddressDao.
 */
public class HistoryAddressBean {
    private String content;
    private double latitude;
    private double longitude;

    /**
     * The coordinates are stored as given, with no range check, and latitude comes before
     * longitude in the argument order.
     */
    public HistoryAddressBean(String content, double latitude, double longitude) {
        this.content = content;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getContent() {
        return content;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
