// Stands in for the Baidu search SDK's place (com.baidu.mapapi.search.core.PoiInfo). places()
// is the stand-in's place list, read once from stubs/places.json under the working directory
// (the project root, for the tests and the start command).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;

    private static List<PoiInfo> places;

    public static synchronized List<PoiInfo> places() {
        if (places == null) {
            try (Reader in = new InputStreamReader(new FileInputStream("stubs/places.json"), "UTF-8")) {
                places = new Gson().fromJson(in, new TypeToken<List<PoiInfo>>() {
                }.getType());
            } catch (IOException e) {
                places = new ArrayList<>();
            }
        }
        return places;
    }
}
