/*
 * Holds a response of code, msg and res, where res wraps a list of ListBean entries that each
 * carry five Strings: dm, dmdm, jd, sum and wd. Unlike the paged responses, this ResBean has no
 * total_page, so the list is its whole content.
 */
package com.belrolin.zipu.bean;

import java.util.List;

public class SupervisetownBean {

    /**
     * A primitive int, so it reads 0 when never set.
     */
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
         * getList returns this same reference, and it is null until setList is called.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String dm;
            private String dmdm;
            private String jd;
            /**
             * sum is a String, so totalling or sorting entries by it needs a parse step that
             * handles null and non-numeric text.
             */
            private String sum;
            private String wd;

            public String getDm() {
                return dm;
            }

            public void setDm(String dm) {
                this.dm = dm;
            }

            public String getDmdm() {
                return dmdm;
            }

            public void setDmdm(String dmdm) {
                this.dmdm = dmdm;
            }

            public String getJd() {
                return jd;
            }

            public void setJd(String jd) {
                this.jd = jd;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public String getWd() {
                return wd;
            }

            public void setWd(String wd) {
                this.wd = wd;
            }
        }
    }
}
