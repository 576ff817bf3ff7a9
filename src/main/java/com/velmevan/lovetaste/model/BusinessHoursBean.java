package com.velmevan.lovetaste.model;

/**
 * Reply of /kitchenoperationdate/listAll; no caller reads it.
 */
public class BusinessHoursBean {
}
