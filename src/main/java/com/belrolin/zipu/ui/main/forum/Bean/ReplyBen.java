/*
 * Holds a paged response: code and msg, then res with a count string, total_page and a list of
 * entries. Each entry carries an id, content and a long time, the commenting customer's id, name
 * and photo, and a becommentedCustomerName. Only content has a setter on an entry, so it is the
 * one field a caller can rewrite in place.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class ReplyBen {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {

        /**
         * count is a string kept apart from the list's size, so callers must parse it to do
         * arithmetic.
         */
        private String count;
        private List<ListBean> list;
        private int total_page;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            /**
             * becommentedCustomerName and the commentCustomer fields are separate, so one entry
             * can name two customers.
             */
            private String becommentedCustomerName;
            private String commentCustomerId;
            private String commentCustomerName;
            private String commentCustomerPhoto;
            private String content;
            private String id;
            /**
             * time is a long that defaults to 0 when absent.
             */
            private long time;

            public String getBecommentedCustomerName() {
                return becommentedCustomerName;
            }

            public String getCommentCustomerId() {
                return commentCustomerId;
            }

            public String getCommentCustomerName() {
                return commentCustomerName;
            }

            public String getCommentCustomerPhoto() {
                return commentCustomerPhoto;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public long getTime() {
                return time;
            }
        }
    }
}
