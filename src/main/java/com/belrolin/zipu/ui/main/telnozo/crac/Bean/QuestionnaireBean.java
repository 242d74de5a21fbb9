/*
 * Wraps one questionnaire response: an integer code and msg at the top level, a res payload with
 * the count, title, participant number and the list of question items, and an empty res_meta
 * holder. Values pass through plain getters and setters, nested beans are null until set, and code
 * reads 0 if it is never assigned.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class QuestionnaireBean {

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
        private String count;
        private String title;
        private String peopleNum;
        /**
         * The list reference is stored and returned as it is, without a copy or an empty default,
         * so changes made through the returned list show up in this bean, and an unset list is
         * null.
         */
        private List<CRACQuestionBean> stemList;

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

        public List<CRACQuestionBean> getstemList() {
            return stemList;
        }

        public void setstemList(List<CRACQuestionBean> stemList) {
            this.stemList = stemList;
        }


    }
}
