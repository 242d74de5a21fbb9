package com.belrolin.zipu.ui.main.my.bean;

public class DetailsBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
