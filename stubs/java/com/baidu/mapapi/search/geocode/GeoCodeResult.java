// Stands in for the Baidu search SDK's geocoding result (com.baidu.mapapi.search.geocode.GeoCodeResult);
// the app never geocodes forward.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
