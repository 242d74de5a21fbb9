/*
 * Wraps one ReqBean that combines six String filters with page_no and page_size. Unset Strings
 * stay null and unset ints read 0. ScienceBean's list entries share the names mc, fbdw and sxsj1
 * with these filters.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Science {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String mc;
        /**
         * type is a String, so no set of allowed values is checked here.
         */
        private String type;
        /**
         * Primitive ints: an unset page_no reads 0, so a caller asking for a particular page must
         * set it explicitly.
         */
        private int page_no;
        private int page_size;
        private String lx;
        private String fbdw;
        /**
         * sxsj1 and sxsj2 are raw Strings; no format is parsed and no order between the two is
         * enforced here.
         */
        private String sxsj1;
        private String sxsj2;

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public String getFbdw() {
            return fbdw;
        }

        public void setFbdw(String fbdw) {
            this.fbdw = fbdw;
        }

        public String getSxsj1() {
            return sxsj1;
        }

        public void setSxsj1(String sxsj1) {
            this.sxsj1 = sxsj1;
        }

        public String getSxsj2() {
            return sxsj2;
        }

        public void setSxsj2(String sxsj2) {
            this.sxsj2 = sxsj2;
        }
    }
}
