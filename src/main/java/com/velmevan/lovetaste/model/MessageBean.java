/*
 * Holds one page of message records. The outer class has no fields, so DataBean carries the list,
 * and each entry has an id, a status, content and a creation time.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Data of /messagerecord/listPage (the envelope is BaseCallModel).
 */
public class MessageBean {
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            /**
             * status is an int with no constants here, and this class gives its values no meaning.
             */
            private int status;
            private String content;
            private long createTime;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
