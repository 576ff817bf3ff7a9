package com.velmevan.lovetaste.model;

/**
 * A comment image, sent in the commentsImageList of /ordercomments/save.
 */
public class ImageUploadBean {
    private String imageUrl;

    public ImageUploadBean(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
