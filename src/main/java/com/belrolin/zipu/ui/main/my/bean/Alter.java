/*
 * Builds one request body from two parts, set through setReq and setReq_meta. ReqBean carries
 * profile fields, and ReqMetaBean carries only user_id. Both are plain holders with no checks, so
 * any part or field not set stays null.
 */
package com.belrolin.zipu.ui.main.my.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Alter {

    private ReqBean req;
    /**
     * Set separately from req; until setReq_meta is called it is null.
     */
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
     * Holds reallyname, cardno, email, company, position, industry, lable and customerId as
     * strings, each with its own getter and setter and no validation or formatting.
     */
    public static class ReqBean {

        private String reallyname;
        private String cardno;
        private String email;
        private String company;
        private String position;
        private String industry;
        /**
         * This customerId sits in the body beside user_id in req_meta; nothing here ties the two
         * values together.
         */
        private String customerId;
        /**
         * The field keeps the spelling lable, and its accessors match it.
         */
        private String lable;

        public String getReallyname() {
            return reallyname;
        }

        public void setReallyname(String reallyname) {
            this.reallyname = reallyname;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }
    }

    /**
     * A single-field holder for user_id, read and written as is.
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
