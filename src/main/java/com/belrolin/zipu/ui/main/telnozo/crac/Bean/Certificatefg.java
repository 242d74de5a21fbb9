/*
 * Holds a second certificate record shape, using dob, passportNumber, origin and validThrough
 * where Certificate uses other fields, plus id, createDate, updateDate and remarks. Every field is
 * a String with a plain lowercase-named getter and setter, so values stay null until set and are
 * never parsed or checked.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class Certificatefg {

    private String id;
    private String sex;
    private String createDate;
    /**
     * certificateNo and no are two separate fields, and setting one leaves the other unchanged.
     */
    private String certificateNo;
    private String updateDate;
    private String remarks;
    private String name;
    private String origin;
    /**
     * validThrough, dob, issueDate, createDate and updateDate are text, so date ordering or expiry
     * tests need parsing by the caller.
     */
    private String validThrough;
    private String email;
    private String dob;
    private String issueDate;
    /**
     * isShow is a String, so any show-or-hide decision is a text comparison made by the caller.
     */
    private String isShow;
    private String no;
    private String type;
    private String addr;
    private String homeCall;
    /**
     * Certificate has idCarNumber where this class has passportNumber, and neither class converts
     * to the other, so moving data between them must copy fields by hand.
     */
    private String passportNumber;
    private String fileLj;

    public String getisShow() {
        return isShow;
    }

    public void setisShow(String isShow) {
        this.isShow = isShow;
    }

    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getcreateDate() {
        return createDate;
    }

    public void setcreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getupdateDate() {
        return updateDate;
    }

    public void setupdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getremarks() {
        return remarks;
    }

    public void setremarks(String remarks) {
        this.remarks = remarks;
    }

    public String getcertificateNo() {
        return certificateNo;
    }

    public void setcertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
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

    public String getorigin() {
        return origin;
    }

    public void setorigin(String origin) {
        this.origin = origin;
    }

    public String getvalidThrough() {
        return validThrough;
    }

    public void setvalidThrough(String validThrough) {
        this.validThrough = validThrough;
    }

    public String getemail() {
        return email;
    }

    public void setemail(String email) {
        this.email = email;
    }

    public String getsex() {
        return sex;
    }

    public void setsex(String sex) {
        this.sex = sex;
    }

    public String getpassportNumber() {
        return passportNumber;
    }

    public void setpassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public String getdob() {
        return dob;
    }

    public void setdob(String dob) {
        this.dob = dob;
    }

    public String getissueDate() {
        return issueDate;
    }

    public void setissueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    /**
     * getno reads the field named no and is unrelated to certificateNo.
     */
    public String getno() {
        return no;
    }

    public void setno(String no) {
        this.no = no;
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

    /**
     * Stores fileLj as given, including null, and nothing checks what it names.
     */
    public void setfileLj(String fileLj) {
        this.fileLj = fileLj;
    }
}
