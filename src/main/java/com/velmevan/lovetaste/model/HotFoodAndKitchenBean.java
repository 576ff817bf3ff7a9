/*
 * Response wrapper for the hot search words, split inside DataBean into a food keyword list and a
 * kitchen keyword list. Both element types hold only a keyword string but are separate classes, so
 * they cannot be mixed in one list.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /homePage/getHotFoodAndKitchen: the hot search words.
 */
public class HotFoodAndKitchenBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * foodList and kitchenList are independent fields, and either can be null or empty without
     * affecting the other.
     */
    public static class DataBean {
        private List<FoodListBean> foodList;
        private List<KitchenListBean> kitchenList;

        public List<FoodListBean> getFoodList() {
            return foodList;
        }

        public List<KitchenListBean> getKitchenList() {
            return kitchenList;
        }

        public static class FoodListBean {
            private String keyword;

            public String getKeyword() {
                return keyword;
            }
        }

        public static class KitchenListBean {
            private String keyword;

            public String getKeyword() {
                return keyword;
            }
        }
    }
}
