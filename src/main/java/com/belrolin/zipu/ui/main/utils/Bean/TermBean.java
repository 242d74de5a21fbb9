/*
 * Holds a page of terms with a status: code and msg report the outcome, and res carries total_page
 * and entries with Chinese, English and an explainId. Unlike the outer classes, an entry has
 * setters, so code can build or edit one; TermAdapter shows its Chinese and English.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class TermBean {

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

            private String chinese;
            private String english;
            private String explainId;

            public String getChinese() {
                return chinese;
            }

            /**
             * Setters store the value as given, null included; a null chinese then shows as an
             * empty first line in TermAdapter.
             */
            public void setChinese(String chinese) {
                this.chinese = chinese;
            }

            public String getEnglish() {
                return english;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public String getExplainId() {
                return explainId;
            }

            public void setExplainId(String explainId) {
                this.explainId = explainId;
            }
        }
    }
}
