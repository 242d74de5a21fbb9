package com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter;

public class FrequencyPara {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String plsx;
        private String plxx;

        public String getPlsx() {
            return plsx;
        }

        public String getPlxx() {
            return plxx;
        }
    }
}
