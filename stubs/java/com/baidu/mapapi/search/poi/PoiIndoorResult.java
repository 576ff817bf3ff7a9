// Stands in for the Baidu search SDK's indoor place result (com.baidu.mapapi.search.poi.PoiIndoorResult);
// the stand-in search never sends one.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
