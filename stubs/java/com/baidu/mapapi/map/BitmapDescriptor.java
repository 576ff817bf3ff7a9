// Stands in for the Baidu map SDK's marker image (com.baidu.mapapi.map.BitmapDescriptor): the
// resource id of the image.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
