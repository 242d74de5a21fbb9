/*
 * Response wrapper for questionnaire listings, with the same code, msg, res and res_meta layout as
 * QuestionnaireBean. Its res splits entries into two lists, repeatList and notRepeatList, which
 * have different element types and are each kept independently.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class QuestionnaireListBean {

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
         * Both lists are plain references with no default, so either one may be null or empty on
         * its own, and setting one never changes the other.
         */
        private List<CRACQuestionnaireListBean> repeatList;
        private List<CRACQuestionnaireNoListBean> notRepeatList;

        public List<CRACQuestionnaireListBean> getrepeatList() {
            return repeatList;
        }

        public void setrepeatList(List<CRACQuestionnaireListBean> repeatList) {
            this.repeatList = repeatList;
        }

        public List<CRACQuestionnaireNoListBean> getnotRepeatList() {
            return notRepeatList;
        }

        public void setnotRepeatList(List<CRACQuestionnaireNoListBean> notRepeatList) {
            this.notRepeatList = notRepeatList;
        }
    }
}
