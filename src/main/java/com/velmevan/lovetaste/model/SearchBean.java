/*
 * Wraps a single search tag string, which is set at construction and replaceable through setTag.
 */
package com.velmevan.lovetaste.model;

import java.io.Serializable;

/**
 * 搜索标签
 */

public class SearchBean implements Serializable {

    private String tag;

    public SearchBean(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
