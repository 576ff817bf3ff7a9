/*
 * Holds one kitchen coupon as seven int values: two ids, two amounts, a kitchen id, a coupon type
 * and a used amount. The values are set together by the constructor and can be changed later
 * through the setters. Implementing Serializable works here because every field is a primitive
 * int.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 厨房代金券
 */

public class CookTicketBean implements Serializable {

    private int id;
    private int couponId;
    private int limitAmount;
    private int discountAmount;
    private int kitchenId;
    private int couponType;
    private int useAmount;

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(int useAmount) {
        this.useAmount = useAmount;
    }

    public int getKitchenId() {
        return kitchenId;
    }

    public void setKitchenId(int kitchenId) {
        this.kitchenId = kitchenId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(int limitAmount) {
        this.limitAmount = limitAmount;
    }

    public int getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(int discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * This is the only constructor, so every instance starts with all seven values. The ints are
     * positional in the order id, couponId, limitAmount, discountAmount, kitchenId, couponType,
     * useAmount, so a call with two swapped still compiles.
     */
    public CookTicketBean(int id,int couponId, int limitAmount, int discountAmount,int kitchenId,int couponType,int useAmount) {
        this.id=id;
        this.couponId=couponId;
        this.limitAmount = limitAmount;
        this.discountAmount = discountAmount;
        this.kitchenId=kitchenId;
        this.couponType=couponType;
        this.useAmount=useAmount;
    }
}
