/*
 * Holds a status response: an int code that reads 0 until set, a msg string and an empty nested
 * ResMetaBean, both null until their setters run.
 */
package com.belrolin.zipu.ui.main.business.Bean;

public class SAgetBean {

    private int code;
    private String msg;
    private ResMetaBean res_meta;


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
