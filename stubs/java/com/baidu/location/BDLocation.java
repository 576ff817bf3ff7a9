// Stands in for the Baidu location SDK's fix (com.baidu.location.BDLocation): a plain stand-in
// for a device; LocationClient fills it from its settings.
package com.baidu.location;

public class BDLocation {
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeServerError = 167;

    private final double latitude;
    private final double longitude;
    private final String city;
    private final String addrStr;

    BDLocation(double latitude, double longitude, String city, String addrStr) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.addrStr = addrStr;
    }

    /** 61: a GPS fix. */
    public int getLocType() {
        return 61;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    /** The device reports no street parts, so callers fall back to getAddrStr(). */
    public String getStreet() {
        return "";
    }

    public String getStreetNumber() {
        return "";
    }

    public String getAddrStr() {
        return addrStr;
    }
}
