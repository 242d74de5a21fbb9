/*
 * Wraps one ReqBean whose five fields are all nullable Strings. A caller sets only the fields a
 * given request needs, and the rest stay null because nothing here fills defaults or validates.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class RegisterBan {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String loginName;
        private String password;
        /**
         * A String here, unlike the int code held by the response beans in this package.
         */
        private String code;
        /**
         * Sits beside password, so one body can carry both an existing password value and a new
         * one.
         */
        private String newpassword;
        /**
         * userName is camelCase like loginName, while other request bodies here use snake_case
         * names such as page_no.
         */
        private String userName;

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getNewpassword() {
            return newpassword;
        }

        public void setNewpassword(String newpassword) {
            this.newpassword = newpassword;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
