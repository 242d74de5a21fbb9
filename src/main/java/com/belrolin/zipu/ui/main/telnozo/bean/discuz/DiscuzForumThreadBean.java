/*
 * Describes one page of a forum's thread list: formhash, moderator flag, member uid and page
 * number as strings, a ForumBean with the forum's header data, and a list of ForumThreadListBean
 * entries. All members are read-only.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import java.util.List;

public class DiscuzForumThreadBean {

    private String formhash;
    private ForumBean forum;
    private List<ForumThreadListBean> forum_threadlist;
    private String ismoderator;
    private String member_uid;
    /**
     * The page number is a string; callers must parse it before doing arithmetic.
     */
    private String page;

    public String getFormhash() {
        return formhash;
    }

    public ForumBean getForum() {
        return forum;
    }

    public List<ForumThreadListBean> getForum_threadlist() {
        return forum_threadlist;
    }

    public String getIsmoderator() {
        return ismoderator;
    }

    public String getMember_uid() {
        return member_uid;
    }

    public String getPage() {
        return page;
    }

    /**
     * Forum header: favorite id and flag, icon, moderator names, name and thread count, all kept
     * as strings.
     */
    public static class ForumBean {

        private String favid;
        private String icon;
        private String isfavorite;
        private String moderatornames;
        private String name;
        private String threads;

        public String getFavid() {
            return favid;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsfavorite() {
            return isfavorite;
        }

        public String getModeratornames() {
            return moderatornames;
        }

        public String getName() {
            return name;
        }

        public String getThreads() {
            return threads;
        }
    }
}
