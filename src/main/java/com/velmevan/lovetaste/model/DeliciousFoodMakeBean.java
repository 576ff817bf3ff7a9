/*
 * Holds the reply's code and one DataBean with two independent lists: banners, each an image id
 * and a title, and a page of video resources. Each resource names its kitchen by kitchenId and
 * refers to its cover and its file through the strings cover and fileId.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /kitchenresource/listFoodVideoPage: banners and a page of cooking videos.
 */
public class DeliciousFoodMakeBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerInfoListBean> bannerInfoList;
        /**
         * The resources come under resourceList, and the class holds no paging figures.
         */
        private List<ResourceListBean> resourceList;

        public List<BannerInfoListBean> getBannerInfoList() {
            return bannerInfoList;
        }

        public List<ResourceListBean> getResourceList() {
            return resourceList;
        }

        public static class BannerInfoListBean {
            private String imageId;
            private String title;

            public String getImageId() {
                return imageId;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ResourceListBean {
            /**
             * id is the resource's own, kitchenId the kitchen it belongs to; both are ints, so a
             * missing one reads 0.
             */
            private int id;
            private int kitchenId;
            private String title;
            private String content;
            private String cover;
            private String fileId;
            /**
             * The only long in the reply; a missing value reads 0.
             */
            private long createTime;

            public int getId() {
                return id;
            }

            public int getKitchenId() {
                return kitchenId;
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

            public String getFileId() {
                return fileId;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
