package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/agreement: data is the agreement as HTML.
 */
public class UserRuleBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
