/*
 * Holds a response's integer code and message text, read through getters.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

public class ConfirmBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
