/*
 * Holds a request with two independent parts: a nested ReqBean of filter and paging fields and a
 * ReqMetaBean with a user_id. The two parts are set through separate setters and are not linked,
 * so one can be filled while the other stays null.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Fredivide {

    private ReqBean req;
    private ReqMetaBean req_meta;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public ReqMetaBean getReq_meta() {
        return req_meta;
    }

    public void setReq_meta(ReqMetaBean req_meta) {
        this.req_meta = req_meta;
    }

    public static class ReqBean {

        /**
         * bbh, ywdm, plxx, plsx and zyyw are all Strings stored as given with no checks, and each
         * stays null until set.
         */
        private String bbh;
        private String ywdm;
        private String plxx;
        private String plsx;
        private String zyyw;
        /**
         * page_no and page_size read 0 when unset.
         */
        private int page_no;
        private int page_size;
        /**
         * version is a String kept apart from bbh, and nothing here ties the two together.
         */
        private String version;

        public String getBbh() {
            return bbh;
        }

        public void setBbh(String bbh) {
            this.bbh = bbh;
        }

        public String getYwdm() {
            return ywdm;
        }

        public void setYwdm(String ywdm) {
            this.ywdm = ywdm;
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

        public String getZyyw() {
            return zyyw;
        }

        public void setZyyw(String zyyw) {
            this.zyyw = zyyw;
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

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * This ReqMetaBean is nested in Fredivide, so it is a different type from the ReqMetaBean
     * nested in Floatinglist, Fridend or Fridendapply, despite the same single field.
     */
    public static class ReqMetaBean {

        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
