/*
 * Holds code, message and a DataBean whose list carries the address entries, each with an id,
 * contact and phone, a label, village and street address, and a coordinate pair.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /useraddress/listPage: a page of the user's eating addresses.
 */
public class EatingAddressBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null, not empty, when the reply carries no list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String contact;
            private String phone;
            /**
             * label is a free String, not a fixed set of values.
             */
            private String label;
            private String village;
            private String address;
            /**
             * Doubles, longitude before latitude; a missing pair reads 0.0, 0.0.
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
    }
}
