/*
 * Holds only a list of cities, each reduced to its name; unlike most replies here it keeps no
 * code.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /address/getCityList.
 */
public class GetCityListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
