/*
 * Wraps a single-field query: the outer object holds only a ReqBean, whose one String, hzzh, the
 * caller sets.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class Yearnum {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String hzzh;

        public String getHzzh() {
            return hzzh;
        }

        public void setHzzh(String hzzh) {
            this.hzzh = hzzh;
        }
    }
}
