package com.velmevan.lovetaste.app;

/**
 * Two types: PINGTAI for the platform, XINREN for new users.
 */
public enum Etype {
    //平台
    PINGTAI,
    //新人
    XINREN;
}
