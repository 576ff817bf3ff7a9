/*
 * Immutable carrier of a picked address: longitude, latitude and display text, set once in the
 * constructor and only read afterwards.
 */
package com.velmevan.lovetaste.utils.eventbus;

/**
 * The eating address chosen for the home page, coordinates as Strings.
 */
public class HomeAddressEvent {
    private final String longitude;
    private final String latitude;
    private final String address;

    /**
     * Longitude comes first; swapped coordinates still compile, since all three are Strings.
     */
    public HomeAddressEvent(String longitude, String latitude, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getAddress() {
        return address;
    }
}
