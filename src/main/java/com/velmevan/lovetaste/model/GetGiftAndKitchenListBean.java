/*
 * Holds the reply's code and one DataBean with two unrelated lists, coupons and kitchens. Each
 * coupon has a name, two amounts, a gift value and start and end dates kept as longs; each kitchen
 * has display strings, a juli value, an order count and a score.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /newUserGift/getGiftAndKitchenList: the new-user coupons and recommended kitchens.
 */
public class GetGiftAndKitchenListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CouponListBean> couponList;
        /**
         * Either list stays null, not empty, when the reply does not fill it.
         */
        private List<KitchenListBean> kitchenList;

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public List<KitchenListBean> getKitchenList() {
            return kitchenList;
        }

        public static class CouponListBean {
            private String name;
            /**
             * Both amounts are ints, so they arrive as whole numbers.
             */
            private int limitAmount;
            private int discountAmount;
            /**
             * gift is an int, not a boolean; this class gives no meaning to its values.
             */
            private int gift;
            /**
             * Longs, so large time values fit; a missing date reads 0.
             */
            private long startDate;
            private long endDate;

            public String getName() {
                return name;
            }

            public int getLimitAmount() {
                return limitAmount;
            }

            public int getDiscountAmount() {
                return discountAmount;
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

        public static class KitchenListBean {
            private String name;
            private String address;
            /**
             * Two image references, imgUrl and kitchenUserImgId, both plain strings.
             */
            private String imgUrl;
            private String kitchenUserImgId;
            /**
             * juli and score are doubles while orderNum is an int, so only the first two carry
             * fractions.
             */
            private double juli;
            private int orderNum;
            private double score;

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getKitchenUserImgId() {
                return kitchenUserImgId;
            }

            public double getJuli() {
                return juli;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public double getScore() {
                return score;
            }
        }
    }
}
