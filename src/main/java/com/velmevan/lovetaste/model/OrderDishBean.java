package com.velmevan.lovetaste.model;

/**
 * One line of the dish list on SureOrderActivity; foodPrice is in fen.
 */
public class OrderDishBean {
    private String foodName;
    private int foodNum;
    private int foodPrice;

    public OrderDishBean(String foodName, int foodNum, int foodPrice) {
        this.foodName = foodName;
        this.foodNum = foodNum;
        this.foodPrice = foodPrice;
    }

    public String getFoodName() {
        return foodName;
    }

    public int getFoodNum() {
        return foodNum;
    }

    public int getFoodPrice() {
        return foodPrice;
    }
}
