/*
 * Stores a response made of an int code, a msg string and a res_meta object that declares no
 * fields.
 */
package com.belrolin.zipu.bean;

public class AddcustomermeetBean {

    /**
     * Primitive int, so an unset code reads 0 and cannot be told apart from an explicit 0.
     */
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

    /**
     * Has no fields, so it holds nothing but its own presence.
     */
    public static class ResMetaBean {
    }
}
