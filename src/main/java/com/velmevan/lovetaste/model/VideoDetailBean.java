/*
 * Response model for the server's video/recipe detail, read from JSON into the nested DataBean.
 * Only the favourite flag and favourite count can be set, so a screen can change them after
 * toggling a favourite without reloading the whole detail.
 */
package com.velmevan.lovetaste.model;

/**
 * Data of /kitchenresource/load (the envelope is BaseCallModel).
 */
public class VideoDetailBean {
    /**
     * One video entry. Every field is filled from the response, and every field but favorite and
     * favoriteNum is read-only.
     */
    public static class DataBean {
        private String title;
        private String fileId;
        private String cover;
        private String tool;
        private String material;
        /**
         * Whether the current user has marked this entry as a favourite; setFavorite changes it.
         */
        private boolean favorite;
        /**
         * Count of favourites shown with the entry; setFavoriteNum changes it, for example from 12
         * to 13 after the user adds theirs.
         */
        private int favoriteNum;

        public String getTitle() {
            return title;
        }

        public String getFileId() {
            return fileId;
        }

        public String getCover() {
            return cover;
        }

        public String getTool() {
            return tool;
        }

        public String getMaterial() {
            return material;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public int getFavoriteNum() {
            return favoriteNum;
        }

        public void setFavoriteNum(int favoriteNum) {
            this.favoriteNum = favoriteNum;
        }
    }
}
