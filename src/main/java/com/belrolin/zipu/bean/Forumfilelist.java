/*
 * Wraps a nested ReqBean with a String forumid, a String folderName and the paging ints pageNo and
 * pageSize, matching Filelist's shape except that forumid stands where Filelist has meetId.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Forumfilelist {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * The accessors are getForumid and setForumid with a lowercase i, so the JavaBean property
         * is forumid, not the forumId spelling used by FloatingBean's post rows.
         */
        private String forumid;
        private String folderName;
        private int pageNo;
        private int pageSize;

        public String getForumid() {
            return forumid;
        }

        public void setForumid(String forumid) {
            this.forumid = forumid;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
