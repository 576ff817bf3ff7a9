// Stands in for the Baidu map SDK's marker description (com.baidu.mapapi.map.MarkerOptions): an
// icon at a position.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    public BitmapDescriptor icon;
    public LatLng position;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
