/*
 * Query carrying one string, xh, set on a ReqBean that is then attached with setReq; the value is
 * not checked and may be null.
 */
package com.belrolin.zipu.ui.main.home.interferencecase.auxiliaryAnalysis;

/**
 * Request body: req carries the query fields.
 */
public class AddressParameter {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String xh;

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }
    }
}
