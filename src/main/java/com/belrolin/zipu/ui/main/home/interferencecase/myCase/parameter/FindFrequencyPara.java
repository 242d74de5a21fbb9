package com.belrolin.zipu.ui.main.home.interferencecase.myCase.parameter;

public class FindFrequencyPara {

    private ReqBean req;

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

    }
}
