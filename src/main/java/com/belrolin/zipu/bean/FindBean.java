/*
 * Holds a status code, a message and a nested result object, each set and read back unchanged.
 */
package com.belrolin.zipu.bean;

public class FindBean {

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

    /**
     * ResMetaBean declares no members, so res_meta carries no data of its own.
     */
    public static class ResMetaBean {
    }
}
