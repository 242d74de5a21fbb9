/*
 * Only ResBean carries data: a list of ExamNotifier and total_page, an int that defaults to 0 when
 * the payload omits it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class ExamNotifierBean {

    public static class ResBean {

        private List<ExamNotifier> list;
        private int total_page;

        public List<ExamNotifier> getList() {
            return list;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
