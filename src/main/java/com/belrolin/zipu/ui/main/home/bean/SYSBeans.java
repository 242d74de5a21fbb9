/*
 * Reply with a status code, a message, and res, whose list holds ListBean rows that each carry one
 * string, xtmc. There are no setters, so any field may read as null or zero if unset.
 */
package com.belrolin.zipu.ui.main.home.bean;

import java.util.List;

public class SYSBeans {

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

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String xtmc;

            public String getXtmc() {
                return xtmc;
            }
        }
    }
}
