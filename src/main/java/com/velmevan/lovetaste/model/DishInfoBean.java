package com.velmevan.lovetaste.model;

/**
 * One dish of an order, sent in the detailList of /orderinfo/save.
 */
public class DishInfoBean {
    private int kitchenId;
    private int foodId;
    private int foodPrice;
    private int actualPrice;
    private int foodNum;

    public DishInfoBean(int kitchenId, int foodId, int foodPrice, int actualPrice, int foodNum) {
        this.kitchenId = kitchenId;
        this.foodId = foodId;
        this.foodPrice = foodPrice;
        this.actualPrice = actualPrice;
        this.foodNum = foodNum;
    }
}
