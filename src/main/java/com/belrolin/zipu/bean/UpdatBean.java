/*
 * Holds a reply of three parts, each behind a get/set pair with no checks: an int code defaulting
 * to 0, a msg string defaulting to null, and a res_meta whose nested type declares no members.
 */
package com.belrolin.zipu.bean;

public class UpdatBean {

    private int code;
    private ResMetaBean res_meta;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ResMetaBean {
    }
}
