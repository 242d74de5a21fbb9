/*
 * Holds one decoded reply for a personal-information record. The reply has an int status code, a
 * text message and a nested ResBean whose String fields cover identity, contact, address, document
 * photo paths and exam details. Values go in only through the setters and come out through the
 * matching getters. No method reads or changes any other field, so nothing here checks, converts
 * or keeps fields consistent with each other, and each field starts null until set.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestMyInfo {

    /**
     * Being a primitive int, code can never be null, so an instance whose code was never set
     * reports 0 and a caller cannot tell an unset code from a real 0.
     */
    private int code;
    /**
     * Stays null until setRes is called, so a caller that chains getRes().getname() must check it
     * first or get a NullPointerException.
     */
    private ResBean res;
    /**
     * Free text returned exactly as set, with no length or format enforced.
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

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A flat record of String fields with one plain getter and setter each; no accessor derives,
     * trims or parses anything, so each returns exactly the reference last passed to its setter,
     * or null.
     */
    public static class ResBean {

        /**
         * The id and num fields are independent strings, and setting one does not fill the other.
         */
        private String id;

        private String num;
        private String name;
        private String sex;
        private String telephone;
        /**
         * Dates such as birthday, certGetDate, createDate, updateDate and examDate are kept as
         * text, so ordering or comparing them needs parsing by the caller, and no format is
         * checked here.
         */
        private String birthday;

        private String email;

        private String addr;
        /**
         * idCar and idCarOtherName are separate values, and idCarType with idCarTypeName form a
         * second pair; nothing ties a name field to its code field, so callers that change one
         * must set the other too.
         */
        private String idCar;
        private String idCarOtherName;
        private String certGetDate;
        private String postalCode;
        private String examArea;
        private String createDate;
        private String updateDate;

        /**
         * Photo fields hold path strings only, and this class never opens, checks or loads the
         * files they point to.
         */
        private String photoPath;
        /**
         * The two identity-card photo paths are numbered 1 and 2 and stored in separate fields
         * with separate accessors.
         */
        private String idCarPhotoPath1;
        private String idCarPhotoPath2;
        private String certPhotoPath;
        private String licensePhotoPath;

        private String examId;
        private String supplement;
        private String supplementPhoto;
        private String homeCall;
        /**
         * customerId and customerid differ only in letter case and are two distinct fields with
         * their own accessors, so a value set through one is not visible through the other.
         */
        private String customerId;
        private String customerid;
        private String idCarType;
        private String idCarTypeName;
        /**
         * isShowCountries is a String, not a boolean, so any yes-or-no test on it is a text
         * comparison done by the caller.
         */
        private String isShowCountries;
        /**
         * countries, countriesChinese, countriesCode and countriesEnglishName are four unlinked
         * strings, so updating one leaves the others as they were.
         */
        private String countries;
        private String countriesChinese;
        private String countriesCode;
        private String countriesEnglishName;
        /**
         * province, city and street each sit beside a separate provinceName, cityName and
         * streetName field; the code never derives a name from its partner, so both must be set
         * for a complete address.
         */
        private String province;
        private String provinceName;
        private String streetName;
        private String signUpId;
        private String city;
        private String cityName;
        private String street;
        private String qq;
        private String ps;
        private String state;
        private String examType;
        private String examDate;
        private String organizer;

        /**
         * Accessor names keep the field name's first letter in lower case, as in getcertGetDate
         * for certGetDate, so callers must use these exact spellings rather than the usual
         * capitalised getter names.
         */
        public String getcertGetDate() {
            return certGetDate;
        }

        public void setcertGetDate(String certGetDate) {
            this.certGetDate = certGetDate;
        }

        public String getid() {
            return id;
        }

        public void setid(String id) {
            this.id = id;
        }

        public String getsignUpId() {
            return signUpId;
        }

        public void setsignUpId(String signUpId) {
            this.signUpId = signUpId;
        }

        public String getcountries() {
            return countries;
        }

        public void setcountries(String countries) {
            this.countries = countries;
        }

        public String getcountriesChinese() {
            return countriesChinese;
        }

        public void setcountriesChinese(String countriesChinese) {
            this.countriesChinese = countriesChinese;
        }

        public String getcountriesCode() {
            return countriesCode;
        }

        public void setcountriesCode(String countriesCode) {
            this.countriesCode = countriesCode;
        }

        public String getcountriesEnglishName() {
            return countriesEnglishName;
        }

        public void setcountriesEnglishName(String countriesEnglishName) {
            this.countriesEnglishName = countriesEnglishName;
        }

        public String getcreateDate() {
            return createDate;
        }

        public void setcreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getnum() {
            return num;
        }

        public void setnum(String num) {
            this.num = num;
        }

        public String getupdateDate() {
            return updateDate;
        }

        public void setupdateDate(String updateDate) {
            this.updateDate = updateDate;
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

        public String gettelephone() {
            return telephone;
        }

        public void settelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getbirthday() {
            return birthday;
        }

        public void setbirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getemail() {
            return email;
        }

        public void setemail(String email) {
            this.email = email;
        }

        public String getprovince() {
            return province;
        }

        public void setprovince(String province) {
            this.province = province;
        }

        public String getprovinceName() {
            return provinceName;
        }

        public void setprovinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getcityName() {
            return cityName;
        }

        public void setcityName(String cityName) {
            this.cityName = cityName;
        }

        public String getstreetName() {
            return streetName;
        }

        public void setstreetName(String streetName) {
            this.streetName = streetName;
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

        public String getaddr() {
            return addr;
        }

        public void setaddr(String addr) {
            this.addr = addr;
        }

        public String getidCar() {
            return idCar;
        }

        public void setidCar(String idCar) {
            this.idCar = idCar;
        }

        public String getidCarOtherName() {
            return idCarOtherName;
        }

        public void setidCarOtherName(String idCarOtherName) {
            this.idCarOtherName = idCarOtherName;
        }

        public String getpostalCode() {
            return postalCode;
        }

        public void setpostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getexamId() {
            return examId;
        }

        public void setexamId(String examId) {
            this.examId = examId;
        }

        public String gethomeCall() {
            return homeCall;
        }

        public void sethomeCall(String homeCall) {
            this.homeCall = homeCall;
        }

        /**
         * Reads only the all-lower-case customerid field, never customerId.
         */
        public String getcustomerid() {
            return customerid;
        }

        public void setcustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getidCarType() {
            return idCarType;
        }

        public void setidCarType(String idCarType) {
            this.idCarType = idCarType;
        }

        public String getidCarTypeName() {
            return idCarTypeName;
        }

        public void setidCarTypeName(String idCarTypeName) {
            this.idCarTypeName = idCarTypeName;
        }

        public String getisShowCountries() {
            return isShowCountries;
        }

        public void setisShowCountries(String isShowCountries) {
            this.isShowCountries = isShowCountries;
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


        public String getphotoPath() {
            return photoPath;
        }

        public void setphotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public String getidCarPhotoPath1() {
            return idCarPhotoPath1;
        }

        public void setidCarPhotoPath1(String idCarPhotoPath1) {
            this.idCarPhotoPath1 = idCarPhotoPath1;
        }

        public String getidCarPhotoPath2() {
            return idCarPhotoPath2;
        }

        public void setidCarPhotoPath2(String idCarPhotoPath2) {
            this.idCarPhotoPath2 = idCarPhotoPath2;
        }

        public String getcertPhotoPath() {
            return certPhotoPath;
        }

        public void setcertPhotoPath(String certPhotoPath) {
            this.certPhotoPath = certPhotoPath;
        }

        public String getlicensePhotoPath() {
            return licensePhotoPath;
        }

        public void setlicensePhotoPath(String licensePhotoPath) {
            this.licensePhotoPath = licensePhotoPath;
        }

        public String getsupplement() {
            return supplement;
        }

        public void setsupplement(String supplement) {
            this.supplement = supplement;
        }

        public String getsupplementPhoto() {
            return supplementPhoto;
        }

        public void setsupplementPhoto(String supplementPhoto) {
            this.supplementPhoto = supplementPhoto;
        }

        /**
         * Reads only the customerId field with a capital I; the all-lower-case customerid is a
         * separate value with its own accessors.
         */
        public String getcustomerId() {
            return customerId;
        }

        public void setcustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getstate() {
            return state;
        }

        public void setstate(String state) {
            this.state = state;
        }

        public String getexamType() {
            return examType;
        }

        public void setexamType(String examType) {
            this.examType = examType;
        }

        public String getexamDate() {
            return examDate;
        }

        public void setexamDate(String examDate) {
            this.examDate = examDate;
        }

        /**
         * examArea is declared with the contact fields near the top, but its accessors sit here
         * beside the other exam fields; declaration order has no effect on behaviour.
         */
        public String getexamArea() {
            return examArea;
        }

        public void setexamArea(String examArea) {
            this.examArea = examArea;
        }

        public String getorganizer() {
            return organizer;
        }

        /**
         * The last setter of the nested record; like the others it overwrites the field with no
         * null check, so passing null clears a value set earlier.
         */
        public void setorganizer(String organizer) {
            this.organizer = organizer;
        }
    }
}
