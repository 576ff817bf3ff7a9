/*
 * Wraps one page of the user's own comments: a status code and a list of rows. Each row names a
 * kitchen and has two scores, the comment text, images, goodsFood, a reply and its time. The
 * images use a nested CommentsImageList1Bean with the same shape as the ones in KitchenCommentBean
 * and KitchenMsgCommentBean, but each is a separate class.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * Reply of /ordercomments/listPage: the user's own comments.
 */
public class MineCommentBean {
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
            private int id;
            /**
             * Each row carries its own kitchenId, name and image, so comments on one page can
             * refer to different kitchens.
             */
            private int kitchenId;
            private String kitchenImg;
            private String kitchenName;
            /**
             * kitchenScore and expressScore are separate ints, so a row holds two ratings, and no
             * range is enforced.
             */
            private int kitchenScore;
            private int expressScore;
            private long createTime;
            private String contents;
            /**
             * The image list is never initialised here, so it may be null rather than empty.
             */
            private List<CommentsImageList1Bean> commentsImageList1;
            private String goodsFood;
            private String replyContents;
            /**
             * replyTime is a primitive long, so it reads 0 when unset, while replyContents reads
             * null.
             */
            private long replyTime;

            public int getId() {
                return id;
            }

            public int getKitchenId() {
                return kitchenId;
            }

            public String getKitchenImg() {
                return kitchenImg;
            }

            public String getKitchenName() {
                return kitchenName;
            }

            public int getKitchenScore() {
                return kitchenScore;
            }

            public int getExpressScore() {
                return expressScore;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getContents() {
                return contents;
            }

            public List<CommentsImageList1Bean> getCommentsImageList1() {
                return commentsImageList1;
            }

            public String getGoodsFood() {
                return goodsFood;
            }

            public String getReplyContents() {
                return replyContents;
            }

            public long getReplyTime() {
                return replyTime;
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
