/*
 * Mutable holder of an int code and a msg string; unlike AnswerBean and ComplaintBean it has
 * setters, and code reads 0 until set.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

public class AttentionBean {

    private int code;
    private String msg;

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

    /**
     * Declares no members.
     */
    public static class ResMetaBean {
    }
}
