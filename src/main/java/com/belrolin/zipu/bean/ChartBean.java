/*
 * Matches Addchatrecord field for field: one req reference to a ReqBean carrying customerId,
 * becustomerId, taskId and easeId.
 */
package com.belrolin.zipu.bean;

public class ChartBean {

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
         * This sole constructor takes all four ids, so no no-argument constructor exists. The two
         * ReqBean types are distinct classes, so one cannot be passed where the other is expected.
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
