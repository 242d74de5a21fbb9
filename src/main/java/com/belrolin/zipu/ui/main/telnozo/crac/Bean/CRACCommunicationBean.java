/*
 * The outer class is empty; ResBean holds a list of CRACCommunication items and an InfoBean
 * summary.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACCommunicationBean {

    public static class ResBean {

        private List<CRACCommunication> list;
        private InfoBean info;

        public List<CRACCommunication> getList() {
            return list;
        }

        public InfoBean getinfo() {
            return info;
        }

        /**
         * The summary values count, countriesNo and distance are strings, so any arithmetic on
         * them needs parsing first.
         */
        public static class InfoBean {

            private String count;
            private String countriesNo;
            private String distance;

            public String getcount() {
                return count;
            }

            public String getcountriesNo() {
                return countriesNo;
            }

            public String getdistance() {
                return distance;
            }
        }
    }
}
