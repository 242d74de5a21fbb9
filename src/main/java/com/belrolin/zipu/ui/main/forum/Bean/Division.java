/*
 * Mutable holder whose ReqBean carries five strings, encode, ywdm, plxx, plsx and zyyw, and whose
 * ReqMetaBean carries user_id. Both parts are null until set. plxx and plsx share their names with
 * fields in Byparam's request and parameters in the frequency-use contracts.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Division {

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

    /**
     * Static nested, so it can be created on its own and attached with setReq.
     */
    public static class ReqBean {

        /**
         * Stored as given; no encoding or validation happens in this class.
         */
        private String encode;
        private String ywdm;
        private String plxx;
        private String plsx;
        /**
         * All five fields start null, so any field the caller never sets stays null.
         */
        private String zyyw;

        public String getEncode() {
            return encode;
        }

        public void setEncode(String encode) {
            this.encode = encode;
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
    }

    /**
     * Holds only user_id, matching the request meta shape used by Answer, Attention and Delete.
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
