/*
 * Holds a personal profile of twenty-six strings. It is filled either all at once through the full
 * constructor or one field at a time through the no-argument constructor and the setters. Getters
 * return each stored value unchanged, and nothing is parsed, validated or cross-checked, so no
 * code here links the flag fields to the values they are named after.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACMyInfo {
    /**
     * idCarNumber keeps this spelling in its accessors, getidCarNumber and setidCarNumber, so
     * callers must use the names exactly.
     */
    private String idCarNumber;
    private String name;
    private String sex;
    /**
     * dateForBirth, passDate and issueDate are text, so each holds whatever format the caller
     * passed in.
     */
    private String dateForBirth;
    private String homeCall;
    private String type;
    private String passDate;
    private String passAddr;//颁证机关
    private String issueDate;
    private String addr;
    private String certificateNo;
    /**
     * province, city, street and postalCode are separate fields. addr is not built from them, and
     * changing one does not update the others.
     */
    private String province;
    private String city;
    private String street;
    private String postalCode;
    private String telephone;
    /**
     * email and qq are unchecked strings; any text, including an empty one, is kept.
     */
    private String email;
    private String qq;
    private String ps;
    /**
     * Each of the six flag fields takes a plain string. No code here sets or reads them from the
     * matching data fields, so keeping them in step is left to the caller.
     */
    private String flagAddr;
    private String flagCode;
    private String flagTel;
    private String flagEmail;
    private String flagQq;
    private String flagPs;
    /**
     * fileLj is stored and returned as given, with no check on its content.
     */
    private String fileLj;


    /**
     * Assigns all twenty-six arguments to fields in parameter order. Because every parameter is a
     * String, swapping two arguments still compiles and silently stores values in the wrong
     * fields. For example, passing a date in the name position makes getname return that date.
     */
    public CRACMyInfo(String idCarNumber, String name, String sex, String dateForBirth, String homeCall, String type, String passDate, String passAddr, String issueDate, String addr, String certificateNo, String province, String city, String street, String postalCode, String telephone, String email, String qq, String ps, String flagAddr, String flagCode, String flagTel, String flagEmail, String flagQq, String flagPs, String fileLj) {
        this.idCarNumber = idCarNumber;
        this.name = name;
        this.sex = sex;
        this.dateForBirth = dateForBirth;
        this.homeCall = homeCall;
        this.type = type;
        this.passDate = passDate;
        this.passAddr = passAddr;
        this.issueDate = issueDate;
        this.addr = addr;
        this.certificateNo = certificateNo;
        this.province = province;
        this.city = city;
        this.street = street;
        this.postalCode = postalCode;
        this.telephone = telephone;
        this.email = email;
        this.qq = qq;
        this.ps = ps;
        this.flagAddr = flagAddr;
        this.flagCode = flagCode;
        this.flagTel = flagTel;
        this.flagEmail = flagEmail;
        this.flagQq = flagQq;
        this.flagPs = flagPs;
        this.fileLj = fileLj;
    }

    /**
     * Leaves every field null, so each getter returns null until its setter runs.
     */
    public CRACMyInfo() {
    }

    public String getidCarNumber() {
        return idCarNumber;
    }

    public void setidCarNumber(String idCarNumber) {
        this.idCarNumber = idCarNumber;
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


    public String getdateForBirth() {
        return dateForBirth;
    }

    public void setdateForBirth(String dateForBirth) {
        this.dateForBirth = dateForBirth;
    }


    public String gethomeCall() {
        return homeCall;
    }

    public void sethomeCall(String homeCall) {
        this.homeCall = homeCall;
    }


    public String gettype() {
        return type;
    }

    public void settype(String type) {
        this.type = type;
    }


    public String getpassDate() {
        return passDate;
    }

    public void setpassDate(String passDate) {
        this.passDate = passDate;
    }


    public String getpassAddr() {
        return passAddr;
    }

    public void setpassAddr(String passAddr) {
        this.passAddr = passAddr;
    }


    public String getissueDate() {
        return issueDate;
    }

    public void setissueDate(String issueDate) {
        this.issueDate = issueDate;
    }


    public String getaddr() {
        return addr;
    }

    public void setaddr(String addr) {
        this.addr = addr;
    }


    public String getcertificateNo() {
        return certificateNo;
    }

    public void setcertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }


    public String getprovince() {
        return province;
    }

    public void setprovince(String province) {
        this.province = province;
    }


    public String getcity() {
        return city;
    }

    public void setcity(String city) {
        this.city = city;
    }


    public String getstreet() {
        return street;
    }

    public void setstreet(String street) {
        this.street = street;
    }


    public String getpostalCode() {
        return postalCode;
    }

    public void setpostalCode(String postalCode) {
        this.postalCode = postalCode;
    }


    public String gettelephone() {
        return telephone;
    }

    public void settelephone(String telephone) {
        this.telephone = telephone;
    }


    public String getemail() {
        return email;
    }

    public void setemail(String email) {
        this.email = email;
    }


    public String getqq() {
        return qq;
    }

    public void setqq(String qq) {
        this.qq = qq;
    }


    public String getps() {
        return ps;
    }

    public void setps(String ps) {
        this.ps = ps;
    }


    public String getflagAddr() {
        return flagAddr;
    }

    public void setflagAddr(String flagAddr) {
        this.flagAddr = flagAddr;
    }


    public String getflagCode() {
        return flagCode;
    }

    public void setflagCode(String flagCode) {
        this.flagCode = flagCode;
    }


    public String getflagTel() {
        return flagTel;
    }

    public void setflagTel(String flagTel) {
        this.flagTel = flagTel;
    }


    public String getflagEmail() {
        return flagEmail;
    }

    public void setflagEmail(String flagEmail) {
        this.flagEmail = flagEmail;
    }


    public String getflagQq() {
        return flagQq;
    }

    public void setflagQq(String flagQq) {
        this.flagQq = flagQq;
    }


    public String getflagPs() {
        return flagPs;
    }

    public void setflagPs(String flagPs) {
        this.flagPs = flagPs;
    }


    public String getfileLj() {
        return fileLj;
    }

    public void setfileLj(String fileLj) {
        this.fileLj = fileLj;
    }
}
