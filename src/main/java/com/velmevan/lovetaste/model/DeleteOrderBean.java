/*
 * Holds only the reply's code; the class has no message or data.
 */
package com.velmevan.lovetaste.model;

/**
 * Reply of /orderinfo/delOrder.
 */
public class DeleteOrderBean {
    private int code;

    public int getCode() {
        return code;
    }
}
