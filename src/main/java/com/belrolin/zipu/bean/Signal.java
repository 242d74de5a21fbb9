/*
 * Wraps one ReqBean of four String filters, plsx, plxx, tzlb and ywdm, plus page_no and page_size.
 * SignalBean's list entries carry String fields with the same four names, so an entry's values can
 * be set back as filters.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Signal {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String plsx;
        private String plxx;
        private String tzlb;
        private String ywdm;
        /**
         * Primitive ints read 0 when unset, so page_no and page_size must be set explicitly for a
         * non-zero page.
         */
        private int page_no;
        private int page_size;

        public String getPlsx() {
            return plsx;
        }

        public void setPlsx(String plsx) {
            this.plsx = plsx;
        }

        public String getPlxx() {
            return plxx;
        }

        public void setPlxx(String plxx) {
            this.plxx = plxx;
        }

        public String getTzlb() {
            return tzlb;
        }

        public void setTzlb(String tzlb) {
            this.tzlb = tzlb;
        }

        public String getYwdm() {
            return ywdm;
        }

        public void setYwdm(String ywdm) {
            this.ywdm = ywdm;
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
            this.page_size = page_size;
        }
    }
}
