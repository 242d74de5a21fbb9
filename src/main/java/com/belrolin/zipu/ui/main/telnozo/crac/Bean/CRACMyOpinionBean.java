/*
 * Only ResBean carries data: a list of CRACMyOpinion, null when the payload omits it.
 */
package com.belrolin.zipu.ui.main.telnozo.crac.Bean;

import java.util.List;

public class CRACMyOpinionBean {

    public static class ResBean {

        private List<CRACMyOpinion> list;

        public List<CRACMyOpinion> getList() {
            return list;
        }
    }
}
