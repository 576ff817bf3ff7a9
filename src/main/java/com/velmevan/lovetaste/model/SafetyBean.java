/*
 * Keeps only the status code of the reply.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /platform/promise.
 */
public class SafetyBean {
    private int code;

    public int getCode() {
        return code;
    }
}
