/*
 * ResBean holds a list of CRACHamMien items and an int total_page, which is 0 when never set.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACHamMienBean {

    public static class ResBean {

        private List<CRACHamMien> list;
        private int total_page;

        public List<CRACHamMien> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
