/*
 * Exposes only a status code and a message, with no data part.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userdata/saveFoodStyle.
 */
public class SetDishBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
