/*
 * Models a paged response: an int code, a msg string, and a res that holds one page of entries
 * plus total_page. Each entry carries ten String fields, four of which share names with
 * Signal.ReqBean's filters. Only accessors exist, so nulls pass straight to the caller.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class SignalBean {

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

    public static class ResBean {

        /**
         * Null until setList is called, so a caller should check it before reading entries; an
         * empty list is a separate case from null.
         */
        private List<ListBean> list;
        /**
         * Primitive int: if never set it reads 0, so a ResBean with no setters called reports zero
         * pages.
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
         * Every field here is a String with no parsing, so any number held in one must be
         * converted by the caller.
         */
        public static class ListBean {

            private String jbtz;
            private String plsx;
            private String plxx;
            /**
             * ppsl is text, so a caller treating it as a count must parse it and handle null.
             */
            private String ppsl;
            private String tzlb;
            /**
             * Same field name as wjlj in ScienceBean's list entries.
             */
            private String wjlj;
            private String xh;
            private String xhdy;
            private String ywdm;
            private String zydk;

            public String getJbtz() {
                return jbtz;
            }

            public void setJbtz(String jbtz) {
                this.jbtz = jbtz;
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

            public String getPpsl() {
                return ppsl;
            }

            public void setPpsl(String ppsl) {
                this.ppsl = ppsl;
            }

            public String getTzlb() {
                return tzlb;
            }

            public void setTzlb(String tzlb) {
                this.tzlb = tzlb;
            }

            public String getWjlj() {
                return wjlj;
            }

            public void setWjlj(String wjlj) {
                this.wjlj = wjlj;
            }

            public String getXh() {
                return xh;
            }

            public void setXh(String xh) {
                this.xh = xh;
            }

            public String getXhdy() {
                return xhdy;
            }

            public void setXhdy(String xhdy) {
                this.xhdy = xhdy;
            }

            public String getYwdm() {
                return ywdm;
            }

            public void setYwdm(String ywdm) {
                this.ywdm = ywdm;
            }

            public String getZydk() {
                return zydk;
            }

            public void setZydk(String zydk) {
                this.zydk = zydk;
            }
        }
    }
}
