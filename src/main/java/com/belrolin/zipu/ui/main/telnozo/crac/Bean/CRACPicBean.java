/*
 * Only ResBean carries data: one url String, read through geturl.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACPicBean {

    public static class ResBean {

        private String url;

        public String geturl() {
            return url;
        }
    }
}
