/*
 * Keeps only the status code of the reply, with no message.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/sendCode.
 */
public class SendCodeBean {
    private int code;

    public int getCode() {
        return code;
    }
}
