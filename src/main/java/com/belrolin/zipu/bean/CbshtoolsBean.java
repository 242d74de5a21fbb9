/*
 * Response holder with a String code, a code_msg text and a nested ret carrying two double values,
 * es and ls.
 */
package com.belrolin.zipu.bean;

public class CbshtoolsBean {

    private String code;
    private String code_msg;
    private RetBean ret;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode_msg() {
        return code_msg;
    }

    public void setCode_msg(String code_msg) {
        this.code_msg = code_msg;
    }

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    /**
     * Static nested type; es and ls are primitive doubles, so an unset value reads as 0.0, which
     * cannot be told apart from a real zero.
     */
    public static class RetBean {

        private double es;
        private double ls;

        public double getEs() {
            return es;
        }

        public void setEs(double es) {
            this.es = es;
        }

        public double getLs() {
            return ls;
        }

        public void setLs(double ls) {
            this.ls = ls;
        }
    }
}
