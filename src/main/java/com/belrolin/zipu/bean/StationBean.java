/*
 * Holds a station list result in three levels: an outer object with code, msg and res; a ResBean
 * with one list of entries plus total_page; and ListBean entries that each describe one station
 * with seventeen String fields. Only plain getters and setters exist, so a reader walks
 * getRes().getList() and then each entry's getters. code and res are independent fields, and
 * nothing here links one to the other. ListBean alone is Serializable, so single entries can go
 * through Java serialization apart from the outer wrapper.
 */
package com.belrolin.zipu.bean;

import java.io.Serializable;
import java.util.List;

public class StationBean {

    /**
     * A primitive int, so an instance whose setter was never called reports 0, which cannot be
     * told apart from a 0 that was actually set.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setRes is called, so getRes().getList() on a fresh instance throws
     * NullPointerException.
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
         * getList returns this same List reference, so adding to or removing from the returned
         * list changes what the bean holds. It is null until setList is called.
         */
        private List<ListBean> list;
        /**
         * Stored separately from list and never computed from its size, so a list of 10 entries
         * can sit beside any total_page value.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * Implements Serializable without declaring serialVersionUID, so Java serialization
         * derives the id from the class shape. Adding, removing or renaming a field makes entries
         * serialized before the change fail to read back. Every field is a String, which is itself
         * Serializable.
         */
        public static class ListBean implements Serializable {

            private String accuracy;
            private String address;
            private String bandlimit;
            private String bandwidth;
            private String contacts;
            private String id;
            /**
             * lat and lng are Strings, so code that places a station by coordinates must parse
             * them and handle null or non-numeric text itself.
             */
            private String lat;
            private String lng;
            private String maintenanceunit;
            private String noise;
            private String performance;
            private String powersupply;
            private String scanningspeed;
            private String singaltype;
            private String sname;
            private String telephone;
            /**
             * Like every other field here, temperature is free text, and no unit or range is
             * enforced.
             */
            private String temperature;

            public String getAccuracy() {
                return accuracy;
            }

            public void setAccuracy(String accuracy) {
                this.accuracy = accuracy;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getBandlimit() {
                return bandlimit;
            }

            public void setBandlimit(String bandlimit) {
                this.bandlimit = bandlimit;
            }

            public String getBandwidth() {
                return bandwidth;
            }

            public void setBandwidth(String bandwidth) {
                this.bandwidth = bandwidth;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getMaintenanceunit() {
                return maintenanceunit;
            }

            public void setMaintenanceunit(String maintenanceunit) {
                this.maintenanceunit = maintenanceunit;
            }

            public String getNoise() {
                return noise;
            }

            public void setNoise(String noise) {
                this.noise = noise;
            }

            public String getPerformance() {
                return performance;
            }

            public void setPerformance(String performance) {
                this.performance = performance;
            }

            public String getPowersupply() {
                return powersupply;
            }

            public void setPowersupply(String powersupply) {
                this.powersupply = powersupply;
            }

            public String getScanningspeed() {
                return scanningspeed;
            }

            public void setScanningspeed(String scanningspeed) {
                this.scanningspeed = scanningspeed;
            }

            public String getSingaltype() {
                return singaltype;
            }

            public void setSingaltype(String singaltype) {
                this.singaltype = singaltype;
            }

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getTemperature() {
                return temperature;
            }

            public void setTemperature(String temperature) {
                this.temperature = temperature;
            }
        }
    }
}
