/*
 * Only ResBean carries data: three separate lists, fgList of Certificatefg, hkList of
 * Certificatehk and prcList of Certificate, each returned as stored and null when absent.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CertificateBean {

    public static class ResBean {

        private List<Certificatefg> fgList;
        private List<Certificatehk> hkList;
        private List<Certificate> prcList;

        public List<Certificatefg> getfgList() {
            return fgList;
        }

        public List<Certificatehk> gethkList() {
            return hkList;
        }

        public List<Certificate> getprcList() {
            return prcList;
        }
    }
}
