/*
 * Holds code and a DataBean with a top image string and a page of kitchens. The kitchens sit two
 * levels down: data.list is a ListBeanR wrapper whose own list holds the entries, so a reader
 * calls getData().getList().getList(), and any of the three may be null.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /homePage/getKitchenInfoCenterList: a page of kitchens under a top image.
 */
public class GetKitchenInfoCenterListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String topImage;
        /**
         * Typed ListBeanR, not a List, because the reply nests the list inside an object.
         */
        private ListBeanR list;

        public String getTopImage() {
            return topImage;
        }

        public ListBeanR getList() {
            return list;
        }

        public static class ListBeanR {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private int id;
                private String name;
                private String address;
                private String imgUrl;
                /**
                 * One coupon name per kitchen, null when never filled.
                 */
                private String couponName;
                private double juli;
                /**
                 * aveMoney is an int while juli and score are doubles.
                 */
                private int aveMoney;
                private double score;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getAddress() {
                    return address;
                }

                public String getImgUrl() {
                    return imgUrl;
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

                public double getScore() {
                    return score;
                }
            }
        }
    }
}
