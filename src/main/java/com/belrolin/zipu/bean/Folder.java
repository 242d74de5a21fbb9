/*
 * Wraps one nested request object whose four string fields are set and read through plain
 * accessors; the outer class only stores the reference to that object.
 */
package com.belrolin.zipu.bean;

public class Folder {

    /**
     * Starts null until setReq is called, so getReq returns null before then.
     */
    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Every field is a String, including type, so nothing here checks or converts a value.
     */
    public static class ReqBean {

        private String folderName;
        private String taskId;
        private String fileCustomerId;
        private String type;

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getFileCustomerId() {
            return fileCustomerId;
        }

        public void setFileCustomerId(String fileCustomerId) {
            this.fileCustomerId = fileCustomerId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
