package com.velmevan.lovetaste.model;

/**
 * Reply of /housekeeper/listPage. Nothing in the app reads it yet.
 */
public class RecommendPageBean {
}
