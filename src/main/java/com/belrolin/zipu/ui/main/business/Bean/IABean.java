/*
 * Mutable request form in which one ReqBean under req holds eighteen String fields, each null
 * until set, with a plain getter and setter per field. IAupdateBean.ReqBean carries the same
 * fields plus id. IAgetDetailBean.ResBean reads a subset of them back, with a list in place of
 * enclosure.
 */
package com.belrolin.zipu.ui.main.business.Bean;

/**
 * Request body: req carries the query fields.
 */
public class IABean {

    /**
     * Null until setReq is called; the outer object holds nothing else.
     */
    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Fields such as frequency, bandwidth and number are Strings too, so nothing is parsed or
     * range-checked here; whatever text is set is carried as is.
     */
    public static class ReqBean {

        private String unit;
        private String address;
        private String contact;
        private String phone;
        private String email;
        private String system;
        private String frequency;
        private String bandwidth;
        private String city;
        /**
         * The date comes as three separate texts, years, month and day, and nothing here checks
         * that together they form a real calendar date.
         */
        private String years;
        private String month;
        private String day;
        private String number;
        private String disturb;
        /**
         * other and otherselect are independent fields, and no code here links a value in one to
         * the other.
         */
        private String other;
        private String otherselect;
        /**
         * Spelled customerId with a capital I, unlike customerid in ApplyListBean, IArecallBean
         * and SABean; under Gson's default field naming the JSON key follows the field name, so
         * the two spellings are different keys.
         */
        private String customerId;
        /**
         * A single text here, whereas IAgetDetailBean.ResBean returns enclosureList, a list of
         * entries with createDate, id, name and url.
         */
        private String enclosure;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getBandwidth() {
            return bandwidth;
        }

        public void setBandwidth(String bandwidth) {
            this.bandwidth = bandwidth;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getDisturb() {
            return disturb;
        }

        public void setDisturb(String disturb) {
            this.disturb = disturb;
        }

        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public String getOtherselect() {
            return otherselect;
        }

        public void setOtherselect(String otherselect) {
            this.otherselect = otherselect;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getEnclosure() {
            return enclosure;
        }

        public void setEnclosure(String enclosure) {
            this.enclosure = enclosure;
        }
    }
}
