package com.velmevan.lovetaste.model;

/**
 * Reply of /ordercomments/listPage; no caller reads it.
 */
public class CommentBean {
}
