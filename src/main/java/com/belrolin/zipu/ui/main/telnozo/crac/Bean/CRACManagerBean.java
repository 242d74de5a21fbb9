/*
 * ResBean wraps a list of CRACManager entries and an int total_page, defaulting to 0.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACManagerBean {

    public static class ResBean {

        private List<CRACManager> list;
        private int total_page;

        public List<CRACManager> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
