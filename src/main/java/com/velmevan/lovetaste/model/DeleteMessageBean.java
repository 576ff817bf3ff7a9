/*
 * Keeps only the code and the message of the reply, each readable through a getter.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /messagerecord/delete.
 */
public class DeleteMessageBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
