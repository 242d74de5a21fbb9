/*
 * Holds a status response of the same shape as SAgetBean, with code, msg and res_meta. res_meta is
 * typed as SAgetBean.ResMetaBean, so one instance can sit in both classes.
 */
package com.belrolin.zipu.ui.main.business.Bean;

public class SAgetBean1 {

    private int code;
    private String msg;
    private SAgetBean.ResMetaBean res_meta;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SAgetBean.ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(SAgetBean.ResMetaBean res_meta) {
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
