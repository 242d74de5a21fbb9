/*
 * Holds a paged response of code, msg and res, where res carries total_page and a list of entries,
 * each holding a jzh and a jznr string. code and msg have setters, so a caller can overwrite the
 * status, while res and the entries are read-only.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class NotelistBean {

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

    public static class ResBean {

        private List<ListBean> list;
        /**
         * total_page stays 0 and list stays null if never filled.
         */
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private String jzh;
            private String jznr;

            public String getJzh() {
                return jzh;
            }

            public String getJznr() {
                return jznr;
            }
        }
    }
}
