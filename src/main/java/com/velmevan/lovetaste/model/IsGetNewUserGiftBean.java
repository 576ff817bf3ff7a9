package com.velmevan.lovetaste.model;

/**
 * Reply of /newUserGift/isGetNewUserGift and /usercoupon/isGetPlaCoupon: a status number.
 */
public class IsGetNewUserGiftBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
