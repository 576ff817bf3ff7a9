/*
 * Holds the data part of the coupon page. DataBean wraps a list of ListBean entries, and each
 * entry describes one user coupon: its ids, its type, its display texts, two money amounts, a gift
 * value, and start and end timestamps. The outer class has no fields of its own; only the nested
 * types carry data.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;
import java.util.List;

/**
 * Data of /usercoupon/listPage (the envelope is BaseCallModel). A ListBean travels in Intents
 * between the coupon pickers and SureOrderActivity; amounts are in fen.
 */
public class MineTicketBean {
    public static class DataBean {
        /**
         * Stays null if nothing fills it, because the field has no initializer, so check it before
         * iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field is a primitive or a String, so default Java serialization can carry a whole
         * ListBean as an Intent extra.
         */
        public static class ListBean implements Serializable {
            private int id;
            private int couponId;
            private int couponType;
            private String name;
            private String description;
            private String kitchenName;
            private int limitAmount;
            private int discountAmount;
            private int gift;
            private long startDate;
            private long endDate;

            public int getId() {
                return id;
            }

            public int getCouponId() {
                return couponId;
            }

            public int getCouponType() {
                return couponType;
            }

            public String getName() {
                return name;
            }

            /**
             * Only name and discountAmount have setters. Every other field is fixed once the bean
             * is filled, so code that edits a coupon in place can change only these two.
             */
            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public String getKitchenName() {
                return kitchenName;
            }

            public int getLimitAmount() {
                return limitAmount;
            }

            public int getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(int discountAmount) {
                this.discountAmount = discountAmount;
            }

            public int getGift() {
                return gift;
            }

            public long getStartDate() {
                return startDate;
            }

            public long getEndDate() {
                return endDate;
            }
        }
    }
}
