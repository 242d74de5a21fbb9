/*
 * Holds a response with an integer code, a message, and a res part carrying a single id string.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

public class CreateBean {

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

        /**
         * A string id, not a number.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
