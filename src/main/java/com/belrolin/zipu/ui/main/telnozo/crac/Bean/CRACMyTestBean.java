/*
 * Only ResBean carries data: a list of CRACTestMyBean, returned as stored and null if absent.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACMyTestBean {

    public static class ResBean {

        private List<CRACTestMyBean> list;

        public List<CRACTestMyBean> getList() {
            return list;
        }
    }
}
