/*
 * Matches CRACQuestionBean field for field, except that its options are
 * CRACQuestionItemResultBean, which keep the text in content and add an isChoose flag. No method
 * converts between the two classes. Building one from the other means copying each field and
 * mapping options to content by hand.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACQuestionResultBean {

        /**
         * stemId : ca0b110f7798c0fd8a33c981d3daee11
         * stem : 是不是测试
         * type : 2
         * questionNum : 2
         * answer : ["922c4c6214bba9f186e0df37ddcedabb"]
         */

        private String stemId;
        private String stem;
        private String type;
        private String questionNum;
        /**
         * A single String, though the sample shows answer as a list of option ids. Nothing
         * compares it with the options' isChoose flags, so any agreement between them is up to the
         * caller.
         */
        private String answer;
        private List<CRACQuestionItemResultBean> optionList;
        /**
         * The last parameter is a List, and the first five are Strings in the order stemId, stem,
         * type, questionNum, answer; swapped Strings still compile.
         */
        public CRACQuestionResultBean(String stemId, String stem, String type, String questionNum, String answer, List<CRACQuestionItemResultBean> optionList) {
                this.stemId = stemId;
                this.stem = stem;
                this.type = type;
                this.questionNum = questionNum;
                this.answer = answer;
                this.optionList = optionList;
        }

        /**
         * Leaves all six fields null, for filling through setters.
         */
        public CRACQuestionResultBean() {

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

        public String getquestionNum() {
                return questionNum;
        }

        public void setquestionNum(String questionNum) {
                this.questionNum = questionNum;
        }

        public String getanswer() {
                return answer;
        }

        public void setanswer(String answer) {
                this.answer = answer;
        }

        public List<CRACQuestionItemResultBean> getoptionList() {
                return optionList;
        }

        public void setoptionList(List<CRACQuestionItemResultBean> optionList) {
                this.optionList = optionList;
        }

}
