package com.velmevan.lovetaste.model;

/**
 * Reply of /fileupload/getWebRoot: data is the root URL of the served images.
 */
public class WebRootBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
