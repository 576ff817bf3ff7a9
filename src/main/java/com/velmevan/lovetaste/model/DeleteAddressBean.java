/*
 * Keeps the reply's code and message, with getters only and no data part.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /useraddress/delete.
 */
public class DeleteAddressBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
