/*
 * Pairs two phone number strings, shopPhone and expressPhone, which the constructor fills and the
 * setters can replace.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 客服电话
 */

public class PhoneBean implements Serializable {

    private String shopPhone;
    private String expressPhone;

    /**
     * Takes the shop number first and the express number second. Both are Strings, so swapping
     * them compiles silently.
     */
    public PhoneBean(String shopPhone, String expressPhone) {
        this.shopPhone = shopPhone;
        this.expressPhone = expressPhone;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getExpressPhone() {
        return expressPhone;
    }

    public void setExpressPhone(String expressPhone) {
        this.expressPhone = expressPhone;
    }
}
