/*
 * Paged search result: code and msg sit beside a ResBean that holds one page of ListBean entries
 * and a total_page count. Each entry keeps eight string fields and one long, sj, all through plain
 * getters and setters, so any formatting or conversion belongs to the code that reads them.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class GetresearchBean {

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
         * An int that is 0 when unset, so a missing count cannot be told apart from a real zero
         * here.
         */
        private int total_page;

        /**
         * Returns the stored list itself; it is null if setList was never called.
         */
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

        public static class ListBean {

            private String dw;
            private String gjz;
            private String mc;
            /**
             * A string, not a number, so summing sizes needs parsing first and fails on text that
             * is not numeric.
             */
            private String megaByte;
            /**
             * The only long in the entry; it defaults to 0 when unset, unlike the string fields,
             * which default to null.
             */
            private long sj;
            /**
             * Stored as given with no path or format check.
             */
            private String wjlj;
            private String xh;
            private String zy;
            private String zz;

            public String getDw() {
                return dw;
            }

            public void setDw(String dw) {
                this.dw = dw;
            }

            public String getGjz() {
                return gjz;
            }

            public void setGjz(String gjz) {
                this.gjz = gjz;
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

            public long getSj() {
                return sj;
            }

            public void setSj(long sj) {
                this.sj = sj;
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

            public String getZy() {
                return zy;
            }

            public void setZy(String zy) {
                this.zy = zy;
            }

            public String getZz() {
                return zz;
            }

            public void setZz(String zz) {
                this.zz = zz;
            }
        }
    }
}
