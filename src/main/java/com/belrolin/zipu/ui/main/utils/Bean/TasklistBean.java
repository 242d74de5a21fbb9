/*
 * Holds a page of entries with a status: code and msg report the outcome, and res carries
 * total_page and entries with an id, a name, a chat and a group ease id, isExist and zhilingSum.
 * There are getters only, so each field reads 0 or null until filled from outside.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class TasklistBean {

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

            private String chatEaseId;
            private String groupEaseId;
            private String id;
            private String isExist;
            private String name;
            /**
             * isExist and zhilingSum are strings, so a flag or count test must compare or parse
             * text and handle null.
             */
            private String zhilingSum;

            public String getChatEaseId() {
                return chatEaseId;
            }

            public String getGroupEaseId() {
                return groupEaseId;
            }

            public String getId() {
                return id;
            }

            public String getIsExist() {
                return isExist;
            }

            public String getName() {
                return name;
            }

            public String getZhilingSum() {
                return zhilingSum;
            }
        }
    }
}
