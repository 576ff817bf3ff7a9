package com.velmevan.lovetaste.model;

/**
 * Reply of /housekeeper/geteverybodyeating; no caller reads it.
 */
public class EverybodyEatingBean {
}
