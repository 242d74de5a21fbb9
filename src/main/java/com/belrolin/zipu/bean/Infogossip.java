/*
 * Models a request body in two parts: req carries three int values (customerId, forumId, Day) and
 * req_meta carries a user_id string. Callers build the nested ReqBean and ReqMetaBean, then attach
 * them with setReq and setReq_meta; both parts are null until then.
 */
package com.belrolin.zipu.bean;

public class Infogossip {

    /**
     * req : {"customerId":0,"forumId":0,"Day":0}
     * req_meta : {"user_id":"string"}
     */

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
        /**
         * customerId : 0
         * forumId : 0
         * Day : 0
         */

        private int customerId;
        private int forumId;
        /**
         * Day keeps the capital letter of the Day key in the sample. All three ints read 0 when
         * unset, the same as an explicit 0.
         */
        private int Day;



        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public int getForumId() {
            return forumId;
        }

        public void setForumId(int forumId) {
            this.forumId = forumId;
        }


        public int getDay() {
            return Day;
        }

        public void setDay(int day) {
            // The field is Day and the parameter is day, so the bare name on the left refers to
            // the field and no this. is needed.
            Day = day;
        }
    }

    public static class ReqMetaBean {
        /**
         * user_id : string
         */

        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
