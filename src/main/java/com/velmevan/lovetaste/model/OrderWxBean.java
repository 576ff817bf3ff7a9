/*
 * Holds the data object of a WeChat payment reply: five strings, each exposed through a getter.
 * There is no code field, so the reply's status cannot be read from this bean.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /orderinfo/pay for WeChat: the parameters of the WeChat pay request.
 */
public class OrderWxBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String prepayid;
        private String noncestr;
        /**
         * A String, not a number, so it is passed on as text without parsing.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
