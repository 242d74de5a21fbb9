/*
 * Holds a page of notices with a status: code and msg report the outcome, and res carries
 * total_page and entries with content, author name and createTime, which NoticeAdapter shows one
 * per row.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class NoticelistBean {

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
        private int total_page;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class ListBean {

            private String content;
            private String createName;
            /**
             * A long that this class never converts; NoticeAdapter hands it unchanged to DateUtil
             * for display.
             */
            private long createTime;

            public String getContent() {
                return content;
            }

            public String getCreateName() {
                return createName;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
