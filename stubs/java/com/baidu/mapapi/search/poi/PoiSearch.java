// Stands in for the Baidu search SDK's place search (com.baidu.mapapi.search.poi.PoiSearch): a
// small working replacement over the place list in stubs/places.json. An in-city search answers,
// on the main looper, with the places of that city whose names contain the keyword.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchInCity(PoiCitySearchOption option) {
        final List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : PoiInfo.places()) {
            if (option.city != null && place.city.contains(option.city) && place.name.contains(option.keyword)) {
                found.add(place);
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(new PoiResult(found));
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
