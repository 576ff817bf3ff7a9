package com.velmevan.lovetaste.model;

/**
 * Data of /orderinfo/pay (the envelope is BaseCallModel): the payment channel's order string.
 */
public class OrderPayBean {
    public static class DataBean {
        private String responseStr;
        private int orderId;

        public String getResponseStr() {
            return responseStr;
        }

        public int getOrderId() {
            return orderId;
        }
    }
}
