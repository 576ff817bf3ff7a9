/*
 * Wraps a code and a DataBean holding two coupon counts and one DefaultAddressBean with contact,
 * phone, label, village, address and coordinates.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/getMyOwn: the default address and the usable coupon counts.
 */
public class SureOrderDefaultDataBean {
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
         * Plain ints, one per coupon type number. A count of 0 cannot be told apart from a reply
         * that omits the field, since both leave the default.
         */
        private int couponType1Count;
        private int couponType2Count;
        /**
         * Null when the reply has no default address, so check it before reading.
         */
        private DefaultAddressBean defaultAddress;

        public int getCouponType1Count() {
            return couponType1Count;
        }

        public int getCouponType2Count() {
            return couponType2Count;
        }

        public DefaultAddressBean getDefaultAddress() {
            return defaultAddress;
        }

        /**
         * Has the same address fields as NearbyKitchenAddressBean's InRangeListBean, but it has no
         * id and is not Serializable.
         */
        public static class DefaultAddressBean {
            private String contact;
            private String phone;
            private String label;
            private String village;
            private String address;
            private double longitude;
            private double latitude;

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
