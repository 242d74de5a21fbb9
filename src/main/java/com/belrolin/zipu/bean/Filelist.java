/*
 * Wraps a nested ReqBean carrying two Strings, meetId and folderName, plus the paging ints pageNo
 * and pageSize.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Filelist {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String meetId;
        private String folderName;
        /**
         * pageNo and pageSize are camelCase here while several other request holders use page_no
         * and page_size, so the JavaBean property names differ between them and one holder cannot
         * stand in for another; both ints read 0 when unset.
         */
        private int pageNo;
        private int pageSize;

        public String getMeetId() {
            return meetId;
        }

        public void setMeetId(String meetId) {
            this.meetId = meetId;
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
