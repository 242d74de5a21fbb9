/*
 * Read-only holder for a forum listing: a list of categories, a formhash string and a list of
 * ForumModelBean entries; with only getters and no setters or constructor, fields stay null unless
 * written reflectively.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumModelBean;
import java.util.List;

public class DiscuzForumBean {

    private List<CatlistBean> catlist;
    private String formhash;
    private List<ForumModelBean> forumlist;

    public List<CatlistBean> getCatlist() {
        return catlist;
    }

    public String getFormhash() {
        return formhash;
    }

    public List<ForumModelBean> getForumlist() {
        return forumlist;
    }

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
