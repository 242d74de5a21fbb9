/*
 * Wraps one ReqBean of six String filters and two paging ints. A caller sets the filters it uses
 * along with page_no and page_size. Anything left unset stays null or 0, since there is no
 * explicit constructor or field initializer.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Seach {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String hzdm;
        private String hzzh;
        private String hzrq;
        private String sccs;
        /**
         * sbmctwo and sbmc are separate fields, so setting one leaves the other untouched and null
         * until it is set.
         */
        private String sbmctwo;
        private String sbmc;
        /**
         * page_no and page_size are primitive ints that read 0 when unset, so a Seach built with
         * only filters carries page 0 and size 0.
         */
        private int page_no;
        private int page_size;

        public String getHzdm() {
            return hzdm;
        }

        public void setHzdm(String hzdm) {
            this.hzdm = hzdm;
        }

        public String getHzzh() {
            return hzzh;
        }

        public void setHzzh(String hzzh) {
            this.hzzh = hzzh;
        }

        public String getHzrq() {
            return hzrq;
        }

        public void setHzrq(String hzrq) {
            this.hzrq = hzrq;
        }

        public String getSccs() {
            return sccs;
        }

        public void setSccs(String sccs) {
            this.sccs = sccs;
        }

        public String getSbmctwo() {
            return sbmctwo;
        }

        public void setSbmctwo(String sbmctwo) {
            this.sbmctwo = sbmctwo;
        }

        public String getSbmc() {
            return sbmc;
        }

        public void setSbmc(String sbmc) {
            this.sbmc = sbmc;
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
