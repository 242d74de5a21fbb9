/*
 * Mutable two-part holder: a ReqBean with content and postId, and a ReqMetaBean with user_id, all
 * strings. getReq and getReq_meta return null until setReq and setReq_meta are called, so both
 * parts must be created and set separately.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Answer {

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
     * Static nested, so it can be built with new Answer.ReqBean() before being handed to setReq.
     */
    public static class ReqBean {

        private String content;
        /**
         * postId is a String, so any id value is carried as text.
         */
        private String postId;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPostId() {
            return postId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }
    }

    /**
     * Same single-field shape as the ReqMetaBean in Attention, Delete and Division, but a separate
     * class, so instances cannot be shared between them.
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
