/*
 * Wraps a nested ReqBean of filter and paging fields: the Strings countrycode, title and puborg, a
 * String time range begainTimes to endTimes, and the ints page_no and page_size.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Foregn {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String countrycode;
        private String title;
        private String puborg;
        /**
         * begainTimes and endTimes are plain Strings, so no date parsing or start-before-end check
         * happens here; whatever text the caller sets is kept as is, and either may stay null.
         */
        private String begainTimes;
        private String endTimes;
        /**
         * page_no and page_size read 0 when unset, and nothing here rejects 0 or negative values.
         */
        private int page_no;
        private int page_size;

        public String getCountrycode() {
            return countrycode;
        }

        public void setCountrycode(String countrycode) {
            this.countrycode = countrycode;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPuborg() {
            return puborg;
        }

        public void setPuborg(String puborg) {
            this.puborg = puborg;
        }

        public String getBegainTimes() {
            return begainTimes;
        }

        public void setBegainTimes(String begainTimes) {
            this.begainTimes = begainTimes;
        }

        public String getEndTimes() {
            return endTimes;
        }

        public void setEndTimes(String endTimes) {
            this.endTimes = endTimes;
        }

        public int getPage_no() {
            return page_no;
        }

        public void setPage_no(int page_no) {
            this.page_no = page_no;
        }

        public int getPage_size() {
            return page_size;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }
    }
}
