/*
 * Keeps only the reply's result code, which getCode returns.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /newUserGift/doGiftMoney.
 */
public class DoGiftMoneyBean {
    private int code;

    public int getCode() {
        return code;
    }
}
