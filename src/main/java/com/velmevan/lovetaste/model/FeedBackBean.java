/*
 * Keeps only the complaint reply's result code, read through getCode.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/saveComplaint.
 */
public class FeedBackBean {
    private int code;

    public int getCode() {
        return code;
    }
}
