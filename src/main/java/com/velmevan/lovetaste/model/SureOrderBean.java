package com.velmevan.lovetaste.model;

/**
 * Reply of /orderinfo/save (data: the new order's id) and of /userinfo/getNoReadNum
 * (data: the number of unread messages).
 */
public class SureOrderBean {
    private int code;
    private String message;
    private int data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
