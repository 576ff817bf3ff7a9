package com.velmevan.lovetaste.model;

/**
 * Reply of /usercoupon/getCount: data is the number of coupons.
 */
public class MineTicketCountBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
