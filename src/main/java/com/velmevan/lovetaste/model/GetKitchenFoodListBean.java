/*
 * Holds code and a DataBean whose list carries kitchen entries. Each entry combines identity and
 * location strings, a coupon name, a monitorUrl, juli and score as doubles, operationStatus and an
 * order count as ints, and a list of dish items that keep only an image URL.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /homePage/getKitchenFoodList and /homePage/searchKitchenByType.
 */
public class GetKitchenFoodListBean {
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
         * Stays null, not empty, when the reply has no list; the same holds for each kitchen's
         * dish list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String name;
            private String address;
            /**
             * cityName sits beside address as its own field.
             */
            private String cityName;
            private String couponName;
            private String kitchenUserImgId;
            private String monitorUrl;
            private double juli;
            /**
             * A raw int; no meaning is attached to its values in this class.
             */
            private int operationStatus;
            private int orderNum;
            private double score;
            /**
             * Only the image URL of each dish is kept, so no dish id, name or price can be read
             * from this list.
             */
            private List<KitchenFoodDtoListBean> kitchenFoodDtoList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAddress() {
                return address;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCouponName() {
                return couponName;
            }

            public String getKitchenUserImgId() {
                return kitchenUserImgId;
            }

            public String getMonitorUrl() {
                return monitorUrl;
            }

            public double getJuli() {
                return juli;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public double getScore() {
                return score;
            }

            public List<KitchenFoodDtoListBean> getKitchenFoodDtoList() {
                return kitchenFoodDtoList;
            }

            public static class KitchenFoodDtoListBean {
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
