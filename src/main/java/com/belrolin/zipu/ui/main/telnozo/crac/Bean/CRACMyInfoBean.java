/*
 * Holds a profile reply in two layers. The outer object carries code, msg, res and res_meta, and
 * res holds one certInfo record of thirty String fields and one userInfo record of four. Every
 * value is filled through its setter and read back unchanged, and no method checks, converts or
 * links the fields. A caller reads code and msg first, then walks getRes() into getcertInfo() or
 * getuserInfo(). No field is initialised, so any step of that path can return null.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACMyInfoBean {

    /**
     * Status number of the reply. As an int it reads 0 when never set, so a default bean cannot be
     * told apart from a reply that carried 0.
     */
    private int code;
    /**
     * Null until setRes is called, so readers must check it before reaching certInfo or userInfo.
     */
    private ResBean res;
    /**
     * Its type has no members, so anything that arrives under res_meta is not stored; only a null
     * or non-null reference remains.
     */
    private ResMetaBean res_meta;
    /**
     * Message text that goes with code; null when unset.
     */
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

    public static class ResMetaBean {
    }

    /**
     * Groups the two records of the payload. The list under it names certInfo followed by that
     * record's thirty keys, then userInfo followed by its four.
     */
    public static class ResBean {
        /**
         * certInfo
         * isShow
         * idCarNumber
         * name
         * sex
         * dateForBirth
         * homeCall
         * type
         * passDate
         * passAddr
         * issueDate
         * addr
         * certificateNo
         * province
         * city
         * street
         * postalCode
         * telephone
         * email
         * qq
         * ps
         * flagAddr
         * flagCode
         * flagTel
         * flagEmail
         * flagQq
         * flagPs
         * flagHomeCall
         * fileLj
         * certId
         * validityDate
         * userInfo
         * areaName
         * unit
         * mobile
         * phone
         */

        private userInfo userInfo;
        /**
         * Both records are held by reference and start null, so getcertInfo and getuserInfo return
         * null until their setters run.
         */
        private certInfo certInfo;

        /**
         * These accessors use the lowercase form of the field name after get and set, so a lookup
         * by the capitalised form, such as getCertInfo, does not match them.
         */
        public certInfo getcertInfo(){ return certInfo ;}
        public void setcertInfo(certInfo certInfo){ this.certInfo = certInfo;}
        public userInfo getuserInfo(){ return userInfo;}
        public void setuserInfo(userInfo userInfo){this.userInfo = userInfo; }

        /**
         * Flat record of thirty Strings. The date-like and flag-like values are kept as raw text
         * too: nothing here parses a date or tests a flag, so callers do any conversion
         * themselves.
         */
        public static class certInfo {
            private String isShow;
            private String idCarNumber;
            private String name;
            private String sex;
            private String dateForBirth;
            private String homeCall;
            private String type;
            private String passDate;
            private String passAddr;
            private String issueDate;
            private String addr;
            private String certificateNo;
            private String province;
            private String city;
            private String street;
            private String postalCode;
            private String telephone;
            private String email;
            private String qq;
            private String ps;
            private String flagAddr;
            private String flagCode;
            private String flagTel;
            private String flagEmail;
            private String flagQq;
            private String flagPs;
            private String flagHomeCall;
            private String fileLj;
            private String certId;
            private String validityDate;

            /**
             * The stray semicolon after each method body is an empty member declaration, which
             * Java allows, and it has no effect.
             */
            public  String getisShow(){ return isShow;} ;
            public void setisShow(String isShow){this.isShow=isShow; } ;
            public String getidCarNumber(){return idCarNumber;} ;
        public void setidCarNumber(String idCarNumber){this.idCarNumber=idCarNumber; } ;
        public  String getname(){ return  name;};
        public void setname(String name){this.name=name; };
        public String getsex(){ return  sex;};
        public void setsex(String sex){this.sex=sex; };
        public String getdateForBirth(){ return  dateForBirth;};
        public void setdateForBirth(String dateForBirth){this.dateForBirth=dateForBirth; };
        public String gethomeCall(){ return  homeCall;};
        public void sethomeCall(String homeCall){this.homeCall=homeCall; };
        public String gettype(){ return  type;};
        public void settype(String type){this.type=type; };
        public String getpassDate(){ return  passDate;};
        public void setpassDate(String passDate){this.passDate=passDate; };
        public String getpassAddr(){ return  passAddr;};
        public void setpassAddr(String passAddr){this.passAddr=passAddr; };
        public String getissueDate(){ return  issueDate;};
        public void setissueDate(String issueDate){this.issueDate=issueDate; };
        public String getaddr(){ return  addr;};
        public void setaddr(String addr){this.addr=addr; };
        public String getcertificateNo(){ return  certificateNo;};
        public void setcertificateNo(String certificateNo){this.certificateNo=certificateNo; };
        public String getprovince(){ return  province;};
        public void setprovince(String province){this.province=province; };
        public String getcity(){ return  city;};
        public void setcity(String city){this.city=city; };
        public String getstreet(){ return  street;};
        public void setstreet(String street){this.street=street; };
        public String getpostalCode(){ return  postalCode;};
        public void setpostalCode(String postalCode){this.postalCode=postalCode; };
        public String gettelephone(){ return  telephone;};
        public void settelephone(String telephone){this.telephone=telephone; };
        public String getemail(){ return  email;};
        public void setemail(String email){this.email=email; };
        public String getqq(){ return  qq;};
        public void setqq(String qq){this.qq=qq; };
        public String getps(){return ps;};
        public void setps(String ps){this.ps=ps; } ;
        public String getflagAddr(){ return  flagAddr;};
        public void setflagAddr(String flagAddr){this.flagAddr=flagAddr; };
        public String getflagCode(){ return  flagCode;};
        public void setflagCode(String flagCode){this.flagCode=flagCode; };
        public String getflagTel(){ return  flagTel;};
        public void setflagTel(String flagTel){this.flagTel=flagTel; };
        public String getflagEmail(){ return  flagEmail;};
        public void setflagEmail(String flagEmail){this.flagEmail=flagEmail; };
        public String getflagQq(){ return  flagQq;};
        public void setflagQq(String flagQq){this.flagQq=flagQq; };
        public String getflagPs(){ return  flagPs;};
        public void setflagPs(String flagPs){this.flagPs=flagPs; };
        public String getflagHomeCall(){ return  flagHomeCall;};
        public void setflagHomeCallc(String flagHomeCall){this.flagHomeCall=flagHomeCall; };
        public String getfileLj(){ return  fileLj;};
        public void setfileLj(String fileLj){this.fileLj=fileLj; };
        public String getcertId(){ return  certId;};
        public void setcertId(String certId){this.certId=certId; };
        public String getvalidityDate(){ return  validityDate;};
        public void setvalidityDate(String validityDate){this.validityDate=validityDate; };
    }
    /**
     * Second record of the payload, with four String fields. It is nested inside ResBean, so
     * outside code refers to it as ResBean.userInfo.
     */
    public static class userInfo{
    private String areaName;
    private String unit;
    private String mobile;
    private String phone;
    public  String getareaName(){return areaName; } ;
    public void setareaName(String areaName){this.areaName=areaName; } ;
    public  String getunit(){return unit; } ;
    public void setunit(String unit){this.unit=unit; } ;
    public  String getmobile(){return mobile; } ;
    public void setmobile(String mobile){this.mobile=mobile; } ;
    public  String getphone(){return phone; } ;
    public void setphone(String phone){this.phone=phone; } ;
}
}
}
