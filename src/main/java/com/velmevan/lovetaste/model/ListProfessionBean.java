package com.velmevan.lovetaste.model;

/**
 * Reply of /userinfo/listProfession. Nothing in the app reads it yet.
 */
public class ListProfessionBean {
}
