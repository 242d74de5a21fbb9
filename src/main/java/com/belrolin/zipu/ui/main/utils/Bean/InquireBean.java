/*
 * Holds a response whose res part gives chinese, english and explain texts, plus a list of entries
 * that each hold only a chinese string.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class InquireBean {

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

        private String chinese;
        private String english;
        private String explain;
        private List<ListBean> list;

        public String getChinese() {
            return chinese;
        }

        public String getEnglish() {
            return english;
        }

        public String getExplain() {
            return explain;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Entries carry just one string, chinese, which is separate from the chinese field of res
         * itself.
         */
        public static class ListBean {

            private String chinese;

            public String getChinese() {
                return chinese;
            }
        }
    }
}
