/*
 * Holds one page of notices. DataBean wraps a list of ListBean entries, and each entry is a title,
 * a body, an int top flag and a creation timestamp.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Data of /notificationinfo/listPage (the envelope is BaseCallModel).
 */
public class NoticeBean {
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String content;
            /**
             * An int rather than a boolean, so any value the reply sends is kept unchanged.
             */
            private int top;
            private long createTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getTop() {
                return top;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
