// Stands in for the Baidu search SDK's geocoder (com.baidu.mapapi.search.geocode.GeoCoder): a
// small working replacement over the place list in stubs/places.json. Reverse geocoding answers,
// on the main looper, with the places within 1 km of the point, nearest first.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Releases the listener: an answer still on its way reaches no one. */
    public void destroy() {
        listener = null;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final LatLng point = option.location;
        final List<PoiInfo> nearby = new ArrayList<>();
        for (PoiInfo place : PoiInfo.places()) {
            if (DistanceUtil.getDistance(point, place.location) <= 1000) {
                nearby.add(place);
            }
        }
        Collections.sort(nearby, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(point, a.location), DistanceUtil.getDistance(point, b.location));
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(nearby));
                }
            }
        });
    }
}
