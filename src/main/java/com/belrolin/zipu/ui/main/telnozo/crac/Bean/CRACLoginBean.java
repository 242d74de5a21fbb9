/*
 * Carries a login response: an int code, a message, an empty ResMetaBean and a ResBean describing
 * the signed-in account. ResBean holds only strings, each read and written through one getter and
 * one setter, with no validation and no derived values. Three of its fields start with fixed
 * defaults and the rest stay null until a setter runs, so an account that was never fully
 * populated returns those defaults rather than null for them.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACLoginBean {

    /**
     * Starts at 0 until setCode is called; the class itself gives no meaning to any value.
     */
    private int code;
    private ResBean res;
    private ResMetaBean res_meta;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Account record. Accessor names mix capitalised and lower-case forms, such as getGroupId and
     * getcertype, so callers must use each name exactly as declared.
     */
    public static class ResBean {

        private String id;
        private String name;
        private String loginName;
        /**
         * Held as a plain String and returned unchanged by getPassword.
         */
        private String password;
        private String phone;
        private String leavel;
        private String photo;
        /**
         * isCRAC and certype both default to the string "0", and isfast defaults to a fixed
         * non-empty literal. Their getters return these values until a setter replaces them, and
         * passing null to that setter makes them null like the other fields.
         */
        private String isCRAC ="0";
        private String certype ="0";
        private String isfast ="是";
        private String groupId;
        /**
         * ismanager and isManager are two separate fields with their own accessors, getIsmanager
         * and getisManager. Setting one leaves the other unchanged.
         */
        private String ismanager;
        private String moderatorId;
        private String meetauth;
        private String commandauth;
        private String reallyName;
        /**
         * cracManagerId and cracManager are independent strings; nothing in this class keeps them
         * consistent with each other.
         */
        private String cracManagerId;
        private String isManager;
        private String certStatus;
        private String updateEquipmentId;
        private String cracManager;

        public String getcertype() {
            return certype;
        }

        public void setcertype(String certype) {
            this.certype = certype;
        }
        public String getisCRAC() {
            return isCRAC;
        }

        public void setisCRAC(String isCRAC) {
            this.isCRAC = isCRAC;
        }
        public String getisfast() {
            return isfast;
        }

        public void setisfast(String isfast) {
            this.isfast = isfast;
        }

        public String getcracManagerId() {
            return cracManagerId;
        }

        public void setcracManagerId(String cracManagerId) {
            this.cracManagerId = cracManagerId;
        }

        public String getisManager() {
            return isManager;
        }

        public void setisManager(String isManager) {
            this.isManager = isManager;
        }

        public String getcertStatus() {
            return certStatus;
        }

        public void setcertStatus(String certStatus) {
            this.certStatus = certStatus;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getLeavel() {
            return leavel;
        }

        public void setLeavel(String leavel) {
            this.leavel = leavel;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getIsmanager() {
            return ismanager;
        }

        public void setIsmanager(String ismanager) {
            this.ismanager = ismanager;
        }

        public String getModeratorId() {
            return moderatorId;
        }

        public void setModeratorId(String moderatorId) {
            this.moderatorId = moderatorId;
        }

        public String getMeetauth() {
            return meetauth;
        }

        public void setMeetauth(String meetauth) {
            this.meetauth = meetauth;
        }

        public String getCommandauth() {
            return commandauth;
        }

        public void setCommandauth(String commandauth) {
            this.commandauth = commandauth;
        }

        public String getReallyName() {
            return reallyName;
        }

        public void setReallyName(String reallyName) {
            this.reallyName = reallyName;
        }

        public String getUpdateEquipmentId() {
            return updateEquipmentId;
        }

        public void setUpdateEquipmentId(String updateEquipmentId) {
            this.updateEquipmentId = updateEquipmentId;
        }

        public String getcracManager() {
            return cracManager;
        }

        public void setcracManager(String cracManager) {
            this.cracManager = cracManager;
        }
    }

    /**
     * Declares no fields or methods, so an instance carries no data.
     */
    public static class ResMetaBean {
    }
}
