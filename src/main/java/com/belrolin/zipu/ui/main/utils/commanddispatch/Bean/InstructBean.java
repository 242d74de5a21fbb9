/*
 * Read-only holder of a code, a message and a result whose single field is a type text. The result
 * stays null unless something fills it.
 */
package com.belrolin.zipu.ui.main.utils.commanddispatch.Bean;

public class InstructBean {

    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {

        private String type;

        public String getType() {
            return type;
        }
    }
}
