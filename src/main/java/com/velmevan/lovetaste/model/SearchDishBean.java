/*
 * Models a dish search reply: a code, a message, and a DataBean whose foodList holds one
 * FoodListBean per dish. Each FoodListBean has ids, names, a price, a favourite count, a distance,
 * and a list of ResourceListBean entries that each carry a fileId string.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /search/food; price in fen, distance in metres.
 */
public class SearchDishBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FoodListBean> foodList;

        public List<FoodListBean> getFoodList() {
            return foodList;
        }

        public static class FoodListBean {
            private int id;
            private int kitchenId;
            private String name;
            private String kitchenName;
            private int price;
            private int favCount;
            /**
             * Stored as a double, so a value such as 2500.0 reads as 2.5 km.
             */
            private double distance;
            /**
             * Null when the reply has no resource entries, so callers that take an image from the
             * first element need to check for both null and empty.
             */
            private List<ResourceListBean> resourceList;

            public int getId() {
                return id;
            }

            public int getKitchenId() {
                return kitchenId;
            }

            public String getName() {
                return name;
            }

            public String getKitchenName() {
                return kitchenName;
            }

            public int getPrice() {
                return price;
            }

            public int getFavCount() {
                return favCount;
            }

            public double getDistance() {
                return distance;
            }

            public List<ResourceListBean> getResourceList() {
                return resourceList;
            }

            public static class ResourceListBean {
                private String fileId;

                public String getFileId() {
                    return fileId;
                }
            }
        }
    }
}
