/*
 * Wraps a status code and a DataBean whose list holds one ListBean per kitchen, each with the
 * kitchen's id, its names, two image strings and a distance.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /housekeeper/getOftenKitchen: kitchens the user often orders from; juli is in metres.
 */
public class OftenKitchenBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no list field.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int kitchenId;
            private String kitchenName;
            private String kitchenUserName;
            private String headImg;
            private String kitchenImg;
            /**
             * Stored as a double, so fractions of a metre survive; for example, 1234.5 is 1.2345
             * km.
             */
            private double juli;

            public int getKitchenId() {
                return kitchenId;
            }

            public String getKitchenName() {
                return kitchenName;
            }

            public String getKitchenUserName() {
                return kitchenUserName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getKitchenImg() {
                return kitchenImg;
            }

            public double getJuli() {
                return juli;
            }
        }
    }
}
