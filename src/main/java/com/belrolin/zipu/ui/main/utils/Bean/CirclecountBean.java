/*
 * Holds a response whose ret part carries five string values: dyjl, plus a pair each for f2s and
 * s2f.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

public class CirclecountBean {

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

        /**
         * All five values stay strings. A caller that needs numbers must parse them and handle
         * null or malformed text itself.
         */
        private String dyjl;
        private String f2sFwj;
        private String f2sFyj;
        private String s2fFwj;
        private String s2fFyj;

        public String getDyjl() {
            return dyjl;
        }

        public String getF2sFwj() {
            return f2sFwj;
        }

        public String getF2sFyj() {
            return f2sFyj;
        }

        public String getS2fFwj() {
            return s2fFwj;
        }

        public String getS2fFyj() {
            return s2fFyj;
        }
    }
}
