/*
 * Read-only pair of an int code and a msg string; no setters are declared.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

public class AnswerBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
