/*
 * Only ResBean carries data: a list of ExamInfoBean and total_page, an int that is 0 when absent.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class ExamBean {

    public static class ResBean {

        private List<ExamInfoBean> list;
        private int total_page;

        public List<ExamInfoBean> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
