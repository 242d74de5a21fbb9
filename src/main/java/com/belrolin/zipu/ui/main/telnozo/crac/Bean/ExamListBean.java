/*
 * Only ResBean carries data: a list of ExamListInfoBean, with no page count.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class ExamListBean {

    public static class ResBean {

        private List<ExamListInfoBean> list;

        public List<ExamListInfoBean> getList() {
            return list;
        }
    }
}
