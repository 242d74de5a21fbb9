/*
 * Carries the reply to a paged post-list request: a res object with the isSubcribe string, the
 * page's posts, the moderator list and the page count. WayPresenter passes a WayBean to the view
 * only when res is non-null, so a reply without res never reaches onSuccess. Every post field is a
 * string except the time stamp, which is a long.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class WayBean {

    /**
     * Null when the reply has none; WayPresenter treats that as a failure and shows the
     * network-error message.
     */
    private ResBean res;

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public static class ResBean {

        /**
         * Kept as a String, not a boolean, so any comparison must be on its text.
         */
        private String isSubcribe;
        /**
         * Holds whatever list was set; nothing here replaces a missing list with an empty one, so
         * it can be null.
         */
        private List<ListBean> list;
        /**
         * Has a getter but no setter, so the shown code never assigns it.
         */
        private List<ModeratorListBean> moderatorList;
        /**
         * An int, so it reads 0 when never set rather than null.
         */
        private int total_page;

        public String getIsSubcribe() {
            return isSubcribe;
        }

        public void setIsSubcribe(String isSubcribe) {
            this.isSubcribe = isSubcribe;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<ModeratorListBean> getModeratorList() {
            return moderatorList;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * One post of the page: text, author fields, board name and icon, counters and time.
         * Counters such as followSum and repostSum are strings, so arithmetic on them needs
         * parsing first.
         */
        public static class ListBean {

            private String content;
            private String credits;
            private String customerId;
            private String customerName;
            private String customerPhoto;
            private String favid;
            private String followSum;
            private String forumicon;
            private String forumname;
            private String id;
            /**
             * isFollow is text as well; nothing in this class turns it into a boolean.
             */
            private String isFollow;
            private String nickname;
            private String repostSum;
            private String stars;
            /**
             * The only numeric field of a post; it has a getter but no setter, unlike timeStr,
             * which holds text and can be set.
             */
            private long time;
            private String timeStr;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCredits() {
                return credits;
            }

            public void setCredits(String credits) {
                this.credits = credits;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerPhoto() {
                return customerPhoto;
            }

            public void setCustomerPhoto(String customerPhoto) {
                this.customerPhoto = customerPhoto;
            }

            public String getFavid() {
                return favid;
            }

            public void setFavid(String favid) {
                this.favid = favid;
            }

            public String getFollowSum() {
                return followSum;
            }

            public void setFollowSum(String followSum) {
                this.followSum = followSum;
            }

            public String getForumicon() {
                return forumicon;
            }

            public void setForumicon(String forumicon) {
                this.forumicon = forumicon;
            }

            public String getForumname() {
                return forumname;
            }

            public void setForumname(String forumname) {
                this.forumname = forumname;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(String isFollow) {
                this.isFollow = isFollow;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getRepostSum() {
                return repostSum;
            }

            public void setRepostSum(String repostSum) {
                this.repostSum = repostSum;
            }

            public String getStars() {
                return stars;
            }

            public void setStars(String stars) {
                this.stars = stars;
            }

            public long getTime() {
                return time;
            }

            public String getTimeStr() {
                return timeStr;
            }

            public void setTimeStr(String timeStr) {
                this.timeStr = timeStr;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Holds one name, readable through getName only.
         */
        public static class ModeratorListBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
