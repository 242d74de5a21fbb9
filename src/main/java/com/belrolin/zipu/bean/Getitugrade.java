/*
 * Wraps one nested request holding two strings; the outer object only stores and returns that
 * request, and no field is checked or converted.
 */
package com.belrolin.zipu.bean;

public class Getitugrade {

    /**
     * Null until setReq runs.
     */
    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String customerId;
        private String meetid;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getMeetid() {
            return meetid;
        }

        public void setMeetid(String meetid) {
            this.meetid = meetid;
        }
    }
}
