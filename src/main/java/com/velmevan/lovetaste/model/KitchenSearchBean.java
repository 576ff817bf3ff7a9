/*
 * Wraps a kitchen search result: a status code and a DataBean whose list holds one KitchenListBean
 * per kitchen. Each row has an id, a name, a head image, a coupon name, a distance, a rise price
 * and a theme flag.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /search/kitchen.
 */
public class KitchenSearchBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<KitchenListBean> kitchenList;

        public List<KitchenListBean> getKitchenList() {
            return kitchenList;
        }

        public static class KitchenListBean {
            private int id;
            private String name;
            private String kitchenUserHeadImage;
            /**
             * couponName is a String with no default, so it may be null.
             */
            private String couponName;
            /**
             * distance is a double and risePrice an int; this class fixes neither unit.
             */
            private double distance;
            private int risePrice;
            /**
             * themeKitchen is a primitive boolean read through isThemeKitchen(), and it reads
             * false when unset.
             */
            private boolean themeKitchen;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getKitchenUserHeadImage() {
                return kitchenUserHeadImage;
            }

            public String getCouponName() {
                return couponName;
            }

            public double getDistance() {
                return distance;
            }

            public int getRisePrice() {
                return risePrice;
            }

            public boolean isThemeKitchen() {
                return themeKitchen;
            }
        }
    }
}
