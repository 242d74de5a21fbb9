/*
 * Request payload with only a req part holding taskid and groupid as Strings; both are null until
 * their setters run.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Deletezu {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * These field names are all lowercase, so their accessors are getTaskid and getGroupid,
         * not getTaskId and getGroupId as in other request types.
         */
        private String taskid;
        private String groupid;

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }
    }
}
