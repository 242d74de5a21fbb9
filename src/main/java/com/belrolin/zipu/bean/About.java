/*
 * Request wrapper holding one nested req whose only field is a type string; req stays null until
 * setReq is called.
 */
package com.belrolin.zipu.bean;

/**
 * Request body: req carries the query fields.
 */
public class About {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
