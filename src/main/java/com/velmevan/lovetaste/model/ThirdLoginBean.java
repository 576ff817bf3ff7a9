package com.velmevan.lovetaste.model;

/**
 * Reply of /userthirdpartylogin/login: data is the token.
 */
public class ThirdLoginBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
