/*
 * Builds a request whose req part holds taskid, type and customerid strings, with the user_id in a
 * separate req_meta part. No setter checks its argument, so any mix of null fields can be sent.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class MyPosition {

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

        /**
         * taskid is lower case here, as is customerid below. Their accessors are therefore
         * getTaskid and getCustomerid, not the camel-case forms other requests use.
         */
        private String taskid;
        private String type;
        private String customerid;

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }
    }

    public static class ReqMetaBean {

        /**
         * req_meta stays null until setReq_meta is called, even if req is filled.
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
