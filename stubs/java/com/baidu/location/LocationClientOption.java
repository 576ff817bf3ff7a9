// Stands in for the Baidu location SDK's options (com.baidu.location.LocationClientOption); the
// plain stand-in device reports the same fix whatever is asked, so the options are not kept.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public void setOpenGps(boolean open) {
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setPriority(int priority) {
    }

    public void setCoorType(String type) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setLocationMode(LocationMode mode) {
    }
}
