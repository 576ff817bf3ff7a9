/*
 * Models one loaded kitchen as a tree of nested types. DataBean holds a KitchenInfoBean plus
 * delivery, image and video lists, and KitchenInfoBean holds a list of SameListBean entries, each
 * with its own resource list. The outer class has no fields and is not Serializable, so DataBean
 * is the root that carries data. Every nested type implements Serializable so the whole tree can
 * be written out in one go. Only favCount and myFav can change after loading.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the data of /kitcheninfo/load (a kitchen).
 */
public class KitchenMsgBean {
    /**
     * Java serialization walks every reachable field, so each nested type must stay Serializable.
     * A new field of a non-serializable type makes writing a DataBean throw
     * NotSerializableException. The List fields are declared as an interface, so the concrete list
     * objects must be serializable too.
     */
    public static class DataBean implements Serializable {
        private KitchenInfoBean kitchenInfo;
        private List<DeliveryListBean> deliveryList;
        private List<ImageListBean> imageList;
        private List<VideoListBean> videoList;

        public KitchenInfoBean getKitchenInfo() {
            return kitchenInfo;
        }

        public List<DeliveryListBean> getDeliveryList() {
            return deliveryList;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        /**
         * No serialVersionUID is declared here or in the other nested types, so the runtime
         * derives one from each class's shape. Adding, removing or retyping a field changes it,
         * and data written before the change will not read back.
         */
        public static class KitchenInfoBean implements Serializable {
            private int id;
            private String name;
            private String kitchenUserName;
            private String kitchenUserHeadImage;
            private String kitchenUserHometown;
            private String firstPhone;
            private String village;
            private String address;
            /**
             * Longitude is declared before latitude here, while HistoryAddressBean takes latitude
             * first, so copying a position between the two needs care with argument order.
             */
            private double longitude;
            private double latitude;
            /**
             * Opening and closing times are kept as raw strings; nothing here parses or compares
             * them.
             */
            private String open;
            private String close;
            private String broadcast;
            private String foodie;
            private String interest;
            private String monitorUrl;
            private long createTime;
            /**
             * score is a double while the other counters are ints, so it can hold a fraction such
             * as 4.5.
             */
            private double score;
            private int monthSale;
            private int goodComment;
            private int favCount;
            private boolean myFav;
            /**
             * The three operation statuses are plain ints with no constants defined here, so this
             * class gives their values no meaning.
             */
            private int operationStatus;
            private int todayOperationStatus;
            private int tomorrowOperationStatus;
            private int fullOfDelivery;
            private int deliveryDistance;
            /**
             * Here risePrice is an int, but SameListBean.risePrice is a String, so moving a value
             * between the two needs a conversion.
             */
            private int risePrice;
            private int tablewareFee;
            /**
             * The three auth fields are ints rather than booleans, and no value range is enforced.
             */
            private int authRealName;
            private int authHealth;
            private int authFieldVisit;
            private List<SameListBean> sameList;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getKitchenUserName() {
                return kitchenUserName;
            }

            public String getKitchenUserHeadImage() {
                return kitchenUserHeadImage;
            }

            public String getKitchenUserHometown() {
                return kitchenUserHometown;
            }

            public String getFirstPhone() {
                return firstPhone;
            }

            public String getVillage() {
                return village;
            }

            public String getAddress() {
                return address;
            }

            public double getLongitude() {
                return longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public String getOpen() {
                return open;
            }

            public String getClose() {
                return close;
            }

            public String getBroadcast() {
                return broadcast;
            }

            public String getFoodie() {
                return foodie;
            }

            public String getInterest() {
                return interest;
            }

            public String getMonitorUrl() {
                return monitorUrl;
            }

            public long getCreateTime() {
                return createTime;
            }

            public double getScore() {
                return score;
            }

            public int getMonthSale() {
                return monthSale;
            }

            public int getGoodComment() {
                return goodComment;
            }

            public int getFavCount() {
                return favCount;
            }

            /**
             * setFavCount and setMyFav are the only setters in the tree, and they are independent.
             * Marking a kitchen as a favourite does not change the count, so a caller that flips
             * myFav from false to true must also raise favCount itself, for example from 12 to 13.
             */
            public void setFavCount(int favCount) {
                this.favCount = favCount;
            }

            public boolean isMyFav() {
                return myFav;
            }

            /**
             * myFav is a primitive boolean, so it reads false when unset and is never null.
             */
            public void setMyFav(boolean myFav) {
                this.myFav = myFav;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public int getTodayOperationStatus() {
                return todayOperationStatus;
            }

            public int getTomorrowOperationStatus() {
                return tomorrowOperationStatus;
            }

            public int getFullOfDelivery() {
                return fullOfDelivery;
            }

            public int getDeliveryDistance() {
                return deliveryDistance;
            }

            public int getRisePrice() {
                return risePrice;
            }

            public int getTablewareFee() {
                return tablewareFee;
            }

            public int getAuthRealName() {
                return authRealName;
            }

            public int getAuthHealth() {
                return authHealth;
            }

            public int getAuthFieldVisit() {
                return authFieldVisit;
            }

            public List<SameListBean> getSameList() {
                return sameList;
            }

            /**
             * Each entry has its own id and a kitchenId of its own; nothing here checks that this
             * kitchenId matches the enclosing KitchenInfoBean's id.
             */
            public static class SameListBean implements Serializable {
                private int id;
                private int kitchenId;
                private String name;
                /**
                 * price is an int and holds whole numbers only; its unit is not fixed by this
                 * class.
                 */
                private int price;
                private String risePrice;
                private int totalSales;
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

                public int getPrice() {
                    return price;
                }

                public String getRisePrice() {
                    return risePrice;
                }

                public int getTotalSales() {
                    return totalSales;
                }

                public List<ResourceListBean> getResourceList() {
                    return resourceList;
                }

                /**
                 * Resources, like ImageListBean entries, are referred to only by a fileId string;
                 * nothing here turns it into a file or URL.
                 */
                public static class ResourceListBean implements Serializable {
                    private String fileId;

                    public String getFileId() {
                        return fileId;
                    }
                }
            }
        }

        public static class DeliveryListBean implements Serializable {
            /**
             * deliveryForm is an int code with no constants defined here.
             */
            private int deliveryForm;

            public int getDeliveryForm() {
                return deliveryForm;
            }
        }

        public static class ImageListBean implements Serializable {
            private String fileId;

            public String getFileId() {
                return fileId;
            }
        }

        /**
         * Videos here carry only an id and a cover; unlike KitchenStoryBean's VideoListBean, they
         * have no title or content.
         */
        public static class VideoListBean implements Serializable {
            private int id;
            private String cover;

            public int getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
