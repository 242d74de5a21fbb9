/*
 * Holds a paged list response. code and msg sit at the top level, and res carries total_page plus
 * a list of ListBean entries, each with fbrq, title and url strings. Nothing here is computed:
 * every member is a plain getter and setter pair.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class WaveBean {

    private int code;
    private String msg;
    /**
     * res is an object reference and stays null until set, as does list inside it, so callers of
     * getRes().getList() must allow for null at either step.
     */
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
         * total_page is an int, 0 until set.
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

            /**
             * Every entry field is a String kept exactly as set, with no parsing.
             */
            private String fbrq;
            private String title;
            private String url;

            public String getFbrq() {
                return fbrq;
            }

            public void setFbrq(String fbrq) {
                this.fbrq = fbrq;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
