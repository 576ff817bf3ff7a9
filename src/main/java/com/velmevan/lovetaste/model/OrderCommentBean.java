/*
 * Keeps only a status code and a message; the bean has no field for anything else.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /ordercomments/save.
 */
public class OrderCommentBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
