/*
 * Holds one applicant's certificate record as plain mutable strings. The fields cover identity and
 * travel-document details, Hong Kong contact data, a radio-station number with its validity,
 * mainland contact and lodging data, and application data such as the date, attachment path and
 * display flag. Each field has a getter and a setter that read or overwrite it directly, with no
 * checks, conversion or side effects, so every field is null until its setter runs. No field
 * depends on another, and no call order is required.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class Certificatehk {
    /**
     * Every identifier, date and flag below is kept as a String, so nothing here enforces a
     * format: "01" and "1" are both stored exactly as given and are not equal as strings.
     */
    private String id;//ID
    private String name;//姓名
    private String sex;//性别
    private String idCard;//身份证号
    private String travelDocument;//旅行证件
    private String type;//类型
    private String birthday;//出生年月
    private String certValidityDate;//证件有效期
    private String certNo;//证件编号
    private String homeCall;//家庭电话
    private String hkMailAddr;//香港邮寄地址
    private String hkPhone;//香港手机
    private String hkFax;//香港传真
    private String hkEmail;//香港联系电子邮箱
    private String radioNum;//无线电台编号
    private String radioValidityDate;//无线电台有效期
    /**
     * This flag is text rather than a boolean, and it is null when unset, so a reader must treat
     * null, empty and each spelling as separate cases; nothing here maps it to true or false.
     */
    private String isInPrc;//是否在内地工作生活
    private String prcAddr;//地址
    private String prcPhone;//手机
    private String prcFax;//传真
    private String prcEmail;//内地邮箱
    private String prcTmpAddr;//来内地住宿地址
    private String postalAddr;//国内接收邮寄地址
    private String other;//其他需要说明情况
    private String applicationDate;//申请日期
    /**
     * The attachment path is stored as given, and this class never opens or checks that location.
     */
    private String fileLj;//附件路径
    /**
     * This is a text flag like isInPrc, and its accessors keep the field's "is" prefix, as in
     * getisShow and setisShow.
     */
    private String isShow;//是否显示
    public String getisShow() {
        return isShow;
    }
    public void setisShow(String isShow) {
        this.isShow = isShow;
    }
    /**
     * This field is separate from prcAddr, prcTmpAddr, postalAddr and hkMailAddr: setting any one
     * of them leaves the others unchanged, because no setter copies or clears another field.
     */
    private String addr;
    public String getaddr() {
        return addr;
    }
    public void setaddr(String addr) {
        this.addr = addr;
    }
    /**
     * It is declared among the accessors rather than with the other fields, which does not affect
     * behaviour, and nothing checks it against certValidityDate.
     */
    private String issueDate;//签发日期
    public String getissueDate() {
        return issueDate;
    }
    public void setissueDate(String issueDate) {
        this.issueDate = issueDate;
    }
    /**
     * Accessor names keep the field's lowercase first letter, as in gettype and sethomeCall, so
     * callers must use exactly these spellings.
     */
    public String gettype() {
        return type;
    }
    public void settype(String type) {
        this.type = type;
    }
    public String gethomeCall() {
        return homeCall;
    }
    public void sethomeCall(String homeCall) {
        this.homeCall = homeCall;
    }
    public String getsex() {
        return sex;
    }
    public void setsex(String sex) {
        this.sex = sex;
    }
    public String getname() {
        return name;
    }
    public void setname(String name) {
        this.name = name;
    }
    public String getprcEmail() {
        return prcEmail;
    }
    public void setprcEmail(String prcEmail) {
        this.prcEmail = prcEmail;
    }
    public String getfileLj() {
        return fileLj;
    }
    public void setfileLj(String fileLj) {
        this.fileLj = fileLj;
    }
    public String getapplicationDate() {
        return applicationDate;
    }
    public void setapplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }
    public String getother() {
        return other;
    }
    public void setother(String other) {
        this.other = other;
    }
    public String getpostalAddr() {
        return postalAddr;
    }
    public void setpostalAddr(String postalAddr) {
        this.postalAddr = postalAddr;
    }
    public String getprcTmpAddr() {
        return prcTmpAddr;
    }
    public void setprcTmpAddr(String prcTmpAddr) {
        this.prcTmpAddr = prcTmpAddr;
    }
    public String getprcFax() {
        return prcFax;
    }
    public void setprcFax(String prcFax) {
        this.prcFax = prcFax;
    }
    public String getprcPhone() {
        return prcPhone;
    }
    public void setprcPhone(String prcPhone) {
        this.prcPhone = prcPhone;
    }
    public String getprcAddr() {
        return prcAddr;
    }
    public void setprcAddr(String prcAddr) {
        this.prcAddr = prcAddr;
    }
    public String getisInPrc() {
        return isInPrc;
    }
    public void setisInPrc(String isInPrc) {
        this.isInPrc = isInPrc;
    }
    public String getradioValidityDate() {
        return radioValidityDate;
    }
    public void setradioValidityDate(String radioValidityDate) {
        this.radioValidityDate = radioValidityDate;
    }
    public String getradioNum() {
        return radioNum;
    }
    public void setradioNum(String radioNum) {
        this.radioNum = radioNum;
    }
    public String gethkEmail() {
        return hkEmail;
    }
    public void sethkEmail(String hkEmail) {
        this.hkEmail = hkEmail;
    }
    public String gethkFax() {
        return hkFax;
    }
    public void sethkFax(String hkFax) {
        this.hkFax = hkFax;
    }
    public String gethkPhone() {
        return hkPhone;
    }
    public void sethkPhone(String hkPhone) {
        this.hkPhone = hkPhone;
    }
    public String gethkMailAddr() {
        return hkMailAddr;
    }
    public void sethkMailAddr(String hkMailAddr) {
        this.hkMailAddr = hkMailAddr;
    }
    public String getcertNo() {
        return certNo;
    }
    public void setcertNo(String certNo) {
        this.certNo = certNo;
    }
    public String getcertValidityDate() {
        return certValidityDate;
    }
    public void setcertValidityDate(String certValidityDate) {
        this.certValidityDate = certValidityDate;
    }
    public String getbirthday() {
        return birthday;
    }
    public void setbirthday(String birthday) {
        this.birthday = birthday;
    }
    public String gettravelDocument() {
        return travelDocument;
    }
    public void settravelDocument(String travelDocument) {
        this.travelDocument = travelDocument;
    }
    public String getidCard() {
        return idCard;
    }
    public void setidCard(String idCard) {
        this.idCard = idCard;
    }
    public String getid() {
        return id;
    }
    public void setid(String id) {
        this.id = id;
    }
}
