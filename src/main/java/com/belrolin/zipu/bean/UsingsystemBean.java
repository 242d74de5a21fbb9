/*
 * Holds a paged response made of code and msg plus a ResBean with a list of ListBean entries and
 * an int total_page. Each entry carries three Strings, fpdk, plxx and xtmc, read through plain
 * getters.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class UsingsystemBean {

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
         * getList hands back this same reference and is null until setList runs, so iterating the
         * list of a fresh instance throws NullPointerException.
         */
        private List<ListBean> list;
        /**
         * Set independently of list, so a last page holding 3 entries still reports whatever
         * total_page was set, such as 5.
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

        public static class ListBean {

            private String fpdk;
            private String plxx;
            private String xtmc;

            public String getFpdk() {
                return fpdk;
            }

            public void setFpdk(String fpdk) {
                this.fpdk = fpdk;
            }

            public String getPlxx() {
                return plxx;
            }

            public void setPlxx(String plxx) {
                this.plxx = plxx;
            }

            public String getXtmc() {
                return xtmc;
            }

            public void setXtmc(String xtmc) {
                this.xtmc = xtmc;
            }
        }
    }
}
