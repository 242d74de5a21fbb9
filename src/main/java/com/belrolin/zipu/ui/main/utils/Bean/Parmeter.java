/*
 * Holds a result whose code is a String, not an int as in the other beans here, plus code_msg and
 * a ret part with the fwj and yj strings.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

public class Parmeter {

    private String code;
    private String code_msg;
    private RetBean ret;

    public String getCode() {
        return code;
    }

    public String getCode_msg() {
        return code_msg;
    }

    public RetBean getRet() {
        return ret;
    }

    public static class RetBean {

        private String fwj;
        private String yj;

        public String getFwj() {
            return fwj;
        }

        public String getYj() {
            return yj;
        }
    }
}
