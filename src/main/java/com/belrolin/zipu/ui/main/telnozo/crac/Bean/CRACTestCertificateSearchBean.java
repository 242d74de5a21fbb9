/*
 * Only ResBean carries data: one certNo String, read through getcertNo.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

public class CRACTestCertificateSearchBean {

    public static class ResBean {

        private String certNo;

        public String getcertNo() {
            return certNo;
        }
    }
}
