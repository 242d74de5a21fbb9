/*
 * Holds a response whose ret part carries antpara, antpic, jhfsList and a freqControl list. Each
 * freqControl entry holds min, max and default frequency strings.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

import java.util.List;

public class InterfacBean {

    private String code;
    private String code_msg;
    private RetBean ret;

    public String getCode() {
        return code;
    }

    public String getCode_msg() {
        return code_msg;
    }

    public RetBean getRet() {
        return ret;
    }

    public static class RetBean {

        /**
         * antpara is typed List<Object>, so callers must check and cast each element themselves.
         */
        private List<Object> antpara;
        private String antpic;
        private List<FreqControlBean> freqControl;
        private List<String> jhfsList;

        public List<Object> getAntpara() {
            return antpara;
        }

        public String getAntpic() {
            return antpic;
        }

        public List<FreqControlBean> getFreqControl() {
            return freqControl;
        }

        public List<String> getJhfsList() {
            return jhfsList;
        }

        /**
         * One range entry: minFreq, maxFreq and defaultFreq, all held as strings.
         */
        public static class FreqControlBean {

            /**
             * Stored as strings, so nothing here keeps defaultFreq between minFreq and maxFreq.
             */
            private String defaultFreq;
            private String maxFreq;
            private String minFreq;

            public String getDefaultFreq() {
                return defaultFreq;
            }

            public String getMaxFreq() {
                return maxFreq;
            }

            public String getMinFreq() {
                return minFreq;
            }
        }
    }
}
