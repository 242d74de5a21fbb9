/*
 * Wraps a reply in the same code, msg, res and res_meta envelope. Here res carries a count, a
 * peopleNum and a list of CRACPlanRandom questions whose options include an isTrue flag. A caller
 * reads code first, then getRes().getstemList().
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACPlanRandomBean {

    /**
     * code : 0
     * res : {"count":1,"peopleNum":6,"stemList":[{"stemId":"5090d99588cf11dbc5f6ca7991fba993","stem":"无人机的航拍功能不可以使用下列哪个机型?","type":1,"url":null,"createDate":null,"optionList":[{"optionId":"1ed473ba0ac1412d202b14bd3a185bab","content":"大疆“筋斗云”无人机A.极飞科技P20","isTrue":"0"},{"optionId":"417471083056a163680f72260fbe20ed","content":"大疆“悟”系列无人机C.亿航手机操控空气动力","isTrue":"1"},{"optionId":"d90d4bf78b0d8cb28a271415531ad749","content":"极飞科技P20B.天翼飞控农业植保四旋翼喷洒无人机","isTrue":"0"}]}]}
     * res_meta : {}
     * msg :
     */

    private int code;
    /**
     * Null until setRes runs, so check it before calling getstemList.
     */
    private ResBean res;
    /**
     * Its type has no members, so only the presence of the res_meta object is kept.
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
     * count is text and independent of stemList. In the sample, count "1" and a one-entry list
     * agree, but a reply where they differ is stored as it is, so iteration should follow the
     * list.
     */
    public static class ResBean {
        /**
         * count : 1
         * peopleNum : 6
         * stemList : [{"stemId":"5090d99588cf11dbc5f6ca7991fba993","stem":"无人机的航拍功能不可以使用下列哪个机型?","type":1,"createDate":null,"url":null,"optionList":[{"optionId":"1ed473ba0ac1412d202b14bd3a185bab","content":"大疆“筋斗云”无人机A.极飞科技P20","isTrue":"0"},{"optionId":"417471083056a163680f72260fbe20ed","content":"大疆“悟”系列无人机C.亿航手机操控空气动力","isTrue":"1"},{"optionId":"d90d4bf78b0d8cb28a271415531ad749","content":"极飞科技P20B.天翼飞控农业植保四旋翼喷洒无人机","isTrue":"0"}]}]
         */

        private String count;
        private String peopleNum;
        /**
         * getstemList hands back this same reference, so changes made through the returned list
         * show up in this bean.
         */
        private List<CRACPlanRandom> stemList;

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

        public List<CRACPlanRandom> getstemList() {
            return stemList;
        }

        public void setstemList(List<CRACPlanRandom> stemList) {
            this.stemList = stemList;
        }

    }
}
