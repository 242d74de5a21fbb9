/*
 * Holds a single-item response: code and msg, plus res with one record rather than a list. That
 * record has the same fields as a My_postsBean entry: id, title, content, author and forum
 * details, follow and repost counts, and a long time. Every field is read-only here. Only res
 * itself can be replaced, through setRes.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

public class PostBen {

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

    /**
     * Replacing res swaps the whole record at once, since the record's own fields have no setters.
     */
    public void setRes(ResBean res) {
        this.res = res;
    }

    public static class ResBean {

        private String content;
        private String customerId;
        private String customerName;
        private String customerPhoto;
        private String followSum;
        private String forumIcon;
        private String forumId;
        private String forumName;
        private String id;
        private String isFollow;
        private String repostSum;
        /**
         * time is a long and defaults to 0 when absent, while the string fields default to null.
         */
        private long time;
        private String title;

        public String getContent() {
            return content;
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

        public String getFollowSum() {
            return followSum;
        }

        public String getForumIcon() {
            return forumIcon;
        }

        public String getForumId() {
            return forumId;
        }

        public String getForumName() {
            return forumName;
        }

        public String getId() {
            return id;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public String getRepostSum() {
            return repostSum;
        }

        public long getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}
