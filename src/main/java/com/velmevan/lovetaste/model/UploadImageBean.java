package com.velmevan.lovetaste.model;

/**
 * Reply of /fileupload/uploadImage: fullName is the stored file's path under webroot.
 */
public class UploadImageBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fullName;

        public String getFullName() {
            return fullName;
        }
    }
}
