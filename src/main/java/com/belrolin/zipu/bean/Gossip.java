/*
 * Holds two independent parts. A ReqBean carries the customerId, day and forumId strings, and a
 * ReqMetaBean carries user_id. Each member is a plain field with a getter and setter, nothing
 * validates or links the parts, and any field not set stays null.
 */
package com.belrolin.zipu.bean;

public class Gossip {
    private ReqBean req;
    private ReqMetaBean req_meta;

    public ReqMetaBean getReq_meta() {
        return req_meta;
    }

    public void setReq_meta(ReqMetaBean req_meta) {
        this.req_meta = req_meta;
    }

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {
        private String customerId;
        private String day;
        private String forumId;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getForumId() {
            return forumId;
        }

        public void setForumId(String forumId) {
            this.forumId = forumId;
        }

        public String getDay() {
            return day;
        }

        /**
         * The capitalized parameter Day still writes the day field, because this.day names the
         * field and Day is a separate local.
         */
        public void setDay(String Day) {
            this.day = Day;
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
