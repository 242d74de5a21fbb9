/*
 * Holds a single-record response made of code and msg plus a ResBean that is one object with seven
 * String fields rather than a list. A reader gets the record with getRes() and reads bbmc, jzh,
 * plsx, plxx, sytj, ywmc and zyyw directly. res is null until it is set.
 */
package com.belrolin.zipu.bean;

public class UsingsystemdetailsBean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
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

    /**
     * Unlike the list responses, this ResBean holds its fields directly, so there is no page count
     * and no entry list to walk.
     */
    public static class ResBean {

        private String bbmc;
        private String jzh;
        private String plsx;
        private String plxx;
        private String sytj;
        private String ywmc;
        private String zyyw;

        public String getBbmc() {
            return bbmc;
        }

        public void setBbmc(String bbmc) {
            this.bbmc = bbmc;
        }

        public String getJzh() {
            return jzh;
        }

        public void setJzh(String jzh) {
            this.jzh = jzh;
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

        public String getSytj() {
            return sytj;
        }

        public void setSytj(String sytj) {
            this.sytj = sytj;
        }

        public String getYwmc() {
            return ywmc;
        }

        public void setYwmc(String ywmc) {
            this.ywmc = ywmc;
        }

        public String getZyyw() {
            return zyyw;
        }

        public void setZyyw(String zyyw) {
            this.zyyw = zyyw;
        }
    }
}
