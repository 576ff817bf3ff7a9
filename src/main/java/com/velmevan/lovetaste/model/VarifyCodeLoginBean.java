package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/loginCode and /userinfo/upMobile: data is the token.
 */
public class VarifyCodeLoginBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
