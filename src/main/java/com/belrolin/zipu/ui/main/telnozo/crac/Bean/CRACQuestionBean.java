/*
 * Holds one question: its stemId, text, type, questionNum, an answer and a list of
 * CRACQuestionItemBean options. It is filled by the six-argument constructor or by setters.
 * Nothing here links answer to the options, so matching is left to the caller.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACQuestionBean {

        /**
         * stemId : ca0b110f7798c0fd8a33c981d3daee11
         * stem : 是不是测试
         * type : 2
         * questionNum : 2
         * answer : ["922c4c6214bba9f186e0df37ddcedabb"]
         * optionList : [{"optionId":"922c4c6214bba9f186e0df37ddcedabb","options":"不是"},{"optionId":"456","options":"是"}]
         */

        private String stemId;
        private String stem;
        private String type;
        private String questionNum;
        /**
         * The sample carries answer as a list of option ids, while this field is a single String.
         * In the sample, the one id in that list equals the first option's optionId, so the chosen
         * option is found by comparing optionId with it.
         */
        private String answer;
        private List<CRACQuestionItemBean> optionList;
        /**
         * answer and optionList come fifth and sixth. The first five parameters are all Strings,
         * so swapping any two of them still compiles.
         */
        public CRACQuestionBean(String stemId, String stem, String type, String questionNum, String answer, List<CRACQuestionItemBean> optionList) {
                this.stemId = stemId;
                this.stem = stem;
                this.type = type;
                this.questionNum = questionNum;
                this.answer = answer;
                this.optionList = optionList;
        }

        public CRACQuestionBean() {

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

        public List<CRACQuestionItemBean> getoptionList() {
                return optionList;
        }

        public void setoptionList(List<CRACQuestionItemBean> optionList) {
                this.optionList = optionList;
        }

}
