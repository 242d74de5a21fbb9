/*
 * Request payload pairing a loginName and password with a user_id. The two parts are separate
 * objects, and until setReq and setReq_meta attach them, getReq and getReq_meta return null.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Changephone {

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
     * Both strings are stored exactly as given; nothing here trims, checks or masks them.
     */
    public static class ReqBean {

        private String loginName;
        private String password;

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }

    /**
     * Holds only user_id, which is null until setUser_id runs.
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
