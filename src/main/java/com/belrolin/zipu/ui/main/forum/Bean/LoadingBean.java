/*
 * Holds a paged response: code and msg, then res with a list of entries and total_page. Each entry
 * carries an id, content, an int comment count, the author's id, name and photo, and a long time.
 * Entries implement Serializable, so a single entry can be passed wherever a Serializable is
 * required, while the outer classes do not.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.io.Serializable;
import java.util.List;

public class LoadingBean {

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

        private List<ListBean> list;
        /**
         * total_page defaults to 0 and list to null when absent.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean implements Serializable {

            /**
             * commentSum is an int here, so a caller can change it arithmetically and store it
             * back with setCommentSum. content is the only other field an entry lets a caller
             * rewrite.
             */
            private int commentSum;
            private String content;
            private String customerId;
            private String customerName;
            private String customerPhoto;
            private String id;
            /**
             * time is a long that defaults to 0 when absent.
             */
            private long time;

            public int getCommentSum() {
                return commentSum;
            }

            public void setCommentSum(int commentSum) {
                this.commentSum = commentSum;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCustomerId() {
                return customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerPhoto() {
                return customerPhoto;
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
