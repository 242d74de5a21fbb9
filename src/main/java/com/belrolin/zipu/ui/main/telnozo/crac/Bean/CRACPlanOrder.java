/*
 * Holds one question with its text fields and a list of CRACPlanOrderitem options, built either by
 * the seven-argument constructor or by setters. CRACPlanOrderBean.ResBean carries a list of these
 * in stemList. Nothing here validates the list or the numbers, which are all kept as Strings.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACPlanOrder {

        /**
         * stemId : 39bcdd4c032dd8fb627a6db4d4cc7543
         * stem : 中华人民共和国无人机条例自哪一个日期起施行？
         * type : 1
         * createDate : null
         * stemNum : 6
         * optionList : [{"optionId":"8e7c5cee48c80a185cf6ccff0b0f6340","content":"2016-10-20文     B.2016-10-28D.2036-06-27"},{"optionId":"92259e505b7b2e1f8d549328352e2fb1","content":"2017-05-10A.2017-06-01C.2016-12-01"},{"optionId":"daa84d1bb12500572ceba9f960c2b474","content":"2017-12-01B.2017-07-01D.2017-11-01"}]
         * showNum : 1
         * url : null
         */

        private String stemId;
        /**
         * stemNum and showNum are text even though the sample gives stemNum as a number, so
         * callers must parse them before doing arithmetic.
         */
        private String stem;
        private String type;
        private String stemNum;
        private String showNum;
        private String url;
        /**
         * optionId : 8e7c5cee48c80a185cf6ccff0b0f6340
         * content : 2016-10-20文     B.2016-10-28D.2036-06-27
         */

        private List<CRACPlanOrderitem> optionList;
        /**
         * optionList sits fifth, between stemNum and showNum, and the other six parameters are
         * Strings. A String in that slot fails to compile, but swapping two String arguments does
         * not.
         */
        public CRACPlanOrder(String stemId, String stem, String type, String stemNum, List<CRACPlanOrderitem> optionList, String showNum, String url) {
                this.stemId = stemId;
                this.stem = stem;
                this.type = type;
                this.stemNum = stemNum;
                this.optionList = optionList;
                this.showNum = showNum;
                this.url = url;
        }

        public CRACPlanOrder() {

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

        public String getstemNum() {
                return stemNum;
        }

        public void setstemNum(String stemNum) {
                this.stemNum = stemNum;
        }

        public String geturl() {
                return url;
        }

        public void seturl(String url) {
                this.url = url;
        }

        public String getshowNum() {
                return showNum;
        }

        public void setshowNum(String showNum) {
                this.showNum = showNum;
        }

        public List<CRACPlanOrderitem> getoptionList() {
                return optionList;
        }

        public void setoptionList(List<CRACPlanOrderitem> optionList) {
                this.optionList = optionList;
        }
}
