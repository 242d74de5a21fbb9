/*
 * Read-only holder for a formhash string and a list of ForumThreadListBean thread entries, both
 * null until set reflectively.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

import com.belrolin.zipu.ui.main.telnozo.bean.dao.ForumThreadListBean;
import java.util.List;

public class DiscuzForumHotBean {

    private String formhash;
    private List<ForumThreadListBean> forum_threadlist;

    public String getFormhash() {
        return formhash;
    }

    public List<ForumThreadListBean> getForum_threadlist() {
        return forum_threadlist;
    }
}
