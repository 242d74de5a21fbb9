package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class TestCardBean {

    /**
     * The ID-card types offered by the exam application form.
     */
    public static class ResBean {

        private List<TestCardInfoBean> list;

        public List<TestCardInfoBean> getList() {
            return list;
        }
    }
}
