/*
 * Describes one dish in the nested DataBean: identity, pricing and stock figures, favourite state
 * and a list of resource files. The outer class declares no members of its own, so all dish data
 * lives in DataBean. Only favCount and myFav have setters; every other field is read-only once
 * filled.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Holds the data of /kitchenfood/load (a dish).
 */
public class DishDetailBean {
    public static class DataBean {
        private int id;
        private int kitchenId;
        private String name;
        private String description;
        private String typeName;
        private int price;
        private int availableQuantity;
        private int totalSales;
        private int favCount;
        private boolean myFav;
        private int bookable;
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

        public String getDescription() {
            return description;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getPrice() {
            return price;
        }

        public int getAvailableQuantity() {
            return availableQuantity;
        }

        public int getTotalSales() {
            return totalSales;
        }

        public int getFavCount() {
            return favCount;
        }

        /**
         * Together with setMyFav, lets the favourite state change in place, e.g. favCount 5 and
         * myFav false become 6 and true without a new reply.
         */
        public void setFavCount(int favCount) {
            this.favCount = favCount;
        }

        public boolean isMyFav() {
            return myFav;
        }

        public void setMyFav(boolean myFav) {
            this.myFav = myFav;
        }

        public int getBookable() {
            return bookable;
        }

        public List<ResourceListBean> getResourceList() {
            return resourceList;
        }

        /**
         * Each resource carries only a fileId string.
         */
        public static class ResourceListBean {
            private String fileId;

            public String getFileId() {
                return fileId;
            }
        }
    }
}
