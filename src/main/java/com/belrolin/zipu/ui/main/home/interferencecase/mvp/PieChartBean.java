/*
 * Reply with a status code, a message, and res, whose list holds ListBean rows of four strings:
 * count, grtd, gry and srxt. count is a string, not a number, so any arithmetic on it needs a
 * parse, which can fail on null or non-numeric text.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.mvp;

import java.util.List;

public class PieChartBean {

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

            private String count;
            private String grtd;
            private String gry;
            private String srxt;

            public String getCount() {
                return count;
            }

            public String getGrtd() {
                return grtd;
            }

            public String getGry() {
                return gry;
            }

            public String getSrxt() {
                return srxt;
            }
        }
    }
}
