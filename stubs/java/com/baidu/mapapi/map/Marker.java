// Stands in for the Baidu map SDK's marker (com.baidu.mapapi.map.Marker); the app only declares
// a field of this type.
package com.baidu.mapapi.map;

public class Marker {
}
