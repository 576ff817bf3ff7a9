/*
 * Holds the theme-page payload as nested read-only types. DataBean groups a share link, one
 * ThemeInfoBean with the theme's description and top image, and a list of ThemeInfoListBean rows,
 * one per kitchen. The outer class has no fields of its own, so the data sits in DataBean and its
 * two nested types. No setters or constructors exist, so this code never assigns any of these
 * fields.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Holds the data of /themeinfo/listThemeByType: a theme and a page of its kitchens.
 */
public class HomeOriginalityAndPopularBean {
    /**
     * Object fields start as null and nothing here gives them defaults, so callers must null-check
     * the theme info and the kitchen list before using them.
     */
    public static class DataBean {
        private String shareLink;
        private ThemeInfoBean themeInfo;
        private List<ThemeInfoListBean> themeInfoList;

        public String getShareLink() {
            return shareLink;
        }

        public ThemeInfoBean getThemeInfo() {
            return themeInfo;
        }

        public List<ThemeInfoListBean> getThemeInfoList() {
            return themeInfoList;
        }

        public static class ThemeInfoBean {
            private String description;
            private String topImage;

            public String getDescription() {
                return description;
            }

            public String getTopImage() {
                return topImage;
            }
        }

        public static class ThemeInfoListBean {
            /**
             * kitchenId is a primitive int, so unlike the String fields it can never be null and
             * reads 0 when unset.
             */
            private int kitchenId;
            private String kitchenName;
            private String kitchenDesc;
            private String kitchenImage;
            private String kitchenHeadImg;
            private String address;
            /**
             * recommendFoods is a single String, not a list; nothing here splits it into separate
             * items.
             */
            private String recommendFoods;

            public int getKitchenId() {
                return kitchenId;
            }

            public String getKitchenName() {
                return kitchenName;
            }

            public String getKitchenDesc() {
                return kitchenDesc;
            }

            public String getKitchenImage() {
                return kitchenImage;
            }

            public String getKitchenHeadImg() {
                return kitchenHeadImg;
            }

            public String getAddress() {
                return address;
            }

            public String getRecommendFoods() {
                return recommendFoods;
            }
        }
    }
}
