/*
 * Holds replies with a status: code and msg report the outcome, and each entry under res has
 * content, the sender's name and a time; InstructAdapter shows one entry per row.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class ReplylistBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String content;
            private String sendCustomerName;
            /**
             * A raw long, never converted here; InstructAdapter passes it to DateUtil unchanged.
             */
            private long time;

            public String getContent() {
                return content;
            }

            public String getSendCustomerName() {
                return sendCustomerName;
            }

            public long getTime() {
                return time;
            }
        }
    }
}
