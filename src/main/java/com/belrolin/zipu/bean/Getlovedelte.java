/*
 * Wraps one nested request carrying two strings, stored and returned unchanged by plain accessors
 * with no validation.
 */
package com.belrolin.zipu.bean;

public class Getlovedelte {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Each setter replaces its value outright, so a second call overwrites the first.
     */
    public static class ReqBean {

        private String easeId;
        private String taskId;

        public String getEaseId() {
            return easeId;
        }

        public void setEaseId(String easeId) {
            this.easeId = easeId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
