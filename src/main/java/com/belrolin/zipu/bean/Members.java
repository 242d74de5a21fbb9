/*
 * Models a request whose req part holds three string identifiers, customerId, customerEaseId and
 * taskId, and whose req_meta part holds a user_id string. The two parts are separate static nested
 * classes, created and attached independently. The outer object keeps null parts until setReq and
 * setReq_meta are called.
 */
package com.belrolin.zipu.bean;

public class Members {

    /**
     * req : {"customerId":"string","customerEaseId":"string","taskId":"string"}
     * req_meta : {"user_id":"string"}
     */

    private ReqBean req;
    private ReqMetaBean req_meta;

    public ReqBean getReq() {
        return req;
    }

    public ReqMetaBean getReq_meta() {
        return req_meta;
    }

    public void setReq_meta(ReqMetaBean req_meta) {
        this.req_meta = req_meta;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Every value here is a String, including customerId, while Infogossip holds customerId as an
     * int. Convert explicitly when moving a value between the two.
     */
    public static class ReqBean {
        /**
         * customerId : string
         * customerEaseId : string
         * taskId : string
         */

        private String customerId;
        private String customerEaseId;
        private String taskId;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getCustomerEaseId() {
            return customerEaseId;
        }

        public void setCustomerEaseId(String customerEaseId) {
            this.customerEaseId = customerEaseId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }

    public static class ReqMetaBean {
        /**
         * user_id : string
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
