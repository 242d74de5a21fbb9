/*
 * Holds a single user id one level down, in a nested ReqMetaBean that is its own type, distinct
 * from Way.ReqMetaBean despite the same one field.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

/**
 * Request body: req_meta carries the user_id.
 */
public class Take {

    private ReqMetaBean req_meta;

    public ReqMetaBean getReq_meta() {
        return req_meta;
    }

    public void setReq_meta(ReqMetaBean req_meta) {
        this.req_meta = req_meta;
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
