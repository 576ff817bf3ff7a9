/*
 * Models one order's full reply: a code plus a DataBean with the order's ids, kitchen and contact
 * details, delivery texts, two timestamps, the paid amount and fees, rice price and count, paging
 * numbers, and three lists. DetailListBean rows describe the ordered dishes, LogListBean rows form
 * the status log, and UserCouponListBean rows are the coupons used. UserCouponListBean is declared
 * directly under OrderDetailBean rather than inside DataBean, so it is referenced as
 * OrderDetailBean.UserCouponListBean even though only DataBean's list uses it.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /orderinfo/load: one order with its dishes, coupons and status log; money in fen.
 */
public class OrderDetailBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String orderNo;
        private int kitchenId;
        private String kitchenName;
        private String kitchenImg;
        private String shopPhone;
        private String expressPhone;
        private String contact;
        private String phone;
        private String village;
        private String address;
        private String postscript;
        private long mealTime;
        private long createTime;
        /**
         * payAmount is stored separately from the fees. Nothing here adds them up or checks that
         * they agree, so any total shown has to be computed by the caller.
         */
        private int payAmount;
        private int expressFee;
        private int tablewareFee;
        /**
         * Price and count are kept apart; if a caller multiplies them, ricePrice 200 with riceNum
         * 3 gives 600 fen, which is 6.00 yuan.
         */
        private int ricePrice;
        private int riceNum;
        /**
         * Paging fields appear both on the order and on each dish row, and nothing in this class
         * reads them.
         */
        private int pageSize;
        private int pageNum;
        /**
         * Each of the three lists is null when the reply omits it.
         */
        private List<DetailListBean> detailList;
        private List<UserCouponListBean> userCouponList;
        private List<LogListBean> logList;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getKitchenId() {
            return kitchenId;
        }

        public String getKitchenName() {
            return kitchenName;
        }

        public String getKitchenImg() {
            return kitchenImg;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getExpressPhone() {
            return expressPhone;
        }

        public String getContact() {
            return contact;
        }

        public String getPhone() {
            return phone;
        }

        public String getVillage() {
            return village;
        }

        public String getAddress() {
            return address;
        }

        public String getPostscript() {
            return postscript;
        }

        public long getMealTime() {
            return mealTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public int getExpressFee() {
            return expressFee;
        }

        public int getTablewareFee() {
            return tablewareFee;
        }

        public int getRicePrice() {
            return ricePrice;
        }

        public int getRiceNum() {
            return riceNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public List<UserCouponListBean> getUserCouponList() {
            return userCouponList;
        }

        public List<LogListBean> getLogList() {
            return logList;
        }

        public static class DetailListBean {
            private int id;
            private int orderId;
            private int kitchenId;
            private int foodId;
            private int foodType;
            private int foodPrice;
            private int price;
            private int foodNum;
            private int status;
            private long createTime;
            private int pageSize;
            private int pageNum;
            private String foodName;
            private String foodImg;
            private String remark;

            /**
             * Takes all fifteen fields by position. Many neighbouring parameters share the type
             * int, so swapping two of them, such as foodPrice and price, still compiles but stores
             * wrong values. Declaring this constructor removes the implicit no-argument one.
             */
            public DetailListBean(int id, int orderId, int kitchenId, int foodId, int foodType,
                    int foodPrice, int price, int foodNum, int status, long createTime,
                    int pageSize, int pageNum, String foodName, String foodImg, String remark) {
                this.id = id;
                this.orderId = orderId;
                this.kitchenId = kitchenId;
                this.foodId = foodId;
                this.foodType = foodType;
                this.foodPrice = foodPrice;
                this.price = price;
                this.foodNum = foodNum;
                this.status = status;
                this.createTime = createTime;
                this.pageSize = pageSize;
                this.pageNum = pageNum;
                this.foodName = foodName;
                this.foodImg = foodImg;
                this.remark = remark;
            }

            /**
             * Only four of the fifteen fields have getters; orderId, price, status and the others
             * are stored but cannot be read from outside.
             */
            public int getId() {
                return id;
            }

            /**
             * foodPrice and foodNum are stored separately, and the bean computes nothing from
             * them.
             */
            public int getFoodPrice() {
                return foodPrice;
            }

            public int getFoodNum() {
                return foodNum;
            }

            public String getFoodName() {
                return foodName;
            }
        }

        /**
         * Has no constructor or setters, so title, content and createTime keep whatever values
         * were set when the reply was read.
         */
        public static class LogListBean {
            private String title;
            private String content;
            private long createTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }

    /**
     * Holds only a type and an amount per coupon, with no id, so two coupons with the same type
     * and amount cannot be told apart here.
     */
    public static class UserCouponListBean {
        private int couponType;
        private int discountAmount;

        public int getCouponType() {
            return couponType;
        }

        public int getDiscountAmount() {
            return discountAmount;
        }
    }
}
