/*
 * Read-only response holder: a numeric code and a ResBean whose list holds entries with content,
 * id, isconfirm, sender name, photo, sender id, time and type, all as String. No field has a
 * setter or initializer, so values come only from reflection-based filling, and unset fields stay
 * null or, for code, 0.
 */
package com.belrolin.zipu.ui.main.telnozo.bean;

import java.util.List;

public class MyInstructBean {

    private int code;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String content;
            private String id;
            /**
             * Held as String, so any flag test on it is a string comparison, not a boolean check.
             */
            private String isconfirm;
            private String sendCustomerName;
            private String sendCustomerPhoto;
            private String sendCustomerid;
            private String time;
            private String type;

            public String getContent() {
                return content;
            }

            public String getId() {
                return id;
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

            public String getSendCustomerid() {
                return sendCustomerid;
            }

            public String getTime() {
                return time;
            }

            public String getType() {
                return type;
            }
        }
    }
}
