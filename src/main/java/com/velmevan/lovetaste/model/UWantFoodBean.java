/*
 * Wraps a code and a DataBean whose list holds one ListBean per suggested dish. Each entry has
 * food and kitchen ids, a name, an image, a kitchen text, a price, like and order counts, and a
 * hot flag.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /homePage/getWantFoodList: dishes suggested to the user; price in fen.
 */
public class UWantFoodBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int foodId;
            private int kitchenId;
            private String name;
            private String img;
            private String kitchenDes;
            /**
             * Kept as an int so sums stay exact; 2880 divided by 100 gives 28.80 yuan, but only
             * for display.
             */
            private int price;
            private int likeNum;
            private int orderNum;
            /**
             * An int flag stored as sent; nothing here turns it into a boolean.
             */
            private int isHot;

            public int getFoodId() {
                return foodId;
            }

            public int getKitchenId() {
                return kitchenId;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getKitchenDes() {
                return kitchenDes;
            }

            public int getPrice() {
                return price;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public int getIsHot() {
                return isHot;
            }
        }
    }
}
