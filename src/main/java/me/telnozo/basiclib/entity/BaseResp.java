package me.telnozo.basiclib.entity;

/**
 * Envelope of the service's JSON replies: code (10000 ok), msg and the typed res.
 */
public class BaseResp<T> {

    private int code;
    private String msg;
    private T res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getRes() {
        return res;
    }
}
