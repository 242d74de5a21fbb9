/*
 * Same category list shape as DiscuzForumBean, but without formhash and with ForumModelEntity
 * items in forumlist; all fields are read-only.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

import com.belrolin.zipu.ui.main.telnozo.bean.ForumModelEntity;
import java.util.List;

public class DiscuzForumEntity {

    private List<CatlistBean> catlist;
    private List<ForumModelEntity> forumlist;

    public List<CatlistBean> getCatlist() {
        return catlist;
    }

    public List<ForumModelEntity> getForumlist() {
        return forumlist;
    }

    /**
     * Pairs an fid string with a list of forum strings; no link to forumlist is enforced.
     */
    public static class CatlistBean {

        private String fid;
        private List<String> forums;

        public String getFid() {
            return fid;
        }

        public List<String> getForums() {
            return forums;
        }
    }
}
