/*
 * Carries four String values in ReqBean (customerid, groupid, status and taskid) next to a
 * ReqMetaBean with user_id. The outer object joins them through setReq and setReq_meta.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Transfer {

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

    public static class ReqBean {

        private String customerid;
        private String groupid;
        /**
         * status is free text and no allowed set of values is checked, so the getter returns
         * whatever the caller set.
         */
        private String status;
        private String taskid;

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }
    }

    /**
     * Has the same shape as the ReqMetaBean in the other request types but is a separate nested
     * class, so one cannot be assigned where another is expected.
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
