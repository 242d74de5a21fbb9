/*
 * Holds one option of a CRACQuestionResultBean: its optionId, the option text in content and an
 * isChoose flag, all Strings.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACQuestionItemResultBean  {
        /**
         * optionId : 922c4c6214bba9f186e0df37ddcedabb
         */

        private String optionId;
        private String content;
        /**
         * Text flag with no default, so it is null after the no-argument constructor. Compare it
         * with equals on a constant string, so that an unset flag returns false instead of
         * throwing.
         */
        private String isChoose;
        public CRACQuestionItemResultBean(String optionId, String content, String isChoose) {
                this.optionId = optionId;
                this.content = content;
                this.isChoose = isChoose;
        }

        public CRACQuestionItemResultBean() {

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

        public String getisChoose() {
                return isChoose;
        }

        public void setisChoose(String isChoose) {
                this.isChoose = isChoose;
        }

}
