package com.velmevan.lovetaste.model;

/**
 * One praised dish of an order comment, sent in orderDetailList of /ordercomments/save.
 */
public class StatusBean {
    private int id;
    private int status;

    public StatusBean(int id, int status) {
        this.id = id;
        this.status = status;
    }
}
