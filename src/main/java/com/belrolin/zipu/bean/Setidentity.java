/*
 * Nests a ReqBean of groupId, taskId, customerId and type, and a ReqMetaBean of user_id, all five
 * of them Strings. A caller fills both holders and attaches them with setReq and setReq_meta.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Setidentity {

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
         * These names are camelCase, while the wrapper field req_meta and its user_id use
         * underscores, so each property name follows its own field.
         */
        private String groupId;
        private String taskId;
        /**
         * customerId differs in case from the customerid field of Push, Remarks and Setbadge, so
         * the two property names are not interchangeable.
         */
        private String customerId;
        /**
         * A String, so no set of allowed values is checked here.
         */
        private String type;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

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
