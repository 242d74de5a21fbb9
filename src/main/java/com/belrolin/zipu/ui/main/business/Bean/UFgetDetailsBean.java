/*
 * Models a details response made of an int code, a msg string, a ResBean holding one record and an
 * empty ResMetaBean. ResBean carries every field name of UFBean.ReqBean and adds id, remarks,
 * createDate, updateDate, type, sname and enclosureList. All access goes through plain getters and
 * setters with no validation, parsing or copying, so object fields stay null and code stays 0
 * until set. Getters return the stored references, the enclosureList included, so changes made
 * through them alter this object.
 */
package com.belrolin.zipu.ui.main.business.Bean;

import java.util.List;

public class UFgetDetailsBean {

    /**
     * An int, so it reads 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int code;

    /**
     * Null until setMsg runs; the text is kept without trimming.
     */
    private String msg;

    /**
     * Null until setRes runs, so a call such as getRes().getId() needs a null check on res first.
     */
    private ResBean res;

    /**
     * Typed as this class's own ResMetaBean, a type distinct from SAgetBean.ResMetaBean, so an
     * instance of one cannot be assigned to the other.
     */
    private ResMetaBean res_meta;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored ResBean itself, so setters called on the result change this response.
     */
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

    /**
     * Declares no fields, so an instance holds no values; its explicit public no-argument
     * constructor is its only constructor.
     */
    public static class ResMetaBean {

        public ResMetaBean() {
        }

    }

    /**
     * Record holder with fifty-four fields, fifty-three of them Strings and one a List of Strings.
     * url and name are declared at the bottom of the class, which Java permits because field order
     * does not affect access from methods.
     */
    public static class ResBean {
        /**
         * id, remarks, createDate and updateDate exist here but not on UFBean.ReqBean; the two
         * dates are plain text and are never parsed or compared.
         */
        private String id;
        private String remarks;
        private String createDate;
        private String updateDate;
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
        private String longitude;
        private String channelspacing;
        private String systemtype;
        private String businessnature;
        private String technicalsystem;
        private String scopeuse;
        private String networkuse;
        /**
         * plzz, plxx and plsx are three distinct fields; writing one never changes the other two.
         */
        private String plzz;
        private String plxx;
        private String plsx;
        private String applicationscope;
        /**
         * Six separately named slots with no array behind them; setting frequencyscope2 leaves
         * scopes 1 and 3 to 6 as they were.
         */
        private String frequencyscope1;
        private String frequencyscope2;
        private String frequencyscope3;
        private String frequencyscope4;
        private String frequencyscope5;
        private String frequencyscope6;
        /**
         * starttime and endtime are stored as text with no ordering check between them.
         */
        private String starttime;
        private String endtime;
        /**
         * Each payunit field is independent of its unprefixed twin, so payunitemail stays null
         * even when email is set.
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
        private String bankaccount;
        private String plzzselect;
        /**
         * type and sname exist only on this class, not on UFBean.ReqBean; like the rest they are
         * nullable text.
         */
        private String type;
        private String customerid;
        private String sname;
        /**
         * enclosure and enclosureList are independent: setEnclosure never fills the list and
         * setEnclosureList never rewrites the string, so a reader has to choose which one to read.
         */
        private String enclosure;
        /**
         * Null until set; the list is stored by reference, so later changes to the list that was
         * passed in show up through getEnclosureList.
         */
        private List<String> enclosureList;

        /**
         * Returns the id text as stored, null if the response never set it.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        /**
         * Reads the name field declared at the end of the class; it is null until setName runs.
         */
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

        /**
         * Reads plzz alone; plzzselect is a separate field and may differ from it.
         */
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
         * Reads only frequencyscope1; the other five scopes have their own getters.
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
         * Returns the start time as raw text; no date handling happens in this class.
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

        /**
         * Returns the account text unchanged, so a value such as 0012 keeps its leading zeros.
         */
        public String getBankaccount() {
            return bankaccount;
        }

        public void setBankaccount(String bankaccount) {
            this.bankaccount = bankaccount;
        }

        public String getPlzzselect() {
            return plzzselect;
        }

        public void setPlzzselect(String plzzselect) {
            this.plzzselect = plzzselect;
        }

        /**
         * Returns customerid as stored; the same name exists on UFBean.ReqBean, so the value can
         * be handed straight to its setter.
         */
        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        /**
         * Reads the url field declared after the accessors, null until setUrl runs.
         */
        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * sname has no counterpart on UFBean.ReqBean, so it has nowhere to go when a request is
         * built from this record.
         */
        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(String enclosure) {
            this.enclosure = enclosure;
        }

        /**
         * Returns type as text; no set of allowed values is checked here.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to it changes this ResBean; it is
         * null when never set, so iterate only after a null check.
         */
        public List<String> getEnclosureList() {
            return enclosureList;
        }

        /**
         * Keeps the caller's list reference; an empty list makes the getter return an empty but
         * non-null list, while null clears it.
         */
        public void setEnclosureList(List<String> enclosureList) {
            this.enclosureList = enclosureList;
        }

        /**
         * Declared after the accessors that use them; moving these two lines to the top would not
         * change behavior.
         */
        private String url;
        private String name;

    }
}
