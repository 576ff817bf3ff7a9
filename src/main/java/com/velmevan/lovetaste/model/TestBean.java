package com.velmevan.lovetaste.model;

/**
 * Reply of the test request; TestListImpl hands it on unread.
 */
public class TestBean {
}
