/*
 * Holds one reply as an int status code, a msg string and a res_meta object whose nested
 * ResMetaBean type declares no fields, so it carries no data of its own.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.Bean;

public class FolderBean {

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
