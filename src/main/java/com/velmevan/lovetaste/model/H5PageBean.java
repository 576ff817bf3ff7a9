package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/getH5Page: the URL of the H5 page of the asked type.
 */
public class H5PageBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
