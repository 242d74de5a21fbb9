/*
 * Holds a response of code, msg and a nested res object whose only field is xh. Every accessor
 * reads or writes its field directly, with no checks.
 */
package com.belrolin.zipu.bean;

public class BaseBean {

    private String code;
    private String msg;
    private ResBean res;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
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

    /**
     * Static, so it can be built without a BaseBean instance; xh stays null until setXh runs.
     */
    public static class ResBean {

        private String xh;

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }
    }
}
