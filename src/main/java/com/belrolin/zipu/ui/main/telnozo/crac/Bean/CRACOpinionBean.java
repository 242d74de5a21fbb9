/*
 * Only ResBean carries data: a list of CRACOpinion plus total_page, which reads 0 when absent
 * since it is an int.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACOpinionBean {

    public static class ResBean {

        private List<CRACOpinion> list;
        private int total_page;

        public List<CRACOpinion> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
