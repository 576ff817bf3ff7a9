/*
 * Keeps only a status code and a message from the reply; it has no data part.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/saveUserInfo.
 */
public class PersonMsgBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
