package me.telnozo.basiclib.entity;

public class BaseResp {

    private int code;
    private String msg;
    private String res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getRes() {
        return res;
    }
}
