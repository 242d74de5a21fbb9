/*
 * Models a paged response: an int code, a String msg and a nested ResBean holding one page of
 * ListBean rows together with total_page. Each row carries seven Strings describing one entry,
 * including filelocation, keywords, megaByte and pubdate. The bean does no paging of its own; list
 * holds whatever rows were set, and total_page is a separate int with no link to the size of list.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class ForegnBean {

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
         * total_page reads 0 when unset, which looks the same as an explicit 0; for example list
         * may hold 10 rows while total_page still reads 0.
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

            private String filelocation;
            private String keywords;
            /**
             * megaByte is a String, not a number, so any size arithmetic needs parsing first, and
             * that parsing fails on text that is not numeric.
             */
            private String megaByte;
            /**
             * pubdate is kept as a String with no date parsing or format check.
             */
            private String pubdate;
            private String puborg;
            private String title;
            private String titleincn;

            public String getFilelocation() {
                return filelocation;
            }

            public void setFilelocation(String filelocation) {
                this.filelocation = filelocation;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getMegaByte() {
                return megaByte;
            }

            public void setMegaByte(String megaByte) {
                this.megaByte = megaByte;
            }

            public String getPubdate() {
                return pubdate;
            }

            public void setPubdate(String pubdate) {
                this.pubdate = pubdate;
            }

            public String getPuborg() {
                return puborg;
            }

            public void setPuborg(String puborg) {
                this.puborg = puborg;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitleincn() {
                return titleincn;
            }

            public void setTitleincn(String titleincn) {
                this.titleincn = titleincn;
            }
        }
    }
}
