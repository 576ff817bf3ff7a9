package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /homePage/listBaseLabel with the cuisine labels. HomeFragment also builds its
 * fixed kitchen-type and sort rows from DataBean.
 */
public class ListFoodStyleBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private int type;
        private int status;

        public DataBean(int id, String name, int type, int status) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
