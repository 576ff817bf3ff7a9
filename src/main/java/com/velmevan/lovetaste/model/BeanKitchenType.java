/*
 * Keeps the reply's code and message plus a DataBean whose one int, kitchenUser, carries the
 * answer.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /kitcheninfo/loadStrator: whether a kitchen is a promoted one.
 */
public class BeanKitchenType {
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
         * An int rather than a boolean; its values are not interpreted here.
         */
        private int kitchenUser;

        public int getKitchenUser() {
            return kitchenUser;
        }
    }
}
