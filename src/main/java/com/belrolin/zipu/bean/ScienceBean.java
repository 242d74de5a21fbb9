/*
 * Models a paged response: an int code, a msg string, and a res that holds one page of entries
 * plus total_page. Each entry is eight Strings, several of which share names with
 * Science.ReqBean's filters. Accessors are the only behaviour, so every null and default passes
 * straight to the caller.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class ScienceBean {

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

        private List<ListBean> list;
        /**
         * Primitive int, so it reads 0 rather than null if never set. For example, a ResBean built
         * with no setters called has a null list and a total_page of 0.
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
         * Every field here is a String, including megaByte, so any numeric use needs parsing by
         * the caller.
         */
        public static class ListBean {

            private String fbdw;
            private String gjzbh;
            private String mc;
            /**
             * Held as text, so a value such as "1.5" must be parsed before any arithmetic. A null
             * or non-numeric value would fail in that parse, not here.
             */
            private String megaByte;
            private String qcr;
            private String sxsj1;
            /**
             * Same field name as wjlj in SignalBean's list entries.
             */
            private String wjlj;
            private String xh;

            public String getFbdw() {
                return fbdw;
            }

            public void setFbdw(String fbdw) {
                this.fbdw = fbdw;
            }

            public String getGjzbh() {
                return gjzbh;
            }

            public void setGjzbh(String gjzbh) {
                this.gjzbh = gjzbh;
            }

            public String getMc() {
                return mc;
            }

            public void setMc(String mc) {
                this.mc = mc;
            }

            public String getMegaByte() {
                return megaByte;
            }

            public void setMegaByte(String megaByte) {
                this.megaByte = megaByte;
            }

            public String getQcr() {
                return qcr;
            }

            public void setQcr(String qcr) {
                this.qcr = qcr;
            }

            public String getSxsj1() {
                return sxsj1;
            }

            public void setSxsj1(String sxsj1) {
                this.sxsj1 = sxsj1;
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
        }
    }
}
