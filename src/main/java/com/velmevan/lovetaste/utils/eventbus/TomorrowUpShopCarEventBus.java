package com.velmevan.lovetaste.utils.eventbus;

/**
 * Asks the tomorrow dish list to reread the cart.
 */
public class TomorrowUpShopCarEventBus {
}
