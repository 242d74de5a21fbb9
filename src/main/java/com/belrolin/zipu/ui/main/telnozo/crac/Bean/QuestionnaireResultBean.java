/*
 * Response wrapper for questionnaire results, laid out like QuestionnaireBean with code, msg, res
 * and an empty res_meta. Its res.stemList is typed for result items rather than question items.
 * All access goes through direct field reads and writes.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class QuestionnaireResultBean {

    private ResBean res;
    private ResMetaBean res_meta;
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResBean getRes() {
        return res;
    }

    public void setRes(ResBean res) {
        this.res = res;
    }

    public ResMetaBean getRes_meta() {
        return res_meta;
    }

    public void setRes_meta(ResMetaBean res_meta) {
        this.res_meta = res_meta;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ResMetaBean {
    }

    public static class ResBean {
        /**
         * count and peopleNum are text, so a value such as "25" stays a string here and any
         * numeric use needs a parse by the reader; when unset they are null.
         */
        private String count;
        private String title;
        private String peopleNum;
        /**
         * stemList here holds CRACQuestionResultBean elements.
         */
        private List<CRACQuestionResultBean> stemList;

        public String getcount() {
            return count;
        }

        public void setcount(String count) {
            this.count = count;
        }

        public String gettitle() {
            return title;
        }

        public void settitle(String title) {
            this.title = title;
        }

        public String getpeopleNum() {
            return peopleNum;
        }

        public void setpeopleNum(String peopleNum) {
            this.peopleNum = peopleNum;
        }

        /**
         * Returns the stored list itself, so edits made through it change this bean's contents.
         */
        public List<CRACQuestionResultBean> getstemList() {
            return stemList;
        }

        public void setstemList(List<CRACQuestionResultBean> stemList) {
            this.stemList = stemList;
        }

    }
}
