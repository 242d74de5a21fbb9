/*
 * ResBean wraps a list of CRACHamShare items plus an int total_page that stays 0 unless set.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACHamShareBean {

    public static class ResBean {

        private List<CRACHamShare> list;
        private int total_page;

        public List<CRACHamShare> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
