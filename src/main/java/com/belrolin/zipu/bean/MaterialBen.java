/*
 * Holds a response whose res is a single record of twelve strings: card number, company, industry,
 * friend flag, label, name, phone, photo, position, real name, remarks and state. The code and msg
 * envelope sits beside res. Like every field here, they are stored and returned with no checks or
 * conversion.
 */
package com.belrolin.zipu.bean;

public class MaterialBen {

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

        /**
         * res is one object, not a list, so a response of this shape describes exactly one record.
         */
        private String cardno;
        private String company;
        private String industry;
        /**
         * isFriend is a string, not a boolean, so a caller must compare its text; nothing here
         * maps it to true or false.
         */
        private String isFriend;
        /**
         * lable keeps that spelling, and its accessors follow it as getLable and setLable.
         */
        private String lable;
        private String name;
        private String phone;
        private String photo;
        private String position;
        /**
         * reallyname is all lower case here, unlike reallyName in LoginBean, so copying between
         * the two needs each class's own accessor names.
         */
        private String reallyname;
        private String remarks;
        /**
         * state is free text, and no set of allowed values is enforced.
         */
        private String state;

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getIsFriend() {
            return isFriend;
        }

        public void setIsFriend(String isFriend) {
            this.isFriend = isFriend;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getReallyname() {
            return reallyname;
        }

        public void setReallyname(String reallyname) {
            this.reallyname = reallyname;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
