/*
 * Request wrapper whose req carries a meeting id, a customer id and two further string values, g1
 * and g2.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Additugrade {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Casing is mixed: meetid is all lower-case but customerId is camel case. A name-based
     * serializer writes these exact names, so renaming a field changes the body's keys.
     */
    public static class ReqBean {

        private String meetid;
        private String customerId;
        private String g1;
        private String g2;

        public String getMeetid() {
            return meetid;
        }

        public void setMeetid(String meetid) {
            this.meetid = meetid;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getG1() {
            return g1;
        }

        public void setG1(String g1) {
            this.g1 = g1;
        }

        public String getG2() {
            return g2;
        }

        public void setG2(String g2) {
            this.g2 = g2;
        }
    }
}
