// Stands in for the Baidu map SDK's status change (com.baidu.mapapi.map.MapStatusUpdate).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
