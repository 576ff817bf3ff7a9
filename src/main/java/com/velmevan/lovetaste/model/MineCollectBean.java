/*
 * Wraps one page of the user's favourites: a status code and a list of rows that mix kitchen, food
 * and video fields in one flat ListBean. No field records which kind a row is, so a reader must
 * already know which kind of list it asked for. Fields that a row does not carry stay null or
 * zero.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /userfavorite/listPage. One row type serves kitchens, dishes and videos; objectId is
 * the collected kitchen, dish or video.
 */
public class MineCollectBean {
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
            /**
             * objectId identifies the collected item itself; kitchenId is a separate field and is
             * not derived from it.
             */
            private int objectId;
            private int kitchenId;
            private String kitchenName;
            private String img;
            private int num;
            private String foodName;
            /**
             * price and juli are ints and hold whole numbers only; their units are not fixed here.
             */
            private int price;
            private int juli;
            /**
             * fanpiao is a String and isHot is an int, not a boolean; this class defines no values
             * for either.
             */
            private String fanpiao;
            private int isHot;
            /**
             * The video fields sit in the same row type as the kitchen and food fields, so they
             * read null on rows where nothing assigned them.
             */
            private String videoName;
            private String videoDetail;

            public int getObjectId() {
                return objectId;
            }

            public int getKitchenId() {
                return kitchenId;
            }

            public String getKitchenName() {
                return kitchenName;
            }

            public String getImg() {
                return img;
            }

            public int getNum() {
                return num;
            }

            public String getFoodName() {
                return foodName;
            }

            public int getPrice() {
                return price;
            }

            public int getJuli() {
                return juli;
            }

            public String getFanpiao() {
                return fanpiao;
            }

            public int getIsHot() {
                return isHot;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoDetail() {
                return videoDetail;
            }
        }
    }
}
