/*
 * Builds a request: a caller fills a ReqBean through its setters and places it in the wrapper with
 * setReq, leaving any field it does not set as null.
 */
package com.belrolin.zipu.ui.main.utils.Iequipment;

/**
 * Request body: req carries the query fields.
 */
public class Updateequipment {

    /**
     * Stays null until setReq is called; the wrapper never creates a ReqBean itself.
     */
    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Seven string fields, each with a getter and a setter that store and return the value as
     * given.
     */
    public static class ReqBean {

        private String id;
        private String customerid;
        private String describe;
        /**
         * latitude and longitude are strings, so the caller decides their text format; the setters
         * store whatever they are given.
         */
        private String latitude;
        private String longitude;
        private String taskid;
        private String title;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getTaskid() {
            return taskid;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
