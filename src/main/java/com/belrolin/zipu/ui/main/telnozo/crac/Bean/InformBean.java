/*
 * The outer fields code and msg hold the reply status. ResBean is a separate static type that no
 * field here refers to; it holds the CracInformBean list and total_page.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class InformBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public static class ResBean {

        private List<CracInformBean> list;
        private int total_page;

        public List<CracInformBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
