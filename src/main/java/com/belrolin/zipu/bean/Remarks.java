/*
 * Wraps one ReqBean of three nullable Strings, remarks, frienid and customerid, each set through a
 * plain setter with no validation.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Remarks {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String remarks;
        /**
         * Spelled frienid in the field and in both accessors, so renaming it also changes the bean
         * property name.
         */
        private String frienid;
        private String customerid;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getFrienid() {
            return frienid;
        }

        public void setFrienid(String frienid) {
            this.frienid = frienid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }
    }
}
