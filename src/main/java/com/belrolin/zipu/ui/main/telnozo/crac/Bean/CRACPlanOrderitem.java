/*
 * Holds one answer option: its id, its text and a String correctness flag. It is the option type
 * used by both CRACPlanOrder and CRACPlanRandom.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACPlanOrderitem  {
        /**
         * optionId : 8e7c5cee48c80a185cf6ccff0b0f6340
         * content : 2016-10-20文     B.2016-10-28D.2036-06-27
         * isTrue ==（1 / 0 ）/ 1 正确答案 0 错误答案
         */

        private String optionId;
        private String content;
        /**
         * Compared as text: "1".equals(getisTrue()) is true for "1" and false for "0". It is also
         * false, without an exception, when the flag was never set and is null.
         */
        private String isTrue;
        public CRACPlanOrderitem(String optionId, String content, String isTrue) {
                this.optionId = optionId;
                this.content = content;
                this.isTrue = isTrue;
        }

        public CRACPlanOrderitem() {

        }

        public String getoptionId() {
                return optionId;
        }

        public void setoptionId(String optionId) {
                this.optionId = optionId;
        }

        public String getcontent() {
                return content;
        }

        public void setcontent(String content) {
                this.content = content;
        }

        public String getisTrue() {
                return isTrue;
        }

        public void setisTrue(String isTrue) {
                this.isTrue = isTrue;
        }

}
