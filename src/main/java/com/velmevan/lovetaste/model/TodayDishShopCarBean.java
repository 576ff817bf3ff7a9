/*
 * Holds one food entry for a cart: a name plus six ints for kitchen id, food id, price, surplus,
 * count and the isTodayOrTomorrow value. An instance is built either empty and filled through the
 * setters, or all at once through the full constructor.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;

public class TodayDishShopCarBean implements Serializable {
    private String foodName;
    private int kitchenId;
    private int foodId;
    private int foodPrice;
    private int surplus;
    private int nums;
    private int isTodayOrTomorrow;

    /**
     * Leaves foodName null and every int field at 0 until the setters run.
     */
    public TodayDishShopCarBean() {

    }

    /**
     * The arguments follow field order. Six of them are ints, so a misordered call still compiles,
     * for example nums passed where surplus belongs.
     */
    public TodayDishShopCarBean(String foodName, int kitchenId, int foodId,int foodPrice,int surplus,int nums,int isTodayOrTomorrow) {
        this.foodName = foodName;
        this.kitchenId = kitchenId;
        this.foodId = foodId;
        this.foodPrice = foodPrice;
        this.surplus = surplus;
        this.nums = nums;
        this.isTodayOrTomorrow = isTodayOrTomorrow;
    }

    public int getIsTodayOrTomorrow() {
        return isTodayOrTomorrow;
    }

    public void setIsTodayOrTomorrow(int isTodayOrTomorrow) {
        this.isTodayOrTomorrow = isTodayOrTomorrow;
    }

    public void setKitchenId(int kitchenId) {
        this.kitchenId = kitchenId;
    }

    public int getFoodId() {
        return foodId;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public int getKitchenId() {
        return kitchenId;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }

    public int getFoodPrice() {
        return foodPrice;
    }

    public void setFoodPrice(int foodPrice) {
        this.foodPrice = foodPrice;
    }
}
