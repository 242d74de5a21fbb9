/*
 * Only ResBean carries data: a list of CRACSuggest, null if absent.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACSuggestBean {

    public static class ResBean {

        private List<CRACSuggest> list;

        public List<CRACSuggest> getList() {
            return list;
        }
    }
}
