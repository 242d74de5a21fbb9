/*
 * Models a response of an int code, a String msg and a nested ResBean with a list of rows, each
 * row holding three Strings named ywdm, ywdy and ywmc. Values pass through unchanged: setters
 * store what they are given and getters return it, with no trimming or checks.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class FoolBean {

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
         * list is null until setList is called, so callers must check it before iterating; a null
         * list and an empty list are two different states here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String ywdm;
            private String ywdy;
            private String ywmc;

            public String getYwdm() {
                return ywdm;
            }

            public void setYwdm(String ywdm) {
                this.ywdm = ywdm;
            }

            public String getYwdy() {
                return ywdy;
            }

            public void setYwdy(String ywdy) {
                this.ywdy = ywdy;
            }

            public String getYwmc() {
                return ywmc;
            }

            public void setYwmc(String ywmc) {
                this.ywmc = ywmc;
            }
        }
    }
}
