/*
 * Keeps the reply's code and a list of banners, each with an image id and a target given as a type
 * and a value.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /homePage/getBannerList.
 */
public class GetBannerListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageId;
        /**
         * targetType is an int and targetValue a string; this class leaves pairing them to the
         * reader.
         */
        private int targetType;
        private String targetValue;

        public String getImageId() {
            return imageId;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTargetValue() {
            return targetValue;
        }
    }
}
