/*
 * Holds one question record: its stemId, text, type, url and a list of CRACPlanOrderitem options.
 * Unlike CRACPlanOrder, it has no stemNum or showNum. CRACPlanRandomBean.ResBean holds a list of
 * these in stemList.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACPlanRandom {

        /**
         * stemId : 5090d99588cf11dbc5f6ca7991fba993
         * stem : 无人机的航拍功能不可以使用下列哪个机型?
         * type : 2 / 1
         * url : null
         * createDate : null
         * optionList : [{"optionId":"1ed473ba0ac1412d202b14bd3a185bab","content":"大疆“筋斗云”无人机A.极飞科技P20","isTrue":"0"},{"optionId":"417471083056a163680f72260fbe20ed","content":"大疆“悟”系列无人机C.亿航手机操控空气动力","isTrue":"1"},{"optionId":"d90d4bf78b0d8cb28a271415531ad749","content":"极飞科技P20B.天翼飞控农业植保四旋翼喷洒无人机","isTrue":"0"}]
         */

        private String stemId;
        private String stem;
        /**
         * Kept as a String while the sample reply sends it as a number, so type checks compare
         * text such as "1".
         */
        private String type;
        private String url;
        /**
         * optionId : 1ed473ba0ac1412d202b14bd3a185bab
         * content : 大疆“筋斗云”无人机A.极飞科技P20
         * isTrue : 0
         */

        private List<CRACPlanOrderitem> optionList;
        /**
         * The parameter order puts optionList fourth and url last, while the body assigns url
         * before optionList. The order of assignment has no effect, since the fields are
         * independent.
         */
        public CRACPlanRandom(String stemId, String stem, String type, List<CRACPlanOrderitem> optionList, String url) {
                this.stemId = stemId;
                this.stem = stem;
                this.type = type;
                this.url = url;
                this.optionList = optionList;
        }

        public CRACPlanRandom() {

        }

        public String getstemId() {
                return stemId;
        }

        public void setstemId(String stemId) {
                this.stemId = stemId;
        }

        public String getstem() {
                return stem;
        }

        public void setstem(String stem) {
                this.stem = stem;
        }

        public String gettype() {
                return type;
        }

        public void settype(String type) {
                this.type = type;
        }

        public String geturl() {
                return url;
        }

        public void seturl(String url) {
                this.url = url;
        }

        public List<CRACPlanOrderitem> getoptionList() {
                return optionList;
        }

        public void setoptionList(List<CRACPlanOrderitem> optionList) {
                this.optionList = optionList;
        }


}
