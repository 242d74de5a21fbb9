/*
 * A reply holding an int code and a message string, exposed through getters only.
 */
package com.belrolin.zipu.ui.main.forum.Bean;

public class TakeBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
