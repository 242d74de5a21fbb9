/*
 * Wraps a response with code, msg, an empty res_meta and a ResBean. The ResBean carries count and
 * peopleNum as Strings and a list of CRACRecordExamInfo entries. Each of those entries holds its
 * own CRACRecordExamItem options, giving a three-level structure.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACRecordExamInfoBean
{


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

    public static class ResBean {

        /**
         * Both counts are kept as text, so they must be parsed before being used as numbers.
         */
        private String count;
        private String peopleNum;
        /**
         * Null until setstemList runs; getstemList returns this same list.
         */
        private List<CRACRecordExamInfo> stemList;

        public String getcount() {
            return this.count;
        }

        public void setcount(String count) {
            this.count = count;
        }

        public String getpeopleNum() {
            return this.peopleNum;
        }

        public void setpeopleNum(String peopleNum) {
            this.peopleNum = peopleNum;
        }



        public List<CRACRecordExamInfo> getstemList() {
            return stemList;
        }

        public void setstemList(List<CRACRecordExamInfo> stemList) {
            this.stemList = stemList;
        }
    }

    /**
     * Declares no members.
     */
    public static class ResMetaBean {
    }
}
