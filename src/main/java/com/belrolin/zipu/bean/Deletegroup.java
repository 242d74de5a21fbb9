/*
 * Request payload with only a req part holding a taskId and a folderName, both Strings. It has no
 * req_meta, so no user_id travels with it.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Deletegroup {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String taskId;
        /**
         * folderName is plain text, and nothing here checks its form.
         */
        private String folderName;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }
    }
}
