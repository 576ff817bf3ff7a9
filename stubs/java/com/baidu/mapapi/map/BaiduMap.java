// Stands in for the Baidu map SDK's map controller (com.baidu.mapapi.map.BaiduMap), part of the
// plain renderer stand-in: it keeps the last map status and every overlay added, for reading back.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<OverlayOptions> overlays = new ArrayList<>();
    private MapStatus mapStatus;

    public void setMapType(int type) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.mapStatus;
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public List<OverlayOptions> getOverlays() {
        return overlays;
    }
}
