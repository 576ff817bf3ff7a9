/*
 * Models one page of a kitchen's comments: a status code and a DataBean with a total count, the
 * page of comment rows, and label groups that each pair a label id and name with a comment count.
 * CommentsLabelGroupListBean is the only type with a constructor, so unlike the other types, code
 * can create label groups directly. Every other field is read-only.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /bulter/comment: a page of a kitchen's comments and their tag counts.
 */
public class KitchenMsgCommentBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is stored separately from list, so nothing here ties it to list.size(); a page of
         * 10 rows can sit beside a count of 57.
         */
        private int count;
        private List<ListBean> list;
        private List<CommentsLabelGroupListBean> commentsLabelGroupList;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<CommentsLabelGroupListBean> getCommentsLabelGroupList() {
            return commentsLabelGroupList;
        }

        public static class CommentsLabelGroupListBean {
            private int commentsLabelId;
            private int commentsCount;
            private String commentsLabelName;

            /**
             * Arguments go in the order id, count, name; swapping the two ints still compiles, so
             * the order must be checked by eye.
             */
            public CommentsLabelGroupListBean(int commentsLabelId, int commentsCount, String commentsLabelName) {
                this.commentsLabelId = commentsLabelId;
                this.commentsCount = commentsCount;
                this.commentsLabelName = commentsLabelName;
            }

            public int getCommentsLabelId() {
                return commentsLabelId;
            }

            public int getCommentsCount() {
                return commentsCount;
            }

            public String getCommentsLabelName() {
                return commentsLabelName;
            }
        }

        /**
         * Compared with KitchenCommentBean.ListBean, this row adds goodsFood. The two classes have
         * otherwise the same shape but are distinct types, so a row of one cannot be passed where
         * the other is expected.
         */
        public static class ListBean {
            private String userName;
            private String userHeadImage;
            private int kitchenScore;
            private int eatCount;
            private long createTime;
            private String contents;
            /**
             * goodsFood is one String, not a list; nothing here splits it.
             */
            private String goodsFood;
            private String replyContents;
            /**
             * commentsImageList1 is never initialised here, so a row may hold null instead of an
             * empty list.
             */
            private List<CommentsImageList1Bean> commentsImageList1;

            public String getUserName() {
                return userName;
            }

            public String getUserHeadImage() {
                return userHeadImage;
            }

            public int getKitchenScore() {
                return kitchenScore;
            }

            public int getEatCount() {
                return eatCount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getContents() {
                return contents;
            }

            public String getGoodsFood() {
                return goodsFood;
            }

            public String getReplyContents() {
                return replyContents;
            }

            public List<CommentsImageList1Bean> getCommentsImageList1() {
                return commentsImageList1;
            }

            public static class CommentsImageList1Bean {
                private String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }
            }
        }
    }
}
