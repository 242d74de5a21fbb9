package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class TestCardBean {


    public static class ResBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

        }
    }
}
