/*
 * Models a kitchen menu reply: a code plus a DataBean with three lists, which are coupons,
 * signature dishes and ordinary dishes. SpecailFoodBean extends FoodListBean and adds nothing, so
 * both dish lists have the same fields and getters. Coupon entries are the only objects here with
 * a setter, isSelect, which lets callers mark a coupon in place on the same instances they
 * received.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /bulter/food: a kitchen's menu for today (foodType 1) or tomorrow (2), with its
 * coupons; money in fen.
 */
public class TodayDishBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CouponInfoListBean> couponInfoList;
        private List<SpecailFoodBean> specailFoodList;
        private List<FoodListBean> foodList;

        public List<CouponInfoListBean> getCouponInfoList() {
            return couponInfoList;
        }

        public List<SpecailFoodBean> getSpecailFoodList() {
            return specailFoodList;
        }

        public List<FoodListBean> getFoodList() {
            return foodList;
        }

        public static class CouponInfoListBean {
            private int id;
            private int limitAmount;
            private int discountAmount;
            private long startDate;
            private long endDate;
            private String description;
            /**
             * An int, not a boolean, so the marking scheme, such as 0 and 1, is up to callers.
             * setIsSelect changes it on the instance held in the list, and every holder of that
             * instance sees the change.
             */
            private int isSelect;

            public int getId() {
                return id;
            }

            public int getLimitAmount() {
                return limitAmount;
            }

            public int getDiscountAmount() {
                return discountAmount;
            }

            public long getStartDate() {
                return startDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public String getDescription() {
                return description;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(int isSelect) {
                this.isSelect = isSelect;
            }
        }

        public static class FoodListBean {
            private int id;
            private int kitchenId;
            private String name;
            private String description;
            private int price;
            /**
             * count, availableQuantity, quantity and totalSales are four independent ints; nothing
             * here relates them or keeps one below another.
             */
            private int count;
            private int availableQuantity;
            private int quantity;
            private int totalSales;
            private int favCount;
            /**
             * An int flag kept exactly as sent; nothing here interprets it.
             */
            private int bookable;
            /**
             * Null when the reply omits images, so an image taken from index 0 needs a null and
             * empty check first.
             */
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

            public int getPrice() {
                return price;
            }

            public int getCount() {
                return count;
            }

            public int getAvailableQuantity() {
                return availableQuantity;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getTotalSales() {
                return totalSales;
            }

            public int getFavCount() {
                return favCount;
            }

            public int getBookable() {
                return bookable;
            }

            public List<ResourceListBean> getResourceList() {
                return resourceList;
            }

            /**
             * Has the same shape as SearchDishBean's ResourceListBean but is a separate class, so
             * the two cannot be used in place of each other in code.
             */
            public static class ResourceListBean {
                private String fileId;

                public String getFileId() {
                    return fileId;
                }
            }
        }

        /**
         * A signature dish; same fields as FoodListBean.
         */
        public static class SpecailFoodBean extends FoodListBean {
        }
    }
}
