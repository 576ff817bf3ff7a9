package com.velmevan.lovetaste.model;

/**
 * Reply of /fileupload/removeFile; no caller reads it.
 */
public class DeleteFileBean {
}
