/*
 * Read-only holder of an integer code and a message text, with getters only.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.Bean;

public class CreategroupBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
