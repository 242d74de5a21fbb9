/*
 * Paged reply: code and msg give the status, and res carries a list of ListBean rows plus
 * total_page. The outer layers have only getters, while ListBean has a getter and a setter for
 * each of its six string fields, so its rows can be edited after they are read. No field is
 * checked, and each may be null.
 */
package com.belrolin.zipu.ui.main.home.bean;

import java.util.List;

public class LawsbymcBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {

        private List<ListBean> list;
        /**
         * Kept as given; an absent value reads as zero.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        /**
         * Each of the six strings is kept exactly as supplied; nothing here parses any of them,
         * megaByte included.
         */
        public static class ListBean {

            private String gjzbh;
            private String mc;
            private String megaByte;
            private String sssj1;
            private String wjlj;
            private String xh;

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

            public String getSssj1() {
                return sssj1;
            }

            public void setSssj1(String sssj1) {
                this.sssj1 = sssj1;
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
