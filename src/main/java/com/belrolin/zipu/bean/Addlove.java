/*
 * Carries one nested ReqBean holding three strings, costomerId, modularId and type, each set
 * through its own setter.
 */
package com.belrolin.zipu.bean;

public class Addlove {

    private ReqBean req;

    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public static class ReqBean {

        /**
         * The field and its accessors are spelled costomerId, so code that looks for customerId
         * will not find them.
         */
        private String costomerId;
        private String modularId;
        private String type;

        public String getModularId() {
            return modularId;
        }

        public void setModularId(String modularId) {
            this.modularId = modularId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCostomerId() {
            return costomerId;
        }

        public void setCostomerId(String costomerId) {
            this.costomerId = costomerId;
        }
    }
}
