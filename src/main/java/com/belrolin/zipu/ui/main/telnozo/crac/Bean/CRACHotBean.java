/*
 * The outer class is empty; ResBean holds one list of CRACHotListBean entries.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACHotBean {

    public static class ResBean {

        private List<CRACHotListBean> list;

        public List<CRACHotListBean> getList() {
            return list;
        }
    }
}
