/*
 * Splits the reply's tags into two lists, express and kitchen, each of id and name pairs, readable
 * through getters only.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /ordercomments/getLableList: the delivery and the taste tags of a comment.
 */
public class CommentTag {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An unfilled list stays null, not empty.
         */
        private List<ExpressBean> express;
        private List<KitchenBean> kitchen;

        public List<ExpressBean> getExpress() {
            return express;
        }

        public List<KitchenBean> getKitchen() {
            return kitchen;
        }

        /**
         * ExpressBean and KitchenBean have the same two fields but are separate types, so a list
         * of one cannot be passed where the other is expected.
         */
        public static class ExpressBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class KitchenBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
