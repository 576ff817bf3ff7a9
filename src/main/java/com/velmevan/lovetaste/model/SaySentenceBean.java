/*
 * Holds a code, a message and a list of DataBean notes, each carrying only its text in content;
 * the list is null when the reply lacks it.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /baseorderpostscript/listAll: the ready-made order notes.
 */
public class SaySentenceBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
