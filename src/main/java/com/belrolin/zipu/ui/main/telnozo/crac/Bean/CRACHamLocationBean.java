/*
 * The outer class is empty; ResBean wraps one list of CRACHamLocation items.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACHamLocationBean {

    public static class ResBean {

        private List<CRACHamLocation> list;

        public List<CRACHamLocation> getList() {
            return list;
        }
    }
}
