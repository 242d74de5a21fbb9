/*
 * Read-only reply shape: a numeric code, a msg text and a res part that holds one page of ListBean
 * entries plus a total_page count. There are no setters or constructors, so every field keeps its
 * Java default, 0 or null, until something writes the private fields directly.
 */
package com.belrolin.zipu.ui.main.business.Bean;

import java.util.List;

public class ApplyList {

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

        /**
         * Null, not an empty list, when nothing filled it, so check it before iterating.
         */
        private List<ListBean> list;
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            /**
             * Every entry field, state and time included, is kept as raw text; nothing here parses
             * or validates it.
             */
            private String id;
            private String sname;
            private String state;
            private String time;
            private String type;
            private String url;

            public String getId() {
                return id;
            }

            public String getSname() {
                return sname;
            }

            public String getState() {
                return state;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
