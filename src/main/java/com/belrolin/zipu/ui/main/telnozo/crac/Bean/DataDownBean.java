/*
 * Only ResBean carries data: a list of DataDown and total_page, an int that reads 0 when absent.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class DataDownBean {

    public static class ResBean {

        private List<DataDown> list;
        private int total_page;

        public List<DataDown> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
