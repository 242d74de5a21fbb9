/*
 * Holds a response made of code, code_msg and a RetBean ret. Unlike WaveBean, code here is a
 * String. ret carries six Strings: imgBinaryStrB64, tlBinaryStrB64 and the from/to pairs
 * latFrom/latTo and lontFrom/lontTo.
 */
package com.belrolin.zipu.bean;

public class YwfgtoolsBean {

    private String code;
    private String code_msg;
    /**
     * ret stays null until set, so callers of getRet() must check it before reading any field.
     */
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

        /**
         * The two encoded strings are stored as given, and nothing in this class decodes or checks
         * them.
         */
        private String imgBinaryStrB64;
        /**
         * The from/to values are Strings, so any numeric use needs parsing by the caller, and that
         * parsing can fail on empty or malformed text.
         */
        private String latFrom;
        private String latTo;
        private String lontFrom;
        private String lontTo;
        private String tlBinaryStrB64;

        public String getImgBinaryStrB64() {
            return imgBinaryStrB64;
        }

        public void setImgBinaryStrB64(String imgBinaryStrB64) {
            this.imgBinaryStrB64 = imgBinaryStrB64;
        }

        public String getLatFrom() {
            return latFrom;
        }

        public void setLatFrom(String latFrom) {
            this.latFrom = latFrom;
        }

        public String getLatTo() {
            return latTo;
        }

        public void setLatTo(String latTo) {
            this.latTo = latTo;
        }

        public String getLontFrom() {
            return lontFrom;
        }

        public void setLontFrom(String lontFrom) {
            this.lontFrom = lontFrom;
        }

        public String getLontTo() {
            return lontTo;
        }

        public void setLontTo(String lontTo) {
            this.lontTo = lontTo;
        }

        public String getTlBinaryStrB64() {
            return tlBinaryStrB64;
        }

        public void setTlBinaryStrB64(String tlBinaryStrB64) {
            this.tlBinaryStrB64 = tlBinaryStrB64;
        }
    }
}
