package com.velmevan.lovetaste.model;

/**
 * Reply of /newUserGift/getGiftMoney: the gift money in cents.
 */
public class GetGiftMoneyBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
