/*
 * Holds one certificate record as String fields covering holder details, address, contact values,
 * dates, the certificate number, and file and display fields. Each field is read and written
 * through its own lowercase-named accessor. No method touches more than one field, so nothing here
 * checks, converts or keeps fields consistent, and every field stays null until its setter is
 * called.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class Certificate {

    private String sex;
    /**
     * dateForBirth, passDate and issueDate are plain strings, so any parsing or date comparison
     * must happen in the caller.
     */
    private String dateForBirth;
    private String telephone;
    private String province;
    /**
     * Each flag field, namely flagEmail, flagAddr, flagTel, flagCode, flagQq, flagPs and
     * flagHomeCall, is its own string, set and read separately from every other field; no code
     * here links a flag to any other value.
     */
    private String flagEmail;
    private String city;
    private String flagAddr;
    private String passAddr;
    private String type;
    private String street;
    private String postalCode;
    private String passDate;
    private String flagCode;
    private String flagTel;
    private String certificateNo;
    private String flagPs;
    private String name;
    private String addr;
    private String email;
    /**
     * showImg and isShow are Strings rather than booleans, so any true-or-false test on them is a
     * text comparison made by the caller.
     */
    private String showImg;
    private String isShow;
    private String flagHomeCall;
    private String qq;
    private String flagQq;
    private String issueDate;
    private String homeCall;
    private String ps;
    /**
     * idCarNumber, certificateNo and certId are three separate identifiers, and none is filled
     * from another.
     */
    private String idCarNumber;
    private String certId;
    /**
     * fileLj is held as text only, and this class never opens or checks what it names.
     */
    private String fileLj;

    /**
     * Accessors follow get or set plus the unchanged field name, as in getshowImg for showImg, so
     * the usual capitalised names do not exist here.
     */
    public String getshowImg() {
        return showImg;
    }

    public void setshowImg(String showImg) {
        this.showImg = showImg;
    }

    public String getisShow() {
        return isShow;
    }

    public void setisShow(String isShow) {
        this.isShow = isShow;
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

    /**
     * Returns certificateNo only; certId, with its own accessors further down, is a different
     * field.
     */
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

    /**
     * The flag getters that follow return each flag exactly as stored, with no default when it is
     * null.
     */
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

    public String getflagHomeCall() {
        return flagHomeCall;
    }

    public void setflagHomeCall(String flagHomeCall) {
        this.flagHomeCall = flagHomeCall;
    }

    public String getfileLj() {
        return fileLj;
    }

    public void setfileLj(String fileLj) {
        this.fileLj = fileLj;
    }

    public String getcertId() {
        return certId;
    }

    /**
     * Overwrites certId with whatever is passed, including null, which clears an earlier value.
     */
    public void setcertId(String certId) {
        this.certId = certId;
    }
}
