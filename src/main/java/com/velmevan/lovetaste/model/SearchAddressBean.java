/*
 * Bundles one search hit's name, address and Baidu LatLng point. They are set once in the
 * constructor and only read afterwards, since there are no setters, so each row keeps the values
 * it was built with.
 */
package com.velmevan.lovetaste.model;

import com.baidu.mapapi.model.LatLng;

/**
 * One place found by the Baidu search on SelectReceiveMealAddressTwoActivity.
 */
public class SearchAddressBean {
    private String name;
    private String address;
    private LatLng latLng;

    public SearchAddressBean(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
