/*
 * Carries the reply that splits the user's saved addresses into inRangeList and outRangeList,
 * beside a status code. OutRangeListBean extends InRangeListBean and adds nothing. Entries in both
 * lists therefore have identical fields and getters, and an out-of-range address is also an
 * InRangeListBean and Serializable.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /kitcheninfo/getNearAddress: the user's addresses in and out of the kitchen's
 * delivery range. An InRangeListBean goes back to SureOrderActivity as an Intent extra.
 */
public class NearbyKitchenAddressBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list stays null when the reply lacks it, so for callers an empty list and a
         * missing one are different cases.
         */
        private List<InRangeListBean> inRangeList;
        private List<OutRangeListBean> outRangeList;

        public List<InRangeListBean> getInRangeList() {
            return inRangeList;
        }

        public List<OutRangeListBean> getOutRangeList() {
            return outRangeList;
        }

        public static class InRangeListBean implements Serializable {
            private int id;
            private String contact;
            private String phone;
            private String label;
            private String village;
            private String address;
            /**
             * Coordinates are doubles held exactly as the reply sends them; nothing here checks
             * their range.
             */
            private double longitude;
            private double latitude;

            public int getId() {
                return id;
            }

            public String getContact() {
                return contact;
            }

            public String getPhone() {
                return phone;
            }

            public String getLabel() {
                return label;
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
        }

        /**
         * An address outside the range; same fields.
         */
        public static class OutRangeListBean extends InRangeListBean {
        }
    }
}
