/*
 * Holds a response where code and msg describe the outcome and res carries one account record.
 * That record holds a group id, id, login name, display name, password, photo and a real-name
 * field. Every member is a plain getter and setter pair with no checks, so a partial response
 * leaves res or its fields null.
 */
package com.belrolin.zipu.bean;

public class LoginBean {

    /**
     * An unset code reads as 0, which cannot be told apart here from a code of 0 that was actually
     * sent.
     */
    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public static class ResBean {

        private String groupId;
        private String id;
        private String loginName;
        private String name;
        /**
         * password is stored and returned exactly as set; nothing in this class transforms it.
         */
        private String password;
        private String photo;
        /**
         * reallyName is separate from name, so the two can hold different values.
         */
        private String reallyName;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoginName() {
            return loginName;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getReallyName() {
            return reallyName;
        }

        public void setReallyName(String reallyName) {
            this.reallyName = reallyName;
        }
    }
}
