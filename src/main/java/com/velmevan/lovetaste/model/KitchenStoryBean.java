/*
 * Holds a kitchen's story media as two independent lists inside DataBean: images referred to only
 * by fileId, and videos with an id, title, content and cover. Either list may be null or empty on
 * its own.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /kitchenresource/listStoryVideoPage: a kitchen's story images and videos.
 */
public class KitchenStoryBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ImageListBean> imageList;
        private List<VideoListBean> videoList;

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public static class ImageListBean {
            private String fileId;

            public String getFileId() {
                return fileId;
            }
        }

        /**
         * This class has the same simple name as KitchenMsgBean's VideoListBean but is a different
         * type that adds title and content, so code using both needs qualified names.
         */
        public static class VideoListBean {
            private int id;
            private String title;
            private String content;
            private String cover;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
