package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/listBaseDistrict; no caller reads it.
 */
public class HomeTownBean {
}
