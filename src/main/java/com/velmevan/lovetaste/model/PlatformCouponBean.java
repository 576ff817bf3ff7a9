/*
 * Wraps a status code, a message and a list of DataBean coupons, each with an id, a name, two
 * money amounts, and start and end timestamps.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /usercoupon/getPlatformCoupon: platform coupons the user can claim; amounts in fen.
 */
public class PlatformCouponBean {
    private int code;
    private String message;
    /**
     * data is a list itself rather than a wrapper object, so callers iterate getData() directly;
     * it is null when the reply lacks it.
     */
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

    public static class DataBean {
        private int id;
        private String name;
        private int limitAmount;
        private int discountAmount;
        private long startDate;
        private long endDate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getLimitAmount() {
            return limitAmount;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getEndDate() {
            return endDate;
        }
    }
}
