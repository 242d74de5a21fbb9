/*
 * Builds a request whose req part carries just a meetid string.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Meetlist {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * meetid stays null until set, and this request has no req_meta part with a user_id.
         */
        private String meetid;

        public String getMeetid() {
            return meetid;
        }

        public void setMeetid(String meetid) {
            this.meetid = meetid;
        }
    }
}
