/*
 * Response wrapper for the home districts: a status code and a list of id and name pairs, exposed
 * read-only through getters.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /userinfo/listBaseDistrict: the home districts to choose from (SettingActivity).
 */
public class HomeTownBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each entry pairs an int id with a name string; there are no setters.
     */
    public static class DataBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
