package com.velmevan.lovetaste.model;

/**
 * A search word kept by HistoryRecordDao; id is its row.
 */
public class HistoryRecordBean {
    private int id;
    private String content;

    public HistoryRecordBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }
}
