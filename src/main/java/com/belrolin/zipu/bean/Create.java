/*
 * Request payload describing an item by name and explain and linking it to a directive and a task
 * group by both name and EaseId, along with an estimated value and a commanderId; req_meta adds
 * the user_id. Every value is a String, and the bean accepts whatever the caller sets, including
 * null.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Create {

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

    /**
     * All eight fields are Strings, including estimated, so any number or time it holds is carried
     * as text and never parsed here. directiveName and directiveEaseId are separate fields, as are
     * taskGroupName and taskGroupEaseId; setting one of a pair neither sets nor checks the other.
     */
    public static class ReqBean {

        private String name;
        private String explain;
        private String directiveName;
        private String taskGroupName;
        private String directiveEaseId;
        private String taskGroupEaseId;
        private String estimated;
        private String commanderId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getDirectiveName() {
            return directiveName;
        }

        public void setDirectiveName(String directiveName) {
            this.directiveName = directiveName;
        }

        public String getTaskGroupName() {
            return taskGroupName;
        }

        public void setTaskGroupName(String taskGroupName) {
            this.taskGroupName = taskGroupName;
        }

        public String getDirectiveEaseId() {
            return directiveEaseId;
        }

        public void setDirectiveEaseId(String directiveEaseId) {
            this.directiveEaseId = directiveEaseId;
        }

        public String getTaskGroupEaseId() {
            return taskGroupEaseId;
        }

        public void setTaskGroupEaseId(String taskGroupEaseId) {
            this.taskGroupEaseId = taskGroupEaseId;
        }

        public String getEstimated() {
            return estimated;
        }

        public void setEstimated(String estimated) {
            this.estimated = estimated;
        }

        public String getCommanderId() {
            return commanderId;
        }

        public void setCommanderId(String commanderId) {
            this.commanderId = commanderId;
        }
    }

    /**
     * Holds user_id, a field separate from commanderId in req; nothing ties the two together.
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
