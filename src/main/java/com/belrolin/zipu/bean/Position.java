/*
 * Builds a request whose req part carries a customerId with longitude and dimension strings, and
 * whose req_meta part carries the user_id. Both parts are null until set, and no setter checks its
 * input.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields, req_meta the user_id.
 */
public class Position {

    private ReqBean req;
    private ReqMetaBean req_meta;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public ReqMetaBean getReq_meta() {
        return req_meta;
    }

    public void setReq_meta(ReqMetaBean req_meta) {
        this.req_meta = req_meta;
    }

    public static class ReqBean {

        private String customerId;
        /**
         * longitude is a string, so its value is passed as text; nothing here parses or
         * range-checks it.
         */
        private String longitude;
        /**
         * dimension is stored as given, with no parsing or range check.
         */
        private String dimension;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }
    }

    public static class ReqMetaBean {

        /**
         * user_id goes in req_meta, apart from the customerId in req.
         */
        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
