/*
 * Holds a paged list response: code and msg, then res with a list of entries and total_page. Each
 * entry describes a post with id, title, content, author name and photo, and forum id, name and
 * icon. It also holds isFollow and two counts, all kept as strings. Setters exist for content,
 * followSum, isFollow, repostSum and title, so a caller can update those fields on an entry in
 * place without building a new one.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class HotBean {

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
         * total_page stays 0 if never set, and list stays null, so callers check both before
         * paging.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private String content;
            private String customerName;
            private String customerPhoto;
            private String followSum;
            private String forumIcon;
            private String forumId;
            private String forumName;
            private String id;
            /**
             * isFollow, followSum and repostSum are strings, so a changed flag or count must be
             * written back as text through the setters below.
             */
            private String isFollow;
            private String repostSum;
            /**
             * time is a long and defaults to 0 rather than null when absent, unlike the string
             * fields around it.
             */
            private long time;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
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

            public void setFollowSum(String followSum) {
                this.followSum = followSum;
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

            public void setIsFollow(String isFollow) {
                this.isFollow = isFollow;
            }

            public String getRepostSum() {
                return repostSum;
            }

            public void setRepostSum(String repostSum) {
                this.repostSum = repostSum;
            }

            public long getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
