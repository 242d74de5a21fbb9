/*
 * A pair of String fields, code and msg, each null until its setter runs; nothing is validated.
 */
package com.belrolin.zipu.bean;

public class Ben {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
