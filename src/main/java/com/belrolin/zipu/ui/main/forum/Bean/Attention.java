/*
 * Mutable holder whose ReqBean carries only an id and whose ReqMetaBean carries user_id. Both
 * parts stay null until set, and each part has its own static class, so neither can be replaced by
 * the identically shaped classes in Answer or Delete.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Attention {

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
         * A String, so no numeric parsing or range check happens here.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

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
