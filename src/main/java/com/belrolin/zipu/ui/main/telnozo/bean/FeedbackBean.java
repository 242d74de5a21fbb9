/*
 * Holds nested types for a paged feedback reply. ResBean carries one page of question entries and
 * a page count. Each entry carries its question text, its time and a list of replies, and each
 * reply carries its own text, time and a flag. The outer class has no fields, so only the nested
 * types carry data.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import java.util.List;

public class FeedbackBean {

    public static class ResBean {

        private List<ListBean> list;
        /**
         * Stays 0 when the payload has no such value, since an int field defaults to zero.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private String questionContent;
            private String questionTime;
            private List<ReplyListBean> replyList;

            public String getQuestionContent() {
                return questionContent;
            }

            public String getQuestionTime() {
                return questionTime;
            }

            public List<ReplyListBean> getReplyList() {
                return replyList;
            }

            public static class ReplyListBean {

                private String replyContent;
                private String replyTime;
                /**
                 * A plain boolean, so a missing value reads as false.
                 */
                private boolean me;

                public String getReplyContent() {
                    return replyContent;
                }

                public void setReplyContent(String replyContent) {
                    this.replyContent = replyContent;
                }

                public String getReplyTime() {
                    return replyTime;
                }

                public void setReplyTime(String replyTime) {
                    this.replyTime = replyTime;
                }

                public boolean isMe() {
                    return me;
                }

                public void setMe(boolean me) {
                    this.me = me;
                }
            }
        }
    }
}
