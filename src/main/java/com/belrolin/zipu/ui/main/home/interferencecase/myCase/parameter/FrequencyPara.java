package com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter;

/**
 * Body of saveDicCasefreq/deleteDicCasefreq: one frequency range of a case. An open-ended range
 * leaves plxx or plsx empty.
 */
public class FrequencyPara {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String xh;
        private String plxx;
        private String plsx;

        /**
         * The order is xh, then the lower bound plxx, then the upper bound plsx.
         */
        public ReqBean(String xh, String plxx, String plsx) {
            this.xh = xh;
            this.plxx = plxx;
            this.plsx = plsx;
        }

        public String getPlxx() {
            return plxx;
        }

        public String getPlsx() {
            return plsx;
        }
    }
}
