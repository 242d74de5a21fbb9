/*
 * Models a request with a single req object holding four strings: folderName, forumId,
 * fileCustomerId and type. There is no req_meta part, and forumId is a String here, while
 * Infogossip holds forumId as an int.
 */
package com.belrolin.zipu.bean;

public class MeetFolder {

    /**
     * req : {"folderName":"string","forumId":"string","fileCustomerId":"string","type":"string"}
     */

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * All four fields are strings in the sample and stay null until set. Nothing here checks for
     * empty or missing values.
     */
    public static class ReqBean {
        /**
         * folderName : string
         * forumId : string
         * fileCustomerId : string
         * type : string
         */

        private String folderName;
        private String forumId;
        private String fileCustomerId;
        private String type;

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public String getForumId() {
            return forumId;
        }

        public void setForumId(String forumId) {
            this.forumId = forumId;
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
