/*
 * Holds an overall new-thread count and per-forum counts, all kept as strings, so callers must
 * parse them.
 */
package com.belrolin.zipu.ui.main.telnozo.bean.discuz;

import java.util.List;

public class DiscuzForumNewCountBean {

    private String newThreadAllNum;
    private List<NewThreadNumInforumBean> newThreadNumInforum;

    public String getNewThreadAllNum() {
        return newThreadAllNum;
    }

    public List<NewThreadNumInforumBean> getNewThreadNumInforum() {
        return newThreadNumInforum;
    }

    /**
     * One fid with its own new-count string; nothing here checks that these add up to
     * newThreadAllNum.
     */
    public static class NewThreadNumInforumBean {

        private String fid;
        private String newCount;

        public String getFid() {
            return fid;
        }

        public String getNewCount() {
            return newCount;
        }
    }
}
