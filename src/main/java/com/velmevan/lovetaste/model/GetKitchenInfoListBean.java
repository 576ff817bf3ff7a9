/*
 * Holds code and a DataBean whose list is a page of kitchens, one level down rather than inside a
 * wrapper. Each entry has an id, a name, two image references, a coupon name, juli and score as
 * doubles, and aveMoney and orderNum as ints.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /homePage/getKitchenInfoList: a page of kitchens.
 */
public class GetKitchenInfoListBean {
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
         * Read as getData().getList(); both steps may return null when the reply lacks them.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String name;
            /**
             * imgUrl and kitchenUserImgId are separate image references; neither is derived from
             * the other here.
             */
            private String imgUrl;
            private String kitchenUserImgId;
            private String couponName;
            private double juli;
            private int aveMoney;
            private int orderNum;
            private double score;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getKitchenUserImgId() {
                return kitchenUserImgId;
            }

            public String getCouponName() {
                return couponName;
            }

            public double getJuli() {
                return juli;
            }

            public int getAveMoney() {
                return aveMoney;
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
