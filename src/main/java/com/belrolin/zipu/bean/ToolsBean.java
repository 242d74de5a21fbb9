/*
 * Holds a reply made of code, code_msg and a RetBean with bz and glxz, all of them Strings.
 */
package com.belrolin.zipu.bean;

public class ToolsBean {

    /**
     * code is a String here, unlike the int code in the other response types, so checks against it
     * compare text such as "0" rather than the number 0.
     */
    private String code;
    private String code_msg;
    private RetBean ret;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode_msg() {
        return code_msg;
    }

    public void setCode_msg(String code_msg) {
        this.code_msg = code_msg;
    }

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {

        private String bz;
        private String glxz;

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public String getGlxz() {
            return glxz;
        }

        public void setGlxz(String glxz) {
            this.glxz = glxz;
        }
    }
}
