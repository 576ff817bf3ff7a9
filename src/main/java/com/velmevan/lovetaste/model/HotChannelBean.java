/*
 * Response wrapper for hot channels: a status code and a list of entries, each with a title and an
 * imageId string.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /homePage/getHotChannel.
 */
public class HotChannelBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        /**
         * imageId is kept as a plain String; this bean does not resolve it to an image.
         */
        private String imageId;

        public String getTitle() {
            return title;
        }

        public String getImageId() {
            return imageId;
        }
    }
}
