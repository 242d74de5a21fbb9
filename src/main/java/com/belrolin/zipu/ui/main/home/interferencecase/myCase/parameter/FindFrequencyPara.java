package com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter;

/**
 * Body of the query for the frequency ranges saved under one case number.
 */
public class FindFrequencyPara {

    private ReqBean req;

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String xh;

        public ReqBean(String xh) {
            this.xh = xh;
        }
    }
}
