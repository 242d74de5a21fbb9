/*
 * Request payload with only a req part holding six String fields: bbh, plsx, plxx, ywdm, zyyw and
 * version.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Dicfredividetu {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Every field is a String set independently, so version and the others are carried as text and
     * never parsed or checked. Any field left unset stays null.
     */
    public static class ReqBean {

        private String bbh;
        private String plsx;
        private String plxx;
        private String ywdm;
        private String zyyw;
        /**
         * version is stored as a field separate from bbh; setting one does not change the other.
         */
        private String version;

        public String getBbh() {
            return bbh;
        }

        public void setBbh(String bbh) {
            this.bbh = bbh;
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

        public String getYwdm() {
            return ywdm;
        }

        public void setYwdm(String ywdm) {
            this.ywdm = ywdm;
        }

        public String getZyyw() {
            return zyyw;
        }

        public void setZyyw(String zyyw) {
            this.zyyw = zyyw;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
