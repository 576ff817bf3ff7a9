/*
 * Holds only the reply's code; nothing else of the reply is kept.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /device/addDevice.
 */
public class ConnectionBean {
    private int code;

    public int getCode() {
        return code;
    }
}
