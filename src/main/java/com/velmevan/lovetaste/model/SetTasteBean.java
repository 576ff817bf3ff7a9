/*
 * Keeps a status code and a message; there is no data field.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userdata/saveFoodTaste.
 */
public class SetTasteBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
