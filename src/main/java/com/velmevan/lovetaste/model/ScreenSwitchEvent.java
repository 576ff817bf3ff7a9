package com.velmevan.lovetaste.model;

/**
 * The food style id picked in the manager tab's style row.
 */
public class ScreenSwitchEvent {
    private final int id;

    public ScreenSwitchEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
