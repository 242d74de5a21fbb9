/*
 * Holds a response with an integer code, a message, and a res part describing one item: content,
 * isconfirm, sender name and photo, time and type.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

public class InstructdetailsBean {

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

        private String content;
        /**
         * isconfirm and type are plain strings, not booleans or enums.
         */
        private String isconfirm;
        private String sendCustomerName;
        private String sendCustomerPhoto;
        /**
         * time is a long, so it stays 0 when never set; its unit is not fixed by this class.
         */
        private long time;
        private String type;

        public String getContent() {
            return content;
        }

        public String getIsconfirm() {
            return isconfirm;
        }

        public String getSendCustomerName() {
            return sendCustomerName;
        }

        public String getSendCustomerPhoto() {
            return sendCustomerPhoto;
        }

        public long getTime() {
            return time;
        }

        public String getType() {
            return type;
        }
    }
}
