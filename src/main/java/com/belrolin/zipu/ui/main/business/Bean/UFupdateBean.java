/*
 * Holds one request record as 47 text fields inside a wrapper whose only content is that record. A
 * caller builds a ReqBean, fills it through its setters, attaches it with setReq, and reads it
 * back with getReq and the matching getters. No method checks, trims, converts or copies a value,
 * so what is read back is exactly what was passed in. Every field reads as null until it is set.
 */
package com.belrolin.zipu.ui.main.business.Bean;

public class UFupdateBean {

    /**
     * The wrapper's only state. It is null on a new instance, so getReq() returns null until
     * setReq has run, and a chained call such as getReq().getId() throws NullPointerException.
     */
    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    /**
     * Keeps the passed reference itself, so later changes to that same ReqBean object show through
     * getReq. Passing null empties the wrapper again.
     */
    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Static, so a ReqBean can be created on its own with new UFupdateBean.ReqBean() and needs no
     * outer instance. Its no-argument constructor leaves all 47 fields null.
     */
    public static class ReqBean {

        /**
         * id and customerid are two separate fields: setting one never changes the other, and
         * nothing here requires either to be present.
         */
        private String id;
        private String name;
        private String systemno;
        private String orgcode;
        private String zipcode;
        private String unitaddress;
        private String contacts;
        private String contactsphone;
        private String fax;
        private String mobilephone;
        private String email;
        private String radioname;
        private String satellitename;
        /**
         * Kept as text with no parsing or range check, so "116.4" and a non-numeric string are
         * stored the same way. Any numeric use must parse the value and handle failure itself.
         */
        private String longitude;
        private String channelspacing;
        private String systemtype;
        private String businessnature;
        private String technicalsystem;
        private String scopeuse;
        private String networkuse;
        /**
         * plzz, plxx, plsx and plzzselect are four independent strings, and this class keeps no
         * link between their values.
         */
        private String plzz;
        private String plxx;
        private String plsx;
        private String applicationscope;
        /**
         * Six numbered slots instead of a list. A caller with two values fills frequencyscope1 and
         * frequencyscope2 and leaves slots 3 to 6 null, and there is no place for a seventh value.
         */
        private String frequencyscope1;
        private String frequencyscope2;
        private String frequencyscope3;
        private String frequencyscope4;
        private String frequencyscope5;
        private String frequencyscope6;
        /**
         * Both times are plain strings with no format or order check, so an endtime earlier than
         * starttime is stored without complaint.
         */
        private String starttime;
        private String endtime;
        /**
         * The payunit fields form a second set of contact data beside name, zipcode, unitaddress,
         * contacts and the rest above. The two sets are independent, so copying one into the other
         * has to be done field by field.
         */
        private String payunitname;
        private String payunitcode;
        private String payunitzipcode;
        private String payunitaddress;
        private String payunitcontacts;
        private String payunitphone;
        private String payunitfax;
        private String payunitmobilephone;
        private String payunitemail;
        private String bankname;
        private String bankloginname;
        /**
         * Stored as a String, which keeps leading zeros and separators that a numeric type would
         * lose.
         */
        private String bankaccount;
        private String plzzselect;
        private String url;
        private String customerid;

        /**
         * Each getter below returns its field as stored, and each setter assigns without
         * validation, so null and empty strings both pass through unchanged.
         */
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

        public String getSystemno() {
            return systemno;
        }

        public void setSystemno(String systemno) {
            this.systemno = systemno;
        }

        public String getOrgcode() {
            return orgcode;
        }

        public void setOrgcode(String orgcode) {
            this.orgcode = orgcode;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }

        public String getUnitaddress() {
            return unitaddress;
        }

        public void setUnitaddress(String unitaddress) {
            this.unitaddress = unitaddress;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContactsphone() {
            return contactsphone;
        }

        public void setContactsphone(String contactsphone) {
            this.contactsphone = contactsphone;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getMobilephone() {
            return mobilephone;
        }

        public void setMobilephone(String mobilephone) {
            this.mobilephone = mobilephone;
        }

        /**
         * No format check is made: any string, including one without an "@", is returned exactly
         * as set.
         */
        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getRadioname() {
            return radioname;
        }

        public void setRadioname(String radioname) {
            this.radioname = radioname;
        }

        public String getSatellitename() {
            return satellitename;
        }

        public void setSatellitename(String satellitename) {
            this.satellitename = satellitename;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getChannelspacing() {
            return channelspacing;
        }

        public void setChannelspacing(String channelspacing) {
            this.channelspacing = channelspacing;
        }

        public String getSystemtype() {
            return systemtype;
        }

        public void setSystemtype(String systemtype) {
            this.systemtype = systemtype;
        }

        public String getBusinessnature() {
            return businessnature;
        }

        public void setBusinessnature(String businessnature) {
            this.businessnature = businessnature;
        }

        public String getTechnicalsystem() {
            return technicalsystem;
        }

        public void setTechnicalsystem(String technicalsystem) {
            this.technicalsystem = technicalsystem;
        }

        public String getScopeuse() {
            return scopeuse;
        }

        public void setScopeuse(String scopeuse) {
            this.scopeuse = scopeuse;
        }

        public String getNetworkuse() {
            return networkuse;
        }

        public void setNetworkuse(String networkuse) {
            this.networkuse = networkuse;
        }

        public String getPlzz() {
            return plzz;
        }

        public void setPlzz(String plzz) {
            this.plzz = plzz;
        }

        public String getPlxx() {
            return plxx;
        }

        public void setPlxx(String plxx) {
            this.plxx = plxx;
        }

        public String getPlsx() {
            return plsx;
        }

        public void setPlsx(String plsx) {
            this.plsx = plsx;
        }

        public String getApplicationscope() {
            return applicationscope;
        }

        public void setApplicationscope(String applicationscope) {
            this.applicationscope = applicationscope;
        }

        /**
         * Numbering starts at 1; there is no frequencyscope0, and each numbered getter reads only
         * its own slot.
         */
        public String getFrequencyscope1() {
            return frequencyscope1;
        }

        public void setFrequencyscope1(String frequencyscope1) {
            this.frequencyscope1 = frequencyscope1;
        }

        public String getFrequencyscope2() {
            return frequencyscope2;
        }

        public void setFrequencyscope2(String frequencyscope2) {
            this.frequencyscope2 = frequencyscope2;
        }

        public String getFrequencyscope3() {
            return frequencyscope3;
        }

        public void setFrequencyscope3(String frequencyscope3) {
            this.frequencyscope3 = frequencyscope3;
        }

        public String getFrequencyscope4() {
            return frequencyscope4;
        }

        public void setFrequencyscope4(String frequencyscope4) {
            this.frequencyscope4 = frequencyscope4;
        }

        public String getFrequencyscope5() {
            return frequencyscope5;
        }

        public void setFrequencyscope5(String frequencyscope5) {
            this.frequencyscope5 = frequencyscope5;
        }

        public String getFrequencyscope6() {
            return frequencyscope6;
        }

        public void setFrequencyscope6(String frequencyscope6) {
            this.frequencyscope6 = frequencyscope6;
        }

        /**
         * Returns the text exactly as set; any date parsing is left to the caller.
         */
        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getPayunitname() {
            return payunitname;
        }

        public void setPayunitname(String payunitname) {
            this.payunitname = payunitname;
        }

        public String getPayunitcode() {
            return payunitcode;
        }

        public void setPayunitcode(String payunitcode) {
            this.payunitcode = payunitcode;
        }

        public String getPayunitzipcode() {
            return payunitzipcode;
        }

        public void setPayunitzipcode(String payunitzipcode) {
            this.payunitzipcode = payunitzipcode;
        }

        public String getPayunitaddress() {
            return payunitaddress;
        }

        public void setPayunitaddress(String payunitaddress) {
            this.payunitaddress = payunitaddress;
        }

        public String getPayunitcontacts() {
            return payunitcontacts;
        }

        public void setPayunitcontacts(String payunitcontacts) {
            this.payunitcontacts = payunitcontacts;
        }

        public String getPayunitphone() {
            return payunitphone;
        }

        public void setPayunitphone(String payunitphone) {
            this.payunitphone = payunitphone;
        }

        public String getPayunitfax() {
            return payunitfax;
        }

        public void setPayunitfax(String payunitfax) {
            this.payunitfax = payunitfax;
        }

        public String getPayunitmobilephone() {
            return payunitmobilephone;
        }

        public void setPayunitmobilephone(String payunitmobilephone) {
            this.payunitmobilephone = payunitmobilephone;
        }

        public String getPayunitemail() {
            return payunitemail;
        }

        public void setPayunitemail(String payunitemail) {
            this.payunitemail = payunitemail;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getBankloginname() {
            return bankloginname;
        }

        public void setBankloginname(String bankloginname) {
            this.bankloginname = bankloginname;
        }

        public String getBankaccount() {
            return bankaccount;
        }

        public void setBankaccount(String bankaccount) {
            this.bankaccount = bankaccount;
        }

        /**
         * Independent of getPlzz: setting plzzselect leaves plzz untouched, and the reverse.
         */
        public String getPlzzselect() {
            return plzzselect;
        }

        public void setPlzzselect(String plzzselect) {
            this.plzzselect = plzzselect;
        }

        /**
         * Holds whatever text was set, with no check that it is a well-formed address.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Returns null until setCustomerid is called, even if id has already been set.
         */
        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }
    }
}
