/*
 * Response wrapper for the scenes list: a status code and entries that each hold an id, a name and
 * four icon strings.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /baseLabel/listAll: the scenes offered on the manager tab.
 */
public class ManagScreenBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * icon through icon3 are four independent fields with no list or index, so code that picks
         * an icon by number must map the number to a getter itself.
         */
        private String icon;
        private String icon1;
        private String icon2;
        private String icon3;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon1() {
            return icon1;
        }

        public String getIcon2() {
            return icon2;
        }

        public String getIcon3() {
            return icon3;
        }
    }
}
