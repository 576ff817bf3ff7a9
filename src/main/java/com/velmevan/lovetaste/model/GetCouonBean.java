package com.velmevan.lovetaste.model;

/**
 * Reply of /bulter/doCouponInfo (a coupon is claimed).
 */
public class GetCouonBean {
    private int code;

    public int getCode() {
        return code;
    }
}
