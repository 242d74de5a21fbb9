/*
 * Holds one ReqBean whose single string field is id, attached with setReq.
 */
package com.belrolin.zipu.ui.main.utils.Bean;

/**
 * Request body: req carries the query fields.
 */
public class Equipmentlist {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * Stays null until setId is called.
         */
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
