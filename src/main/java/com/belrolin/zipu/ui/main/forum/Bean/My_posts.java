/*
 * Builds a paged request. ReqBean holds a page number, no, and a page size, size, and ReqMetaBean
 * holds user_id. The caller fills both and attaches them with setReq and setReq_meta.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class My_posts {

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
         * no and size are ints that default to 0 if never set. Nothing here enforces a starting
         * page number or a positive size.
         */
        private int no;
        private int size;

        public int getNo() {
            return no;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    public static class ReqMetaBean {

        /**
         * user_id defaults to null when left unset.
         */
        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
