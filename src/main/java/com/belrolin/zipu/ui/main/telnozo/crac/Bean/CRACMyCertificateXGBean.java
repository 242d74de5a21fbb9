/*
 * Holds a certificate response: an int code, a message and a ResBean whose twenty-eight string
 * fields describe one certificate holder. Each field is a private String with one lower-case
 * getter and one setter that store and return the value unchanged, so nothing is parsed, trimmed
 * or validated here. Unlike the login and exam response holders, this class has no metadata
 * object.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACMyCertificateXGBean {

    /**
     * code defaults to 0, and res and msg default to null, so a caller must check res before
     * reading any nested field.
     */
    private int code;
    private ResBean res;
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * All fields start null. There is no constructor that takes values, so an instance is filled
     * one setter at a time.
     */
    public static class ResBean {

        private String id;
        private String homeCall;
        private String name;
        private String sex;
        /**
         * Dates such as issueDate, birthday, certValidityDate, radioValidityDate and
         * applicationDate are stored as text in whatever format was set. Comparing or ordering
         * them needs parsing by the caller.
         */
        private String issueDate;
        private String idCard;
        private String travelDocument;
        private String birthday;
        private String certValidityDate;
        /**
         * certNo is text, so leading zeros or letters are kept exactly as given.
         */
        private String certNo;
        /**
         * The hk-prefixed and prc-prefixed groups each keep their own address, phone, fax and
         * email strings. Setting a field in one group leaves the other group untouched.
         */
        private String hkMailAddr;
        private String hkPhone;
        private String hkFax;
        private String hkEmail;
        private String radioNum;
        private String radioValidityDate;
        /**
         * isInPrc is a String, not a boolean, so any text can be stored and callers must compare
         * its value themselves.
         */
        private String isInPrc;
        private String prcAddr;
        private String prcPhone;
        private String prcFax;
        private String prcTmpAddr;
        private String postalAddr;
        private String other;
        private String applicationDate;
        private String prcEmail;
        /**
         * type and addr are separate from the hk and prc address fields and are not derived from
         * them.
         */
        private String type;
        private String addr;
        /**
         * fileLj is held as an opaque string; this class neither checks nor opens it.
         */
        private String fileLj;

        /**
         * Accessors put the field name, with a lower-case first letter, after get or set, as in
         * getid and sethkPhone. Callers must match this exact spelling.
         */
        public String getid() {
            return id;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String gethomeCall() {
            return homeCall;
        }

        public void sethomeCall(String homeCall) {
            this.homeCall = homeCall;
        }

        public String getname() {
            return name;
        }

        public void setname(String name) {
            this.name = name;
        }

        public String getsex() {
            return sex;
        }

        public void setsex(String sex) {
            this.sex = sex;
        }

        public String getissueDate() {
            return issueDate;
        }

        public void setissueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getidCard() {
            return idCard;
        }

        public void setidCard(String idCard) {
            this.idCard = idCard;
        }

        public String gettravelDocument() {
            return travelDocument;
        }

        public void settravelDocument(String travelDocument) {
            this.travelDocument = travelDocument;
        }

        public String getbirthday() {
            return birthday;
        }

        public void setbirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getcertValidityDate() {
            return certValidityDate;
        }

        public void setcertValidityDate(String certValidityDate) {
            this.certValidityDate = certValidityDate;
        }

        public String getcertNo() {
            return certNo;
        }

        public void setcertNo(String certNo) {
            this.certNo = certNo;
        }

        public String gethkMailAddr() {
            return hkMailAddr;
        }

        public void sethkMailAddr(String hkMailAddr) {
            this.hkMailAddr = hkMailAddr;
        }

        public String gethkPhone() {
            return hkPhone;
        }

        public void sethkPhone(String hkPhone) {
            this.hkPhone = hkPhone;
        }

        public String gethkFax() {
            return hkFax;
        }

        public void sethkFax(String hkFax) {
            this.hkFax = hkFax;
        }

        public String gethkEmail() {
            return hkEmail;
        }

        public void sethkEmail(String hkEmail) {
            this.hkEmail = hkEmail;
        }

        public String getradioNum() {
            return radioNum;
        }

        public void setradioNum(String radioNum) {
            this.radioNum = radioNum;
        }

        public String getradioValidityDate() {
            return radioValidityDate;
        }

        public void setradioValidityDate(String radioValidityDate) {
            this.radioValidityDate = radioValidityDate;
        }

        public String getisInPrc() {
            return isInPrc;
        }

        public void setisInPrc(String isInPrc) {
            this.isInPrc = isInPrc;
        }

        public String getprcAddr() {
            return prcAddr;
        }

        public void setprcAddr(String prcAddr) {
            this.prcAddr = prcAddr;
        }

        public String getprcPhone() {
            return prcPhone;
        }

        public void setprcPhone(String prcPhone) {
            this.prcPhone = prcPhone;
        }

        public String getprcFax() {
            return prcFax;
        }

        public void setprcFax(String prcFax) {
            this.prcFax = prcFax;
        }

        public String getprcTmpAddr() {
            return prcTmpAddr;
        }

        public void setprcTmpAddr(String prcTmpAddr) {
            this.prcTmpAddr = prcTmpAddr;
        }

        public String getpostalAddr() {
            return postalAddr;
        }

        public void setpostalAddr(String postalAddr) {
            this.postalAddr = postalAddr;
        }

        public String getother() {
            return other;
        }

        public void setother(String other) {
            this.other = other;
        }

        public String getapplicationDate() {
            return applicationDate;
        }

        public void setapplicationDate(String applicationDate) {
            this.applicationDate = applicationDate;
        }

        public String getprcEmail() {
            return prcEmail;
        }

        public void setprcEmail(String prcEmail) {
            this.prcEmail = prcEmail;
        }

        public String gettype() {
            return type;
        }

        public void settype(String type) {
            this.type = type;
        }

        public String getaddr() {
            return addr;
        }

        public void setaddr(String addr) {
            this.addr = addr;
        }

        public String getfileLj() {
            return fileLj;
        }

        public void setfileLj(String fileLj) {
            this.fileLj = fileLj;
        }
    }
}
