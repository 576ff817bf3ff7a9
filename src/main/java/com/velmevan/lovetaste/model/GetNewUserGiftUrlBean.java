package com.velmevan.lovetaste.model;

/**
 * Reply of /newUserGift/getNewUserGiftUrl: the page to share.
 */
public class GetNewUserGiftUrlBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
