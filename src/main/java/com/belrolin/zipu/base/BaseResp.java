package com.belrolin.zipu.base;

/**
 * Envelope of every JSON reply: code (10000 ok, 10001 empty, 10002 not logged in, -1 network
 * error), msg, res_meta and the typed res.
 */
public class BaseResp<T> {
    private int code;
    private String msg;
    private Object res_meta;
    private T res;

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

    public Object getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(Object res_meta) {
        this.res_meta = res_meta;
    }

    public T getRes() {
        return res;
    }

    public void setRes(T res) {
        this.res = res;
    }
}
