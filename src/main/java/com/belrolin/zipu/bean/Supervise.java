/*
 * Wraps one ReqBean holding seven String query values: begainTimes, dmdm, endTime, grtd, gry, plsx
 * and plxx. The outer class has only req and no req_meta part, and every value passes through its
 * setter and getter unchanged.
 */
package com.belrolin.zipu.bean;

public class Supervise {

    /**
     * Null until setReq is called.
     */
    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * begainTimes and endTime are plain Strings, so no format is enforced and nothing here
         * checks that the begin value comes before the end value.
         */
        private String begainTimes;
        private String dmdm;
        private String endTime;
        private String grtd;
        private String gry;
        private String plsx;
        private String plxx;

        public String getBegainTimes() {
            return begainTimes;
        }

        public void setBegainTimes(String begainTimes) {
            this.begainTimes = begainTimes;
        }

        public String getDmdm() {
            return dmdm;
        }

        public void setDmdm(String dmdm) {
            this.dmdm = dmdm;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGrtd() {
            return grtd;
        }

        public void setGrtd(String grtd) {
            this.grtd = grtd;
        }

        public String getGry() {
            return gry;
        }

        public void setGry(String gry) {
            this.gry = gry;
        }

        public String getPlsx() {
            return plsx;
        }

        public void setPlsx(String plsx) {
            this.plsx = plsx;
        }

        public String getPlxx() {
            return plxx;
        }

        public void setPlxx(String plxx) {
            this.plxx = plxx;
        }
    }
}
