/*
 * Holds an int code, a msg string and an empty res_meta, each stored as given without checks.
 */
package com.belrolin.zipu.bean;

public class DeleteapplyBean {

    /**
     * Primitive int, so it reads 0 until setCode runs.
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
     * Declares no fields, so an instance carries nothing.
     */
    public static class ResMetaBean {
    }
}
