/*
 * Response holding one person's record: code and msg wrap a ResBean with thirty-six string fields
 * and an enclosureList of EnclosureListBean entries, each with createDate, id, name and url.
 * Values pass through plain getters and setters, so nothing is parsed, trimmed or cross-checked.
 * Blank values stay blank and unset ones stay null, so readers must handle both.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class GetiaupdateBean {

    /**
     * 0 until set, since it is a primitive int; the class does not decide which codes mean
     * success.
     */
    private int code;
    private String msg;
    /**
     * Null until setRes is called, so a chained call such as getRes().getName() on an object
     * without res throws a NullPointerException.
     */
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
         * Stored exactly as received; ResBean enforces no format rule on this or on its other
         * string fields.
         */
        private String callsign;
        private String cardno;
        /**
         * The 1, 2 and 3 suffixes give three parallel slots for clubname, and competentunit and
         * memberno use the same numbering. Nothing here ties slot 2 of one group to slot 2 of
         * another; any pairing is left to callers.
         */
        private String clubname1;
        private String clubname2;
        private String clubname3;
        private String competentunit1;
        private String competentunit2;
        private String competentunit3;
        private String contactaddress;
        /**
         * Zip codes are strings, so leading zeros survive: 010000 stays six characters rather than
         * becoming 10000.
         */
        private String contactaddresszipcode;
        /**
         * day, month and year are three separate strings with no combined value here, so joining
         * them and checking ranges is left to readers; a month of 13 is stored as readily as 12.
         */
        private String day;
        /**
         * Free text; no fixed set of allowed values is checked.
         */
        private String education;
        /**
         * Not checked for shape, so any text, including empty, is kept.
         */
        private String email;
        /**
         * Null until setEnclosureList runs, and an empty list is a separate state from a missing
         * one, so readers must handle both before iterating.
         */
        private List<EnclosureListBean> enclosureList;
        private String housephone;
        private String memberno1;
        private String memberno2;
        private String memberno3;
        /**
         * Phone fields (mobilephone, housephone, unitphone) are strings, so separators and leading
         * plus or zero digits are kept as given.
         */
        private String mobilephone;
        private String month;
        private String name;
        private String nation;
        private String operationlevel;
        /**
         * Keep this spelling when editing, because its getter and setter names use the exact same
         * letters.
         */
        private String opertionno;
        /**
         * Catch-all text stored unchanged, with no length limit here.
         */
        private String other;
        /**
         * Each address field is independent of its zip code field, so setting one leaves the other
         * untouched.
         */
        private String permanentaddress;
        private String permanentaddresszipcode;
        private String serviceunit;
        private String serviceunitzipcode;
        /**
         * Free text here; no set of allowed values is enforced.
         */
        private String sex;
        /**
         * staionselect, stationadd, stationaddress and stationtype are four distinct fields, so a
         * change to one leaves the others as they were.
         */
        private String staionselect;
        private String stationadd;
        private String stationaddress;
        private String stationtype;
        /**
         * Kept as text, so any leading zeros or letters survive.
         */
        private String tableno;
        private String unitphone;
        private String year;

        public String getCallsign() {
            return callsign;
        }

        public void setCallsign(String callsign) {
            this.callsign = callsign;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getClubname1() {
            return clubname1;
        }

        public void setClubname1(String clubname1) {
            this.clubname1 = clubname1;
        }

        public String getClubname2() {
            return clubname2;
        }

        public void setClubname2(String clubname2) {
            this.clubname2 = clubname2;
        }

        public String getClubname3() {
            return clubname3;
        }

        public void setClubname3(String clubname3) {
            this.clubname3 = clubname3;
        }

        public String getCompetentunit1() {
            return competentunit1;
        }

        public void setCompetentunit1(String competentunit1) {
            this.competentunit1 = competentunit1;
        }

        public String getCompetentunit2() {
            return competentunit2;
        }

        public void setCompetentunit2(String competentunit2) {
            this.competentunit2 = competentunit2;
        }

        public String getCompetentunit3() {
            return competentunit3;
        }

        public void setCompetentunit3(String competentunit3) {
            this.competentunit3 = competentunit3;
        }

        public String getContactaddress() {
            return contactaddress;
        }

        public String getContactaddresszipcode() {
            return contactaddresszipcode;
        }

        public void setContactaddresszipcode(String contactaddresszipcode) {
            this.contactaddresszipcode = contactaddresszipcode;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Returns the stored list itself, not a copy, so additions or removals through it change
         * this record.
         */
        public List<EnclosureListBean> getEnclosureList() {
            return enclosureList;
        }

        /**
         * Stores the given reference as is; passing null clears the attachments.
         */
        public void setEnclosureList(List<EnclosureListBean> enclosureList) {
            this.enclosureList = enclosureList;
        }

        public String getHousephone() {
            return housephone;
        }

        public void setHousephone(String housephone) {
            this.housephone = housephone;
        }

        public String getMemberno1() {
            return memberno1;
        }

        public void setMemberno1(String memberno1) {
            this.memberno1 = memberno1;
        }

        public String getMemberno2() {
            return memberno2;
        }

        public void setMemberno2(String memberno2) {
            this.memberno2 = memberno2;
        }

        public String getMemberno3() {
            return memberno3;
        }

        public void setMemberno3(String memberno3) {
            this.memberno3 = memberno3;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getOperationlevel() {
            return operationlevel;
        }

        public void setOperationlevel(String operationlevel) {
            this.operationlevel = operationlevel;
        }

        public String getOpertionno() {
            return opertionno;
        }

        public void setOpertionno(String opertionno) {
            this.opertionno = opertionno;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getPermanentaddress() {
            return permanentaddress;
        }

        public void setPermanentaddress(String permanentaddress) {
            this.permanentaddress = permanentaddress;
        }

        public String getPermanentaddresszipcode() {
            return permanentaddresszipcode;
        }

        public void setPermanentaddresszipcode(String permanentaddresszipcode) {
            this.permanentaddresszipcode = permanentaddresszipcode;
        }

        public String getServiceunit() {
            return serviceunit;
        }

        public void setServiceunit(String serviceunit) {
            this.serviceunit = serviceunit;
        }

        public String getServiceunitzipcode() {
            return serviceunitzipcode;
        }

        public void setServiceunitzipcode(String serviceunitzipcode) {
            this.serviceunitzipcode = serviceunitzipcode;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getStaionselect() {
            return staionselect;
        }

        public void setStaionselect(String staionselect) {
            this.staionselect = staionselect;
        }

        public String getStationadd() {
            return stationadd;
        }

        public void setStationadd(String stationadd) {
            this.stationadd = stationadd;
        }

        public String getStationaddress() {
            return stationaddress;
        }

        public String getStationtype() {
            return stationtype;
        }

        public void setStationtype(String stationtype) {
            this.stationtype = stationtype;
        }

        public String getTableno() {
            return tableno;
        }

        public void setTableno(String tableno) {
            this.tableno = tableno;
        }

        public String getUnitphone() {
            return unitphone;
        }

        public void setUnitphone(String unitphone) {
            this.unitphone = unitphone;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        /**
         * One attachment entry; its four strings are stored unchanged, and url is not checked to
         * be well formed.
         */
        public static class EnclosureListBean {

            /**
             * A string rather than a number, so sorting entries by it compares characters, not
             * instants.
             */
            private String createDate;
            /**
             * Not checked for uniqueness, so two entries in the list may share an id.
             */
            private String id;
            private String name;
            private String url;

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
