package com.velmevan.lovetaste.utils.eventbus;

/**
 * Asks the today dish list to reread the cart.
 */
public class TodayUpShopCarEventBus {
}
