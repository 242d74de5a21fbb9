/*
 * Wraps four string identifiers in a nested ReqBean under a single req field. The outer object
 * holds only that reference, which stays null until setReq is called.
 */
package com.belrolin.zipu.bean;

public class Addchatrecord {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String customerId;
        private String becustomerId;
        private String taskId;
        private String easeId;

        /**
         * This is the only constructor, so Java supplies no no-argument one, and every ReqBean
         * must be built with all four strings at once. The setters below can change them
         * afterwards.
         */
        public ReqBean(String customerId, String becustomerId, String taskId, String easeId) {
            this.customerId = customerId;
            this.becustomerId = becustomerId;
            this.taskId = taskId;
            this.easeId = easeId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getBecustomerId() {
            return becustomerId;
        }

        public void setBecustomerId(String becustomerId) {
            this.becustomerId = becustomerId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getEaseId() {
            return easeId;
        }

        public void setEaseId(String easeId) {
            this.easeId = easeId;
        }
    }
}
