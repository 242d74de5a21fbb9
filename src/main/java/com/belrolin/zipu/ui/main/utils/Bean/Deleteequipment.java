/*
 * Holds one ReqBean with a single string field, customerTaskId, attached through setReq.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

/**
 * Request body: req carries the query fields.
 */
public class Deleteequipment {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * The only field of the request part; nothing here checks it for null or empty.
         */
        private String customerTaskId;

        public String getCustomerTaskId() {
            return customerTaskId;
        }

        public void setCustomerTaskId(String customerTaskId) {
            this.customerTaskId = customerTaskId;
        }
    }
}
