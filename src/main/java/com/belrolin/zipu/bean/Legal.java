/*
 * Request whose ReqBean carries km as an int and lat, lng and type as strings, all stored
 * unchanged.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Legal {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * An int, so only whole values fit and an unset km reads as 0; no bound is checked here.
         */
        private int km;
        /**
         * lat and lng are strings, so parsing them into numbers is left to readers and fails on
         * non-numeric text.
         */
        private String lat;
        private String lng;
        private String type;

        public int getKm() {
            return km;
        }

        public void setKm(int km) {
            this.km = km;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
