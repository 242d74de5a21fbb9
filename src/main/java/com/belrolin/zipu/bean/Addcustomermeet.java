/*
 * Pairs two nested objects, req_meta and req, each set on its own; both references stay null until
 * their setters run.
 */
package com.belrolin.zipu.bean;

public class Addcustomermeet {

    private ReqMetaBean req_meta;
    private ReqBean req;

    public ReqMetaBean getReq_meta() {
        return req_meta;
    }

    public void setReq_meta(ReqMetaBean req_meta) {
        this.req_meta = req_meta;
    }

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqMetaBean {

        private String user_id;
        /**
         * meetName appears here and again in ReqBean. Nothing in this class copies one into the
         * other, so callers must set both if the two are to match.
         */
        private String meetName;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getMeetName() {
            return meetName;
        }

        public void setMeetName(String meetName) {
            this.meetName = meetName;
        }
    }

    /**
     * Unlike the ReqBean in Addchatrecord, this one keeps the default constructor, so its fields
     * are filled through setters and stay null until then.
     */
    public static class ReqBean {

        private String customerId;
        private String meetId;
        private String meetName;

        public String getMeetId() {
            return meetId;
        }

        public void setMeetId(String meetId) {
            this.meetId = meetId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getMeetName() {
            return meetName;
        }

        public void setMeetName(String meetName) {
            this.meetName = meetName;
        }
    }
}
