/*
 * Only ResBean carries data: a list of cracwebinfo, returned as stored.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class cracWebBean {

    public static class ResBean {

        private List<cracwebinfo> list;

        public List<cracwebinfo> getList() {
            return list;
        }
    }
}
