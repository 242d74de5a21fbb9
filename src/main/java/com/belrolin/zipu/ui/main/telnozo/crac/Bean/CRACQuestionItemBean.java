/*
 * Holds one option of a CRACQuestionBean: an optionId and its display text, kept in the field
 * named options.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACQuestionItemBean  {
        /**
         * optionId : 922c4c6214bba9f186e0df37ddcedabb
         * options : 不是
         */

        private String optionId;
        /**
         * A single String per instance, not a list. The no-argument constructor leaves it and
         * optionId null.
         */
        private String options;
        public CRACQuestionItemBean(String optionId, String options) {
                this.optionId = optionId;
                this.options = options;
        }

        public CRACQuestionItemBean() {

        }

        public String getoptionId() {
                return optionId;
        }

        public void setoptionId(String optionId) {
                this.optionId = optionId;
        }

        public String getoptions() {
                return options;
        }

        public void setoptions(String options) {
                this.options = options;
        }

}
