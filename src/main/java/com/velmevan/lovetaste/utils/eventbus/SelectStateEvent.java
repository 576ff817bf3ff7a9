package com.velmevan.lovetaste.utils.eventbus;

/**
 * The food style id picked in SelectStateActivity.
 */
public class SelectStateEvent {
    private final int flag;

    public SelectStateEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
