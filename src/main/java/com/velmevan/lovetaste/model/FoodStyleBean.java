/*
 * Holds code, message and a list of label items, each an id and a name. Items are Serializable and
 * can be built with the two-value constructor as well as read from a reply; the outer class itself
 * is not Serializable.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /homePage/listBaseLabel: the cuisine labels.
 */
public class FoodStyleBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private String name;

        public DataBean(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
