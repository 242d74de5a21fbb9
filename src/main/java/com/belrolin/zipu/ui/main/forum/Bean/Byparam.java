/*
 * Mutable holder with only a req part and no req_meta, unlike Answer, Attention, Delete and
 * Division. Its ReqBean holds six strings, lx, plxx, plsx, fanwei, sssj1 and sssj2, plus two int
 * paging fields. Every string field stays null until its setter is called.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

/**
 * Request body: req carries the query fields.
 */
public class Byparam {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Static nested, so it is built with new Byparam.ReqBean() and then passed to setReq.
     */
    public static class ReqBean {

        private String lx;
        private String plxx;
        private String plsx;
        private String fanwei;
        /**
         * sssj1 and sssj2 are independent strings; nothing here checks their format or relative
         * order.
         */
        private String sssj1;
        private String sssj2;
        /**
         * page_no and page_size are ints, so unset values read back as 0 rather than null, unlike
         * the string fields.
         */
        private int page_no;
        private int page_size;

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public String getPlxx() {
            return plxx;
        }

        public void setPlxx(String plxx) {
            this.plxx = plxx;
        }

        public String getPlsx() {
            return plsx;
        }

        public void setPlsx(String plsx) {
            this.plsx = plsx;
        }

        public String getFanwei() {
            return fanwei;
        }

        public void setFanwei(String fanwei) {
            this.fanwei = fanwei;
        }

        public String getSssj1() {
            return sssj1;
        }

        public void setSssj1(String sssj1) {
            this.sssj1 = sssj1;
        }

        public String getSssj2() {
            return sssj2;
        }

        public void setSssj2(String sssj2) {
            this.sssj2 = sssj2;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            // No bound is enforced, so zero or negative sizes are stored as given.
            this.page_size = page_size;
        }
    }
}
