/*
 * Holds a list of per-forum entries, each with fid, forumname and ismoderate strings. The list and
 * every entry field can only be read through getters, except ismoderate, which a caller can
 * overwrite in place through its setter.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class ForumPermissionBean {

    private List<ModeratorListBean> moderatorList;

    public List<ModeratorListBean> getModeratorList() {
        return moderatorList;
    }

    public static class ModeratorListBean {

        private String fid;
        private String forumname;
        private String ismoderate;

        public String getFid() {
            return fid;
        }

        public String getForumname() {
            return forumname;
        }

        public String getIsmoderate() {
            return ismoderate;
        }

        public void setIsmoderate(String ismoderate) {
            this.ismoderate = ismoderate;
        }
    }
}
