/*
 * Only ResBean carries data: one content String, read through getcontent.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACThreeBean {

    public static class ResBean {

        private String content;

        public String getcontent() {
            return content;
        }
    }
}
