/*
 * Mutable request form that carries one ReqBean under req with two Strings, id and customerid,
 * both null until set.
 */
package com.belrolin.zipu.ui.main.business.Bean;

/**
 * Request body: req carries the query fields.
 */
public class IArecallBean {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String id;
        /**
         * Lower-case customerid, matching ApplyListBean and SABean but not the customerId of
         * IABean and IAupdateBean.
         */
        private String customerid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }
    }
}
