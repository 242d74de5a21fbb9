/*
 * Describes one thread with its posts. The forum id, formhash, moderator flag and member uid are
 * strings, a ThreadBean holds the thread header, and there is one PostlistBean per post. Every
 * value, counts and flags included, is kept as a String, so callers parse them as needed. Only the
 * favorite-related fields of ThreadBean have setters; everything else is read-only.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

import java.util.List;
import java.util.Map;

public class DiscuzForumDetailBean {

    private String fid;
    private String formhash;
    /**
     * The moderator flag is a string, not a boolean, and its encoding is not checked here.
     */
    private String ismoderator;
    private String member_uid;
    private List<PostlistBean> postlist;
    private ThreadBean thread;

    public String getFid() {
        return fid;
    }

    public String getFormhash() {
        return formhash;
    }

    public String getIsmoderator() {
        return ismoderator;
    }

    public String getMember_uid() {
        return member_uid;
    }

    public List<PostlistBean> getPostlist() {
        return postlist;
    }

    public ThreadBean getThread() {
        return thread;
    }

    public static class PostlistBean {

        /**
         * Nested map: each outer key leads to its own map of string values keyed by string, so
         * reading one value takes two lookups, and either may return null.
         */
        private Map<String, Map<String, String>> attachments;
        private String authorid;
        private String avatar4device;
        private String credits;
        /**
         * Both dateline and dbdateline are plain strings; this class does no conversion between
         * them.
         */
        private String dateline;
        private String dbdateline;
        private String message;
        private String nickname;
        private String pid;
        private String position;
        private String stars;
        private String username;

        public Map<String, Map<String, String>> getAttachments() {
            return attachments;
        }

        public String getAuthorid() {
            return authorid;
        }

        public String getAvatar4device() {
            return avatar4device;
        }

        public String getCredits() {
            return credits;
        }

        public String getDateline() {
            return dateline;
        }

        public String getDbdateline() {
            return dbdateline;
        }

        public String getMessage() {
            return message;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPid() {
            return pid;
        }

        public String getPosition() {
            return position;
        }

        public String getStars() {
            return stars;
        }

        public String getUsername() {
            return username;
        }
    }

    /**
     * Thread header; favid, favtimes and isfavorite are the only mutable fields anywhere in this
     * file.
     */
    public static class ThreadBean {

        private String favid;
        private String favtimes;
        private String forumicon;
        private String forumname;
        private String isfavorite;
        private String replies;
        private String shareUrl;
        private String subject;

        public String getFavid() {
            return favid;
        }

        /**
         * Setters exist only for favorite state, so a caller can change it on an existing bean
         * without rebuilding it.
         */
        public void setFavid(String favid) {
            this.favid = favid;
        }

        public String getFavtimes() {
            return favtimes;
        }

        public void setFavtimes(String favtimes) {
            this.favtimes = favtimes;
        }

        public String getForumicon() {
            return forumicon;
        }

        public String getForumname() {
            return forumname;
        }

        public String getIsfavorite() {
            return isfavorite;
        }

        public void setIsfavorite(String isfavorite) {
            this.isfavorite = isfavorite;
        }

        public String getReplies() {
            return replies;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getSubject() {
            return subject;
        }
    }
}
