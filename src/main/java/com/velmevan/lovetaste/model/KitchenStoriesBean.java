/*
 * Wraps one page of kitchen notes: a status code and a list of entries, each with a title, body
 * text, cover, url and showTime.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /kitchennote/listPage: a page of kitchen notes.
 */
public class KitchenStoriesBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private String content;
            private String cover;
            /**
             * url is a separate field from cover, so one entry carries both a picture reference
             * and a link.
             */
            private String url;
            /**
             * showTime is a long; its unit and time zone are not set here.
             */
            private long showTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public String getUrl() {
                return url;
            }

            public long getShowTime() {
                return showTime;
            }
        }
    }
}
