/*
 * Holds one exam response: an int code, a message string, a ResBean payload with two text counts
 * and a list of CRACExam stems, and an empty ResMetaBean. Values go in only through setters and
 * come out through getters with no checks, so every reference field may be null, and code reads 0
 * until it is set.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACExamBean {

    private int code;
    private ResBean res;
    private ResMetaBean res_meta;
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

    /**
     * Payload holder. peopleNum and count are kept as text, so callers parse them before any
     * arithmetic. stemList is returned as the same list reference that was set.
     */
    public static class ResBean {

        private String peopleNum;
        private String count;
        private List<CRACExam> stemList;

        public String getpeopleNum() {
            return peopleNum;
        }

        public void setpeopleNum(String peopleNum) {
            this.peopleNum = peopleNum;
        }

        public String getcount() {
            return count;
        }

        public void setcount(String count) {
            this.count = count;
        }

        public List<CRACExam> getstemList() {
            return stemList;
        }

        public void setstemList(List<CRACExam> stemList) {
            this.stemList = stemList;
        }

    }

    public static class ResMetaBean {
    }
}
