package com.velmevan.lovetaste.model;

/**
 * Reply of /useraddress/save (a new eating address).
 */
public class AddEatingAddressBean {
    private int code;

    public int getCode() {
        return code;
    }
}
