/*
 * Builds a request whose req part carries contact, content, customerId and id strings, with no
 * user_id part.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Opinion {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * contact and content are free text, and the setters accept any length, null or empty
         * string.
         */
        private String contact;
        private String content;
        private String customerId;
        /**
         * id sits beside customerId as a separate value, and nothing here requires it to be set.
         */
        private String id;

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
