// Stands in for the Baidu map SDK's status change factory (com.baidu.mapapi.map.MapStatusUpdateFactory).
package com.baidu.mapapi.map;

public class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
