/*
 * Exposes a status code, a message and the data string; data stays null if the reply carries none.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/loginPassword: data is the token.
 */
public class PasswordLoginBean {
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
