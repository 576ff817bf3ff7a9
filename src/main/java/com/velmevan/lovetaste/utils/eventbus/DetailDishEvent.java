package com.velmevan.lovetaste.utils.eventbus;

/**
 * Posted when a dish page or a payment closes: foodType 1 or 2 picks the kitchen's today or
 * tomorrow tab, anything else (3 after a payment) reloads.
 */
public class DetailDishEvent {
    private final int foodType;

    public DetailDishEvent(int foodType) {
        this.foodType = foodType;
    }

    public int getFoodType() {
        return foodType;
    }
}
