/*
 * Request payload for a complaint: req holds the complaint text, complantreason, a forumid and a
 * type, all as strings, while req_meta holds the user_id. Both parts start null and are attached
 * through their setters.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Complaint {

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
     * Every field is a String, so forumid and type are kept as text and never parsed or checked
     * here. getComplantreason and setComplantreason follow the field name exactly, and any field
     * left unset stays null.
     */
    public static class ReqBean {

        private String complaint;
        private String complantreason;
        private String forumid;
        private String type;

        public String getComplaint() {
            return complaint;
        }

        public void setComplaint(String complaint) {
            this.complaint = complaint;
        }

        public String getComplantreason() {
            return complantreason;
        }

        public void setComplantreason(String complantreason) {
            this.complantreason = complantreason;
        }

        public String getForumid() {
            return forumid;
        }

        public void setForumid(String forumid) {
            this.forumid = forumid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Carries only user_id, kept apart from the fields in req.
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
