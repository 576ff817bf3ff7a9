/*
 * Nests one comment row type, ListBean, inside DataBean and the outer class, neither of which has
 * fields of its own, so only ListBean holds data. A row carries the commenter's name and head
 * image, a kitchen score, an eat count, a creation time, the text, a reply text and a list of
 * image URLs, all read-only.
 */
package com.velmevan.lovetaste.model;

import java.util.List;

/**
 * The comments shown by FoodCommentAdapter.
 */
public class KitchenCommentBean {
    public static class DataBean {
        public static class ListBean {
            private String userName;
            private String userHeadImage;
            private int kitchenScore;
            private int eatCount;
            private long createTime;
            private String contents;
            /**
             * replyContents is separate from contents, so one row can carry both texts, and either
             * String may be null.
             */
            private String replyContents;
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

            public String getReplyContents() {
                return replyContents;
            }

            public List<CommentsImageList1Bean> getCommentsImageList1() {
                return commentsImageList1;
            }

            /**
             * Each image entry wraps a single imageUrl; the list field is never initialised here,
             * so it may be null rather than empty.
             */
            public static class CommentsImageList1Bean {
                private String imageUrl;

                public String getImageUrl() {
                    return imageUrl;
                }
            }
        }
    }
}
