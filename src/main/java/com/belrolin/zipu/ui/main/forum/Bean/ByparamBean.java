/*
 * Read-only paged response: code and msg, then a ResBean holding a list of ListBean rows and an
 * int total_page. Each row has seven strings: fbdw, gjzbh, mc, megaByte, sssj1, wjlj and xh. No
 * setters exist, so values come only from reflection or from inside the class.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

import java.util.List;

public class ByparamBean {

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
         * An int that reads 0 when not filled, so a 0 here does not by itself distinguish no pages
         * from no value.
         */
        private int total_page;

        public List<ListBean> getList() {
            // Returned as stored, with no empty-list fallback, so callers see null when the list
            // was not filled.
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private String fbdw;
            private String gjzbh;
            private String mc;
            /**
             * Despite its name it is a String, so any size arithmetic needs parsing first.
             */
            private String megaByte;
            /**
             * sssj1 has the same name as the sssj1 field on Byparam's request.
             */
            private String sssj1;
            private String wjlj;
            private String xh;

            public String getFbdw() {
                return fbdw;
            }

            public String getGjzbh() {
                return gjzbh;
            }

            public String getMc() {
                return mc;
            }

            public String getMegaByte() {
                return megaByte;
            }

            public String getSssj1() {
                return sssj1;
            }

            public String getWjlj() {
                return wjlj;
            }

            public String getXh() {
                return xh;
            }
        }
    }
}
