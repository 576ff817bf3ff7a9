/*
 * Wraps one page of orders: a status code and a list of ListBean rows with ids, kitchen data,
 * status, creation time, amounts and two phone numbers. Only ListBean implements Serializable, so
 * a single row can be written out, as an Intent extra for instance, while the outer class and
 * DataBean cannot.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of /orderinfo/listPage. A ListBean goes to CommentActivity as an Intent extra.
 */
public class MineOrderListBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field here is a primitive or a String, so serialization needs no other
         * Serializable types. A new field of another class type needs that class to be
         * Serializable too. No serialVersionUID is declared, so changing the fields changes the
         * computed one.
         */
        public static class ListBean implements Serializable {
            private int id;
            private int kitchenId;
            private String kitchenName;
            private String kitchenImg;
            /**
             * status is an int with no constants defined here.
             */
            private int status;
            private long createTime;
            /**
             * payAmount and expressFee are separate ints; nothing here adds them or says whether
             * payAmount already includes the fee.
             */
            private int payAmount;
            private int expressFee;
            /**
             * phone and shopPhone are distinct strings, and neither is validated here.
             */
            private String phone;
            private String shopPhone;

            public int getId() {
                return id;
            }

            public int getKitchenId() {
                return kitchenId;
            }

            public String getKitchenName() {
                return kitchenName;
            }

            public String getKitchenImg() {
                return kitchenImg;
            }

            public int getStatus() {
                return status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getPayAmount() {
                return payAmount;
            }

            public int getExpressFee() {
                return expressFee;
            }

            public String getPhone() {
                return phone;
            }

            public String getShopPhone() {
                return shopPhone;
            }
        }
    }
}
