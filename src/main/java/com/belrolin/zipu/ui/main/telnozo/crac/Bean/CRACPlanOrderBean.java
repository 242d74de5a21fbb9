/*
 * Wraps a reply in the code, msg, res and res_meta envelope. Here res holds a count, a peopleNum
 * and the list of CRACPlanOrder questions. Callers check code, then read getRes().getstemList()
 * and each question's options.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACPlanOrderBean {

    /**
     * code : 0
     * res : {"count":1,"peopleNum":6,"stemList":[{"stemId":"39bcdd4c032dd8fb627a6db4d4cc7543","stem":"中华人民共和国无人机条例自哪一个日期起施行？","type":1,"createDate":null,"stemNum":6,"optionList":[{"optionId":"8e7c5cee48c80a185cf6ccff0b0f6340","content":"2016-10-20文     B.2016-10-28D.2036-06-27"},{"optionId":"92259e505b7b2e1f8d549328352e2fb1","content":"2017-05-10A.2017-06-01C.2016-12-01"},{"optionId":"daa84d1bb12500572ceba9f960c2b474","content":"2017-12-01B.2017-07-01D.2017-11-01"}],"showNum":"1","url":null}]}
     * res_meta : {}
     * msg :
     */

    private int code;
    /**
     * Null until set, so a caller must check it before calling getstemList.
     */
    private ResBean res;
    /**
     * Its type has no members, so the sample's empty object leaves only a non-null reference.
     */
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

    public static class ResMetaBean {
    }

    /**
     * count and stemList are set separately and nothing keeps them equal. In the sample, count is
     * 1 and stemList has one entry, but loops should use stemList.size() rather than parse count.
     */
    public static class ResBean {
        /**
         * count : 1
         * peopleNum : 6
         * stemList : [{"stemId":"39bcdd4c032dd8fb627a6db4d4cc7543","stem":"中华人民共和国无人机条例自哪一个日期起施行？","type":1,"createDate":null,"stemNum":6,"optionList":[{"optionId":"8e7c5cee48c80a185cf6ccff0b0f6340","content":"2016-10-20文     B.2016-10-28D.2036-06-27"},{"optionId":"92259e505b7b2e1f8d549328352e2fb1","content":"2017-05-10A.2017-06-01C.2016-12-01"},{"optionId":"daa84d1bb12500572ceba9f960c2b474","content":"2017-12-01B.2017-07-01D.2017-11-01"}],"showNum":"1","url":null}]
         */

        private String count;
        /**
         * Held as text although the sample sends 6 as a number, so a caller needs
         * Integer.parseInt("6") to get 6 for arithmetic.
         */
        private String peopleNum;
        private List<CRACPlanOrder> stemList;

        public String getcount() {
            return count;
        }

        public void setcount(String count) {
            this.count = count;
        }

        public String getpeopleNum() {
            return peopleNum;
        }

        public void setpeopleNum(String peopleNum) {
            this.peopleNum = peopleNum;
        }

        public List<CRACPlanOrder> getstemList() {
            return stemList;
        }

        public void setstemList(List<CRACPlanOrder> stemList) {
            this.stemList = stemList;
        }

    }
}
